/*
 * Binding for a GST company list item; the constructor only hands the root to NoVariableBinding.
 */
package db;

import android.view.View;

/** Data binding of layout view_item_my_gst_companies, as DataBinderMapperImpl builds it. */
public class ViewItemMyGstCompaniesBinding extends NoVariableBinding {
    public ViewItemMyGstCompaniesBinding(View root) {
        super(root);
    }
}
