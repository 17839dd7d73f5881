/*
 * Maps the app's layout resource ids to their data binding classes, so a binding can be built for
 * an inflated root view. A static SparseIntArray first turns each resource id into a local number
 * from 1 to 13. getDataBinder switches on that number, checks the view's tag against the layout's
 * expected tag string and constructs the matching binding. collectDependencies supplies the
 * library's base-adapter mapper alongside this one. The table is filled once in the static
 * initializer, before any method can read it.
 */
package com.brimevia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimenex.brimevia.R;

import db.ActivityLoginScreenBinding;
import db.FragmentForceUpdateBinding;
import db.FragmentPayLinkBinding;
import db.FragmentValtaNexBinding;
import db.FragmentSearchGstBinding;
import db.FragmentWebviewBinding;
import db.MyDrawerItemBinding;
import db.MyPerformanceTabBinding;
import db.NotificationWebviewXmlBinding;
import db.SalesProdListingBinding;
import db.ViewCustomToastPnBinding;
import db.ViewItemMyGstCompaniesBinding;
import db.ViewItemSearchResultExistingCompanyBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 13 equals the number of entries. SparseIntArray.get returns 0 for a
     * missing key, so local numbers start at 1 and 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds
            = new SparseIntArray(13);

    static {
        // Each number must stay in step with a case label in getDataBinder. For example,
        // fragment_sales_production maps to 4, and case 4 constructs FragmentValtaNexBinding.
        layoutIds.put(R.layout.activity_login_screen, 1);
        layoutIds.put(R.layout.fragment_force_update, 2);
        layoutIds.put(R.layout.fragment_pay_link, 3);
        layoutIds.put(R.layout.fragment_sales_production, 4);
        layoutIds.put(R.layout.fragment_search_gst, 5);
        layoutIds.put(R.layout.fragment_webview, 6);
        layoutIds.put(R.layout.my_drawer_item, 7);
        layoutIds.put(R.layout.my_performance_tab, 8);
        layoutIds.put(R.layout.notification_webview_xml, 9);
        layoutIds.put(R.layout.sales_prod_listing, 10);
        layoutIds.put(R.layout.view_custom_toast_pn, 11);
        layoutIds.put(R.layout.view_item_my_gst_companies, 12);
        layoutIds.put(R.layout.view_item_search_result_existing_company, 13);
    }

    /**
     * Builds a new one-element list on every call, holding an instance of the base-adapter mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Outcomes: null for a layout id absent from the table, RuntimeException for an untagged view,
     * IllegalArgumentException for a tag that does not match the layout, otherwise a new binding
     * for that view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R.layout.fragment_webview yields 6 and reaches case 6. Any resource id not put in the
        // static block yields 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The plain tag is compared with a literal of the form "layout/<name>_0" using
            // String.equals. A tag of another type, or for another layout, therefore fails the
            // check and reaches the throw.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_login_screen_0".equals(tag)) {
                        return new ActivityLoginScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_screen is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_force_update_0".equals(tag)) {
                        return new FragmentForceUpdateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_pay_link_0".equals(tag)) {
                        return new FragmentPayLinkBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pay_link is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_sales_production_0".equals(tag)) {
                        return new FragmentValtaNexBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sales_production is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_search_gst_0".equals(tag)) {
                        return new FragmentSearchGstBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_gst is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/my_drawer_item_0".equals(tag)) {
                        return new MyDrawerItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for my_drawer_item is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/my_performance_tab_0".equals(tag)) {
                        return new MyPerformanceTabBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for my_performance_tab is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/notification_webview_xml_0".equals(tag)) {
                        return new NotificationWebviewXmlBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for notification_webview_xml is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/sales_prod_listing_0".equals(tag)) {
                        return new SalesProdListingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for sales_prod_listing is invalid. Received: " + tag);
                }
                case  11: {
                    if (!"layout/view_custom_toast_pn_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for view_custom_toast_pn is invalid. Received: " + tag);
                    }
                    // Binding is built inline: map the child views, clear the root tag and schedule a rebind
                    Object[] bindings = ViewCustomToastPnBinding.mapViews(view, 4, ViewCustomToastPnBinding.viewsWithIds);
                    // The count passed to mapViews is 4, matching the four child views pulled from the
                    // returned array; bindings[0..3] must follow the order the view ids were
                    // mapped in, so reordering the casts would hand the wrong view to each
                    // constructor slot.
                    ViewCustomToastPnBinding binding = new ViewCustomToastPnBinding(view, (Button) bindings[3],
                            (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
                    // All flag bits are set while the child views are wired. The value is narrowed
                    // to bit 0 under the lock below.
                    binding.dirtyFlags = -1L;
                    // The child's tag is cleared, and the binding is stored under the
                    // R.id.dataBinding key. That keyed slot is separate from the plain tag read at
                    // the top of the method, so the tag checked there is left in place.
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    // dirtyFlags is written while holding the binding's own monitor rather than by
                    // a bare assignment.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    // Called last, after the views and tags are in place, so the binding is marked
                    // for a full re-evaluation with every view already set.
                    binding.invalidateAll();
                    return binding;
                }
                case  12: {
                    if ("layout/view_item_my_gst_companies_0".equals(tag)) {
                        return new ViewItemMyGstCompaniesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_my_gst_companies is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/view_item_search_result_existing_company_0".equals(tag)) {
                        return new ViewItemSearchResultExistingCompanyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_search_result_existing_company is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table. Case labels 1 to 13 cover every
        // number the table holds, and each case either returns or throws.
        return null;
    }

    /**
     * Overload for a layout whose inflation yields several root views. It returns null for every
     * layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts has a <merge> root, so none binds a set of views.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. Returns 0 for any input, including null.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Bindings here are only looked up by layout id.
        return 0;
    }

    /**
     * Any id other than 0 yields null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The layouts declare no variables: only BR._all (0) exists.
        return localId == 0 ? "_all" : null;
    }
}
