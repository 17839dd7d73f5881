/*
 * Connects the filter-and-sort bottom sheet fragment to the views in its inflated layout, and
 * routes taps on those views back into the fragment. The constructor looks up each required view
 * by resource id, casts it to the type the fragment field expects, stores it on the fragment, and
 * attaches a DebouncingOnClickListener to the clickable ones. Sort options forward to
 * onSortOptionClick and filter options forward to onFilterOptionClick, while the apply, close and
 * clear controls have handlers of their own. The binder keeps its own reference to every view that
 * has a listener, because unbind needs them to detach the listeners. unbind must run only once,
 * after the views are no longer wanted; it nulls the fragment's view fields and drops the
 * listeners.
 */
package com.brimevia.mycompany.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brimenex.brimevia.R;
import com.brimevia.common.views.Merp2StateToggleView;
import com.brimevia.common.views.MerpToggleView;

/**
 * Implements Unbinder, so the owner keeps the instance returned at bind time and calls unbind when
 * the fragment's views go away. The 43 View fields below hold each view that got a click listener;
 * none of them is read except in unbind.
 */
public class FilterSortBottomSheetDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind sets it to null and checks it on entry,
     * so that null is what marks the bindings as already cleared.
     */
    public FilterSortBottomSheetDialogFragment target;
    /**
     * Sort-option views, in the order the constructor binds them; each has a listener that calls
     * target.onSortOptionClick.
     */
    public View viewSMESort;
    public View viewCUSTTypeSort;
    public View viewGSTTypeSort;
    public View viewSTSCreatedSort;
    public View viewLastMetSort;
    public View viewLastActiveSort;
    public View viewPinCodeSort;
    public View viewNearBySort;
    /**
     * Nine nearby filter views covering two sets of distance ranges; all nine must exist in the
     * layout, or the constructor throws.
     */
    public View viewNearByTypeInOneKm;
    public View viewNearByTypeOneToFiveKm;
    public View viewNearByTypeSixToTenKm;
    public View viewNearByTypeOverTenKm;
    public View viewNearByTypeInFiveHundredM;
    public View viewNearByTypeFiveHundredMToOneKm;
    public View viewNearByTypeOneToTwoKm;
    public View viewNearByTypeTwoToFiveKm;
    public View viewNearByTypeOverFiveKm;
    /**
     * The filter views from here through viewCreatedType90More are kept for the same reason as the
     * nearby ones; each has a listener calling target.onFilterOptionClick.
     */
    public View viewCustTypeVG;
    public View viewCustTypeQ;
    public View viewCustTypeFCP;
    public View viewCustTypeNonFCP;
    public View viewEnterpriseTypeME;
    public View viewEnterpriseTypePartnership;
    public View viewEnterpriseTypeProprietor;
    public View viewGstTypeVerified;
    public View viewGstTypeNotVerified;
    public View viewGstTypeNotAvailable;
    public View viewLastMetTypeUntouched;
    public View viewLastMetTypeNotMet;
    public View viewLastMetType30Days;
    public View viewLastMetType60Days;
    public View viewLastMetType90Days;
    public View viewLastMetType90Plus;
    public View viewLastActiveTypeNotActive;
    public View viewLastActiveType7Days;
    public View viewLastActiveType14Days;
    public View viewLastActiveType30Days;
    public View viewCreatedType30Days;
    public View viewCreatedType90Days;
    public View viewCreatedType90More;
    /**
     * Holds the apply view; its listener does not call back into a single fragment handler the way
     * the option views do, and runs the apply sequence set up in the constructor instead.
     */
    public View viewApply;
    /**
     * The close and clear views have no matching field on the fragment; this binder is the only
     * place that keeps them, and it keeps them only so unbind can clear their listeners.
     */
    public View viewClose;
    public View viewClear;

    /**
     * Binds in one pass over the inflated layout in source; the fragment's fields and the
     * listeners are ready when the constructor returns. If any required id is missing or has the
     * wrong view type, it throws IllegalStateException partway through, and the fields already
     * assigned by then stay set on target.
     */
    public FilterSortBottomSheetDialogFragment_ViewBinding(final FilterSortBottomSheetDialogFragment target, View source) {
        // The target is stored first, so unbind can reach the fragment whose fields this
        // constructor is about to fill.
        this.target = target;

        // A single local is reused for every lookup; each block reads it right after assigning it,
        // so no block depends on the value a previous block left behind.
        View view;
        // findRequiredView throws if the id is absent from source, and the description string goes
        // into the error message. For example, a layout without sort_option_sme_type_txv fails
        // with a message naming field 'mSMESortView' and method 'onSortOptionClick'.
        view = Utils.findRequiredView(source, R.id.sort_option_sme_type_txv, "field 'mSMESortView' and method 'onSortOptionClick'");
        // castView checks that the found view really is a MerpToggleView before the fragment field
        // receives it; a mismatch throws IllegalStateException with the field description, not a
        // bare ClassCastException later.
        target.mSMESortView = Utils.castView(view, R.id.sort_option_sme_type_txv, "field 'mSMESortView'", MerpToggleView.class);
        // The same view object goes into the fragment field and into this binder field; unbind
        // clears the listener through the binder copy after it has nulled the fragment field.
        viewSMESort = view;
        // DebouncingOnClickListener drops a second click that arrives before its re-enable step
        // has run, so a fast double tap on an option reaches the fragment once and not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on unchanged, and every sort block sends its view to
                // the same onSortOptionClick. Tracing the pin code option: a tap on
                // sort_option_pin_code_mtv reaches doClick with v being the object stored in
                // mPinCodeSortView, and that v is what onSortOptionClick receives.
                target.onSortOptionClick(v);
            }
        });
        // Each remaining sort option repeats the SME pattern: required lookup, cast to
        // MerpToggleView, store on the fragment, keep a binder copy, attach a debounced forward to
        // onSortOptionClick. A new sort option needs all five steps plus the two matching lines in
        // unbind.
        view = Utils.findRequiredView(source, R.id.sort_option_cust_type_txv, "field 'mCUSTTypeSortView' and method 'onSortOptionClick'");
        target.mCUSTTypeSortView = Utils.castView(view, R.id.sort_option_cust_type_txv, "field 'mCUSTTypeSortView'", MerpToggleView.class);
        viewCUSTTypeSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_option_gst_type_txv, "field 'mGSTTypeSortView' and method 'onSortOptionClick'");
        target.mGSTTypeSortView = Utils.castView(view, R.id.sort_option_gst_type_txv, "field 'mGSTTypeSortView'", MerpToggleView.class);
        viewGSTTypeSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_option_sts_created_mtv, "field 'mSTSCreatedSortView' and method 'onSortOptionClick'");
        target.mSTSCreatedSortView = Utils.castView(view, R.id.sort_option_sts_created_mtv, "field 'mSTSCreatedSortView'", MerpToggleView.class);
        viewSTSCreatedSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_option_last_met_mtv, "field 'mLastMetSortView' and method 'onSortOptionClick'");
        target.mLastMetSortView = Utils.castView(view, R.id.sort_option_last_met_mtv, "field 'mLastMetSortView'", MerpToggleView.class);
        viewLastMetSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_option_last_active_mtv, "field 'mLastActiveSortView' and method 'onSortOptionClick'");
        target.mLastActiveSortView = Utils.castView(view, R.id.sort_option_last_active_mtv, "field 'mLastActiveSortView'", MerpToggleView.class);
        viewLastActiveSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_option_pin_code_mtv, "field 'mPinCodeSortView' and method 'onSortOptionClick'");
        target.mPinCodeSortView = Utils.castView(view, R.id.sort_option_pin_code_mtv, "field 'mPinCodeSortView'", MerpToggleView.class);
        viewPinCodeSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        // Last of the eight sort options; after it, bindings switch to filter options, which use a
        // different view type and a different handler.
        view = Utils.findRequiredView(source, R.id.sort_option_near_by_mtv, "field 'mNearBySortView' and method 'onSortOptionClick'");
        target.mNearBySortView = Utils.castView(view, R.id.sort_option_near_by_mtv, "field 'mNearBySortView'", MerpToggleView.class);
        viewNearBySort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortOptionClick(v);
            }
        });
        // Filter options are cast to Merp2StateToggleView, not MerpToggleView, and forward to
        // onFilterOptionClick. Putting a filter id in a sort block, or a sort id in a filter
        // block, fails the cast if the two view types differ in the layout.
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_one_km_txv, "field 'mNearByTypeInOneKmFilter' and method 'onFilterOptionClick'");
        // The fragment field type must match Merp2StateToggleView; changing only the layout's view
        // class for this id makes the cast throw at bind time.
        target.mNearByTypeInOneKmFilter = Utils.castView(view, R.id.filter_nearby_option_one_km_txv, "field 'mNearByTypeInOneKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeInOneKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Same sequence as the one-km option; only the id, the field names and the description
        // text change, and the handler is the same for every nearby range.
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_one_to_five_km_txv, "field 'mNearByTypeOneToFiveKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeOneToFiveKmFilter = Utils.castView(view, R.id.filter_nearby_option_one_to_five_km_txv, "field 'mNearByTypeOneToFiveKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeOneToFiveKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_six_to_ten_km_txv, "field 'mNearByTypeSixToTenKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeSixToTenKmFilter = Utils.castView(view, R.id.filter_nearby_option_six_to_ten_km_txv, "field 'mNearByTypeSixToTenKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeSixToTenKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_over_ten_km_txv, "field 'mNearByTypeOverTenKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeOverTenKmFilter = Utils.castView(view, R.id.filter_nearby_option_over_ten_km_txv, "field 'mNearByTypeOverTenKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeOverTenKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // The second set of nearby ranges starts here, in metres and smaller kilometre steps; it
        // uses the same handler, so onFilterOptionClick has to tell these apart from the first set
        // by the view it receives.
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_under_five_hundred_m_txv, "field 'mNearByTypeInFiveHundredMFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeInFiveHundredMFilter = Utils.castView(view, R.id.filter_nearby_option_under_five_hundred_m_txv, "field 'mNearByTypeInFiveHundredMFilter'", Merp2StateToggleView.class);
        viewNearByTypeInFiveHundredM = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_five_hundred_m_to_one_km_txv, "field 'mNearByTypeFiveHundredMToOneKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeFiveHundredMToOneKmFilter = Utils.castView(view, R.id.filter_nearby_option_five_hundred_m_to_one_km_txv, "field 'mNearByTypeFiveHundredMToOneKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeFiveHundredMToOneKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_one_to_two_km_txv, "field 'mNearByTypeOneToTwoKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeOneToTwoKmFilter = Utils.castView(view, R.id.filter_nearby_option_one_to_two_km_txv, "field 'mNearByTypeOneToTwoKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeOneToTwoKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_two_to_five_km_txv, "field 'mNearByTypeTwoToFiveKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeTwoToFiveKmFilter = Utils.castView(view, R.id.filter_nearby_option_two_to_five_km_txv, "field 'mNearByTypeTwoToFiveKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeTwoToFiveKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_nearby_option_over_five_km_txv, "field 'mNearByTypeOverFiveKmFilter' and method 'onFilterOptionClick'");
        target.mNearByTypeOverFiveKmFilter = Utils.castView(view, R.id.filter_nearby_option_over_five_km_txv, "field 'mNearByTypeOverFiveKmFilter'", Merp2StateToggleView.class);
        viewNearByTypeOverFiveKm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Customer-type filters. Each uses the same handler as the nearby ones, so one call of
        // onFilterOptionClick serves every filter group.
        view = Utils.findRequiredView(source, R.id.filter_cust_type_option_vgfcp_txv, "field 'mCustTypeVGFilter' and method 'onFilterOptionClick'");
        target.mCustTypeVGFilter = Utils.castView(view, R.id.filter_cust_type_option_vgfcp_txv, "field 'mCustTypeVGFilter'", Merp2StateToggleView.class);
        viewCustTypeVG = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_cust_type_option_qfcp_txv, "field 'mCustTypeQFilter' and method 'onFilterOptionClick'");
        target.mCustTypeQFilter = Utils.castView(view, R.id.filter_cust_type_option_qfcp_txv, "field 'mCustTypeQFilter'", Merp2StateToggleView.class);
        viewCustTypeQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_cust_type_option_fcp_txv, "field 'mCustTypeFCPFilter' and method 'onFilterOptionClick'");
        target.mCustTypeFCPFilter = Utils.castView(view, R.id.filter_cust_type_option_fcp_txv, "field 'mCustTypeFCPFilter'", Merp2StateToggleView.class);
        viewCustTypeFCP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_cust_type_option_non_fcp_txv, "field 'mCustTypeNonFCPFilter' and method 'onFilterOptionClick'");
        target.mCustTypeNonFCPFilter = Utils.castView(view, R.id.filter_cust_type_option_non_fcp_txv, "field 'mCustTypeNonFCPFilter'", Merp2StateToggleView.class);
        viewCustTypeNonFCP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Enterprise-type filters: three options bound the same way as the groups before them.
        view = Utils.findRequiredView(source, R.id.filter_enterprise_type_option_me_txv, "field 'mEnterpriseTypeMEFilter' and method 'onFilterOptionClick'");
        target.mEnterpriseTypeMEFilter = Utils.castView(view, R.id.filter_enterprise_type_option_me_txv, "field 'mEnterpriseTypeMEFilter'", Merp2StateToggleView.class);
        viewEnterpriseTypeME = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_enterprise_type_option_partnership_txv, "field 'mEnterpriseTypePartnershipFilter' and method 'onFilterOptionClick'");
        target.mEnterpriseTypePartnershipFilter = Utils.castView(view, R.id.filter_enterprise_type_option_partnership_txv, "field 'mEnterpriseTypePartnershipFilter'", Merp2StateToggleView.class);
        viewEnterpriseTypePartnership = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_enterprise_type_option_proprietor_txv, "field 'mEnterpriseTypeProprietorFilter' and method 'onFilterOptionClick'");
        target.mEnterpriseTypeProprietorFilter = Utils.castView(view, R.id.filter_enterprise_type_option_proprietor_txv, "field 'mEnterpriseTypeProprietorFilter'", Merp2StateToggleView.class);
        viewEnterpriseTypeProprietor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // GST filters: verified, not verified and not available, each with its own required id.
        view = Utils.findRequiredView(source, R.id.filter_gst_type_option_verified_txv, "field 'mGstTypeVerifiedFilter' and method 'onFilterOptionClick'");
        target.mGstTypeVerifiedFilter = Utils.castView(view, R.id.filter_gst_type_option_verified_txv, "field 'mGstTypeVerifiedFilter'", Merp2StateToggleView.class);
        viewGstTypeVerified = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_gst_type_option_not_verified_txv, "field 'mGstTypeNotVerifiedFilter' and method 'onFilterOptionClick'");
        target.mGstTypeNotVerifiedFilter = Utils.castView(view, R.id.filter_gst_type_option_not_verified_txv, "field 'mGstTypeNotVerifiedFilter'", Merp2StateToggleView.class);
        viewGstTypeNotVerified = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_gst_type_option_not_available_txv, "field 'mGstTypeNotAvailableFilter' and method 'onFilterOptionClick'");
        target.mGstTypeNotAvailableFilter = Utils.castView(view, R.id.filter_gst_type_option_not_available_txv, "field 'mGstTypeNotAvailableFilter'", Merp2StateToggleView.class);
        viewGstTypeNotAvailable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Last-met filters, six options. The ids and field names do not always share their
        // wording: the option stored in mLastMetType30DaysFilter comes from
        // filter_last_met_type_option_not_30_days_txv, so keep ids and fields paired exactly as
        // written when editing.
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_untouched_txv, "field 'mLastMetTypeUntouchedFilter' and method 'onFilterOptionClick'");
        target.mLastMetTypeUntouchedFilter = Utils.castView(view, R.id.filter_last_met_type_option_untouched_txv, "field 'mLastMetTypeUntouchedFilter'", Merp2StateToggleView.class);
        viewLastMetTypeUntouched = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_not_met_txv, "field 'mLastMetTypeNotMetFilter' and method 'onFilterOptionClick'");
        target.mLastMetTypeNotMetFilter = Utils.castView(view, R.id.filter_last_met_type_option_not_met_txv, "field 'mLastMetTypeNotMetFilter'", Merp2StateToggleView.class);
        viewLastMetTypeNotMet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_not_30_days_txv, "field 'mLastMetType30DaysFilter' and method 'onFilterOptionClick'");
        target.mLastMetType30DaysFilter = Utils.castView(view, R.id.filter_last_met_type_option_not_30_days_txv, "field 'mLastMetType30DaysFilter'", Merp2StateToggleView.class);
        viewLastMetType30Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_31_60_days_txv, "field 'mLastMetType60DaysFilter' and method 'onFilterOptionClick'");
        target.mLastMetType60DaysFilter = Utils.castView(view, R.id.filter_last_met_type_option_31_60_days_txv, "field 'mLastMetType60DaysFilter'", Merp2StateToggleView.class);
        viewLastMetType60Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_61_90_days_txv, "field 'mLastMetType90DaysFilter' and method 'onFilterOptionClick'");
        target.mLastMetType90DaysFilter = Utils.castView(view, R.id.filter_last_met_type_option_61_90_days_txv, "field 'mLastMetType90DaysFilter'", Merp2StateToggleView.class);
        viewLastMetType90Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_met_type_option_90_plus_txv, "field 'mLastMetType90PlusFilter' and method 'onFilterOptionClick'");
        target.mLastMetType90PlusFilter = Utils.castView(view, R.id.filter_last_met_type_option_90_plus_txv, "field 'mLastMetType90PlusFilter'", Merp2StateToggleView.class);
        viewLastMetType90Plus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Last-active filters: four options, bound in the same order that unbind later clears
        // them.
        view = Utils.findRequiredView(source, R.id.filter_last_active_type_option_not_active_txv, "field 'mLastActiveTypeNotActiveFilter' and method 'onFilterOptionClick'");
        target.mLastActiveTypeNotActiveFilter = Utils.castView(view, R.id.filter_last_active_type_option_not_active_txv, "field 'mLastActiveTypeNotActiveFilter'", Merp2StateToggleView.class);
        viewLastActiveTypeNotActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_active_type_option_7_days_txv, "field 'mLastActiveType7DaysFilter' and method 'onFilterOptionClick'");
        target.mLastActiveType7DaysFilter = Utils.castView(view, R.id.filter_last_active_type_option_7_days_txv, "field 'mLastActiveType7DaysFilter'", Merp2StateToggleView.class);
        viewLastActiveType7Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_active_type_option_14_days_txv, "field 'mLastActiveType14DaysFilter' and method 'onFilterOptionClick'");
        target.mLastActiveType14DaysFilter = Utils.castView(view, R.id.filter_last_active_type_option_14_days_txv, "field 'mLastActiveType14DaysFilter'", Merp2StateToggleView.class);
        viewLastActiveType14Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_last_active_type_option_30_days_txv, "field 'mLastActiveType30DaysFilter' and method 'onFilterOptionClick'");
        target.mLastActiveType30DaysFilter = Utils.castView(view, R.id.filter_last_active_type_option_30_days_txv, "field 'mLastActiveType30DaysFilter'", Merp2StateToggleView.class);
        viewLastActiveType30Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // Created-date filters, three options; they are the last views here to forward to
        // onFilterOptionClick.
        view = Utils.findRequiredView(source, R.id.filter_sts_created_type_option_30_days_txv, "field 'mCreatedType30DaysFilter' and method 'onFilterOptionClick'");
        target.mCreatedType30DaysFilter = Utils.castView(view, R.id.filter_sts_created_type_option_30_days_txv, "field 'mCreatedType30DaysFilter'", Merp2StateToggleView.class);
        viewCreatedType30Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_sts_created_type_option_31_90_days_txv, "field 'mCreatedType90DaysFilter' and method 'onFilterOptionClick'");
        target.mCreatedType90DaysFilter = Utils.castView(view, R.id.filter_sts_created_type_option_31_90_days_txv, "field 'mCreatedType90DaysFilter'", Merp2StateToggleView.class);
        viewCreatedType90Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_sts_created_type_option_more_90_days_txv, "field 'mCreatedType90MoreFilter' and method 'onFilterOptionClick'");
        target.mCreatedType90MoreFilter = Utils.castView(view, R.id.filter_sts_created_type_option_more_90_days_txv, "field 'mCreatedType90MoreFilter'", Merp2StateToggleView.class);
        viewCreatedType90More = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterOptionClick(v);
            }
        });
        // The scroll view gets no listener and so no binder copy; the lookup and the cast are done
        // inline, and unbind only has to null the fragment field.
        target.mCompanyFilterListingNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.company_listing_filter_scroll_view, "field 'mCompanyFilterListingNestedScrollView'"), R.id.company_listing_filter_scroll_view, "field 'mCompanyFilterListingNestedScrollView'", NestedScrollView.class);
        // The description still names both a field and a handler; it only feeds the error message
        // when the id is missing and has no other effect on the binding.
        view = Utils.findRequiredView(source, R.id.apply_filter, "field 'mApplyButton' and method 'onApplyClick'");
        // The cast result is not stored, so the call only checks that the view at apply_filter is
        // a Button, throwing IllegalStateException if it is not; nothing on the fragment receives
        // this view.
        Utils.castView(view, R.id.apply_filter, "field 'mApplyButton'", Button.class);
        // The view is kept here, so the apply listener can still be detached in unbind.
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click is tracked first, before the helper or dismiss, so it is recorded even
                // if the helper call throws afterwards.
                target.trackClick("Click", R.id.apply_filter);
                // The helper is optional; when it is null, apply skips the callback and still
                // dismisses the sheet, and without the check a tap with no helper set would throw
                // NullPointerException before dismiss.
                if (target.helper != null)
                    target.helper.onFilterSortAction(2);
                // Dismiss comes last, after the helper has been told about the action, so the
                // callback runs while the sheet is still showing.
                target.dismiss();
            }
        });
        // The section titles, FlexboxLayout containers and dividers bound from here on are not
        // clickable; they get no listener, and unbind only nulls their fields on the fragment.
        target.mCustTypeFilterTitleTxv = Utils.castView(Utils.findRequiredView(source, R.id.filter_sheet_cust_type_title_txv, "field 'mCustTypeFilterTitleTxv'"), R.id.filter_sheet_cust_type_title_txv, "field 'mCustTypeFilterTitleTxv'", TextView.class);
        target.mCustTypeFilterContainerFL = Utils.castView(Utils.findRequiredView(source, R.id.cust_type_layout, "field 'mCustTypeFilterContainerFL'"), R.id.cust_type_layout, "field 'mCustTypeFilterContainerFL'", FlexboxLayout.class);
        // Dividers are bound as plain View with no cast, so any view class at these ids is
        // accepted.
        target.mCustTypeFilterDividerView = Utils.findRequiredView(source, R.id.filter_sheet_sort_filter_cust_type_divider, "field 'mCustTypeFilterDividerView'");
        target.mGSTFilterTitleTxv = Utils.castView(Utils.findRequiredView(source, R.id.filter_sheet_gst_type_title_txv, "field 'mGSTFilterTitleTxv'"), R.id.filter_sheet_gst_type_title_txv, "field 'mGSTFilterTitleTxv'", TextView.class);
        target.mGSTFilterContainerFL = Utils.castView(Utils.findRequiredView(source, R.id.gst_layout, "field 'mGSTFilterContainerFL'"), R.id.gst_layout, "field 'mGSTFilterContainerFL'", FlexboxLayout.class);
        target.mGSTFilterDividerView = Utils.findRequiredView(source, R.id.filter_sheet_sort_filter_gst_type_divider, "field 'mGSTFilterDividerView'");
        // Only a divider is bound for the last-active section, with no title or container, unlike
        // the customer-type, GST and created sections.
        target.mLastActiveFilterDividerView = Utils.findRequiredView(source, R.id.filter_sheet_sort_filter_last_active_type_divider, "field 'mLastActiveFilterDividerView'");
        target.mSTSCreatedFilterTitleTxv = Utils.castView(Utils.findRequiredView(source, R.id.filter_sheet_sts_created_type_title_txv, "field 'mSTSCreatedFilterTitleTxv'"), R.id.filter_sheet_sts_created_type_title_txv, "field 'mSTSCreatedFilterTitleTxv'", TextView.class);
        target.mSTSCreatedFilterContainerFL = Utils.castView(Utils.findRequiredView(source, R.id.sts_created_layout, "field 'mSTSCreatedFilterContainerFL'"), R.id.sts_created_layout, "field 'mSTSCreatedFilterContainerFL'", FlexboxLayout.class);
        // The close control has no fragment field; the description names only the handler, and
        // this binder holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.filter_sheet_close_imv, "method 'onBtnClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Close and clear both call onBtnClick; the view passed as v is the only thing
                // that differs between the two calls.
                target.onBtnClick(v);
            }
        });
        // Clear is bound the same way as close, and it too has a listener that unbind must remove.
        view = Utils.findRequiredView(source, R.id.filter_sheet_clear_txv, "method 'onBtnClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    /**
     * Undoes the constructor in two phases: it first nulls the 50 view fields set on the fragment,
     * then detaches and drops the 43 listeners held here. A second call throws instead of running
     * twice.
     */
    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the nulling below after the field itself
        // has been cleared.
        FilterSortBottomSheetDialogFragment target = this.target;
        // Because the next line clears the field, any second call lands here and fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later line throws, a repeat call is still
        // refused.
        this.target = null;
        // Nulling these fields stops the fragment from holding views of a layout that is no longer
        // in use; code in the fragment that reads these fields after unbind will see null.
        target.mSMESortView = null;
        target.mCUSTTypeSortView = null;
        target.mGSTTypeSortView = null;
        target.mSTSCreatedSortView = null;
        target.mLastMetSortView = null;
        target.mLastActiveSortView = null;
        target.mPinCodeSortView = null;
        target.mNearBySortView = null;
        target.mNearByTypeInOneKmFilter = null;
        target.mNearByTypeOneToFiveKmFilter = null;
        target.mNearByTypeSixToTenKmFilter = null;
        target.mNearByTypeOverTenKmFilter = null;
        target.mNearByTypeInFiveHundredMFilter = null;
        target.mNearByTypeFiveHundredMToOneKmFilter = null;
        target.mNearByTypeOneToTwoKmFilter = null;
        target.mNearByTypeTwoToFiveKmFilter = null;
        target.mNearByTypeOverFiveKmFilter = null;
        target.mCustTypeVGFilter = null;
        target.mCustTypeQFilter = null;
        target.mCustTypeFCPFilter = null;
        target.mCustTypeNonFCPFilter = null;
        target.mEnterpriseTypeMEFilter = null;
        target.mEnterpriseTypePartnershipFilter = null;
        target.mEnterpriseTypeProprietorFilter = null;
        target.mGstTypeVerifiedFilter = null;
        target.mGstTypeNotVerifiedFilter = null;
        target.mGstTypeNotAvailableFilter = null;
        target.mLastMetTypeUntouchedFilter = null;
        target.mLastMetTypeNotMetFilter = null;
        target.mLastMetType30DaysFilter = null;
        target.mLastMetType60DaysFilter = null;
        target.mLastMetType90DaysFilter = null;
        target.mLastMetType90PlusFilter = null;
        target.mLastActiveTypeNotActiveFilter = null;
        target.mLastActiveType7DaysFilter = null;
        target.mLastActiveType14DaysFilter = null;
        target.mLastActiveType30DaysFilter = null;
        target.mCreatedType30DaysFilter = null;
        target.mCreatedType90DaysFilter = null;
        target.mCreatedType90MoreFilter = null;
        // The scroll view and the layout views after it had no listener, so this nulling is the
        // only cleanup they need.
        target.mCompanyFilterListingNestedScrollView = null;
        target.mCustTypeFilterTitleTxv = null;
        target.mCustTypeFilterContainerFL = null;
        target.mCustTypeFilterDividerView = null;
        target.mGSTFilterTitleTxv = null;
        target.mGSTFilterContainerFL = null;
        target.mGSTFilterDividerView = null;
        target.mLastActiveFilterDividerView = null;
        target.mSTSCreatedFilterTitleTxv = null;
        target.mSTSCreatedFilterContainerFL = null;

        // Each listener is removed before the reference is dropped. A removed listener cannot call
        // back into the fragment, even if the view object outlives the binding.
        this.viewSMESort.setOnClickListener(null);
        this.viewSMESort = null;
        this.viewCUSTTypeSort.setOnClickListener(null);
        this.viewCUSTTypeSort = null;
        this.viewGSTTypeSort.setOnClickListener(null);
        this.viewGSTTypeSort = null;
        this.viewSTSCreatedSort.setOnClickListener(null);
        this.viewSTSCreatedSort = null;
        this.viewLastMetSort.setOnClickListener(null);
        this.viewLastMetSort = null;
        this.viewLastActiveSort.setOnClickListener(null);
        this.viewLastActiveSort = null;
        this.viewPinCodeSort.setOnClickListener(null);
        this.viewPinCodeSort = null;
        this.viewNearBySort.setOnClickListener(null);
        this.viewNearBySort = null;
        this.viewNearByTypeInOneKm.setOnClickListener(null);
        this.viewNearByTypeInOneKm = null;
        this.viewNearByTypeOneToFiveKm.setOnClickListener(null);
        this.viewNearByTypeOneToFiveKm = null;
        this.viewNearByTypeSixToTenKm.setOnClickListener(null);
        this.viewNearByTypeSixToTenKm = null;
        this.viewNearByTypeOverTenKm.setOnClickListener(null);
        this.viewNearByTypeOverTenKm = null;
        this.viewNearByTypeInFiveHundredM.setOnClickListener(null);
        this.viewNearByTypeInFiveHundredM = null;
        this.viewNearByTypeFiveHundredMToOneKm.setOnClickListener(null);
        this.viewNearByTypeFiveHundredMToOneKm = null;
        this.viewNearByTypeOneToTwoKm.setOnClickListener(null);
        this.viewNearByTypeOneToTwoKm = null;
        this.viewNearByTypeTwoToFiveKm.setOnClickListener(null);
        this.viewNearByTypeTwoToFiveKm = null;
        this.viewNearByTypeOverFiveKm.setOnClickListener(null);
        this.viewNearByTypeOverFiveKm = null;
        this.viewCustTypeVG.setOnClickListener(null);
        this.viewCustTypeVG = null;
        this.viewCustTypeQ.setOnClickListener(null);
        this.viewCustTypeQ = null;
        this.viewCustTypeFCP.setOnClickListener(null);
        this.viewCustTypeFCP = null;
        this.viewCustTypeNonFCP.setOnClickListener(null);
        this.viewCustTypeNonFCP = null;
        this.viewEnterpriseTypeME.setOnClickListener(null);
        this.viewEnterpriseTypeME = null;
        this.viewEnterpriseTypePartnership.setOnClickListener(null);
        this.viewEnterpriseTypePartnership = null;
        this.viewEnterpriseTypeProprietor.setOnClickListener(null);
        this.viewEnterpriseTypeProprietor = null;
        this.viewGstTypeVerified.setOnClickListener(null);
        this.viewGstTypeVerified = null;
        this.viewGstTypeNotVerified.setOnClickListener(null);
        this.viewGstTypeNotVerified = null;
        this.viewGstTypeNotAvailable.setOnClickListener(null);
        this.viewGstTypeNotAvailable = null;
        this.viewLastMetTypeUntouched.setOnClickListener(null);
        this.viewLastMetTypeUntouched = null;
        this.viewLastMetTypeNotMet.setOnClickListener(null);
        this.viewLastMetTypeNotMet = null;
        this.viewLastMetType30Days.setOnClickListener(null);
        this.viewLastMetType30Days = null;
        this.viewLastMetType60Days.setOnClickListener(null);
        this.viewLastMetType60Days = null;
        this.viewLastMetType90Days.setOnClickListener(null);
        this.viewLastMetType90Days = null;
        this.viewLastMetType90Plus.setOnClickListener(null);
        this.viewLastMetType90Plus = null;
        this.viewLastActiveTypeNotActive.setOnClickListener(null);
        this.viewLastActiveTypeNotActive = null;
        this.viewLastActiveType7Days.setOnClickListener(null);
        this.viewLastActiveType7Days = null;
        this.viewLastActiveType14Days.setOnClickListener(null);
        this.viewLastActiveType14Days = null;
        this.viewLastActiveType30Days.setOnClickListener(null);
        this.viewLastActiveType30Days = null;
        this.viewCreatedType30Days.setOnClickListener(null);
        this.viewCreatedType30Days = null;
        this.viewCreatedType90Days.setOnClickListener(null);
        this.viewCreatedType90Days = null;
        this.viewCreatedType90More.setOnClickListener(null);
        this.viewCreatedType90More = null;
        // The apply listener refers to target and its helper, and removing it keeps a late tap
        // from tracking, notifying or dismissing after unbind.
        this.viewApply.setOnClickListener(null);
        this.viewApply = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        // Clear and close are detached last; with them every view that was given a listener in the
        // constructor has had it removed.
        this.viewClear.setOnClickListener(null);
        this.viewClear = null;
    }
}
