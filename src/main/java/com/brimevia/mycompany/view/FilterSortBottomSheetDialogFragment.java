/*
 * Shows a modal bottom sheet where the user picks one sort column and any number of filter options
 * for a company list, and writes the picks into the shared filterMap owned by the caller. The
 * caller must assign filterMap before the view is created: onCreateView reads each map key, marks
 * the matching toggle views as selected, and seeds one StringBuilder per filter group with the
 * stored comma-separated value. Taps then go through onSortOptionClick and onFilterOptionClick,
 * which update the map in place. updateFilterSelection edits a group's builder and copies it back
 * into the map. The clear button resets every view, builder and map entry.
 */
package com.brimevia.mycompany.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.common.views.Merp2StateToggleView;
import com.brimevia.common.views.MerpToggleView;

import app.analytics2.TrackerManager;
import app.core.settings.UserSettings;
import app.core.ui.SheetHelper;
import app.filelog.AppLogger;
import com.brimevia.util.LocationHelper;
import com.brimevia.util.LocationSuccess;

import java.util.HashMap;

public class FilterSortBottomSheetDialogFragment extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the eight sort toggles in the order set in onCreateView; onSortOptionClick walks this
     * array so that only the tapped view keeps a sort state.
     */
    public MerpToggleView[] sortViews = new MerpToggleView[8];
    /**
     * Maps a filter key to its stored value, such as "sort" to "column,ASC" or "companyFcpStatus"
     * to a comma-separated list. Stays null until the caller assigns it; while it is null,
     * onCreateView restores nothing.
     */
    public HashMap<String, String> filterMap = null;
    /**
     * Holds the nine distance toggles; the view at index i is restored from the stored distance
     * code i + 1, so "1" selects index 0 and "9" selects index 8.
     */
    public Merp2StateToggleView[] nearByFilters = new Merp2StateToggleView[9];
    public Merp2StateToggleView[] custTypeFilters = new Merp2StateToggleView[4];
    public Merp2StateToggleView[] enterpriseTypeFilters = new Merp2StateToggleView[3];
    public Merp2StateToggleView[] gstFilters = new Merp2StateToggleView[3];
    public Merp2StateToggleView[] lastMetFilters = new Merp2StateToggleView[6];
    public Merp2StateToggleView[] lastActiveFilters = new Merp2StateToggleView[4];
    public Merp2StateToggleView[] createdFilters = new Merp2StateToggleView[3];

    /**
     * Each builder mirrors the comma-separated value of one filterMap key. It is seeded from the
     * map in onCreateView and edited by updateFilterSelection, then written back to the map.
     */
    public StringBuilder distanceBuilder = new StringBuilder();
    public StringBuilder fcpStatusBuilder = new StringBuilder();
    public StringBuilder enterpriseTypeBuilder = new StringBuilder();
    public StringBuilder gstStatusBuilder = new StringBuilder();
    public StringBuilder lastMetBuilder = new StringBuilder();
    public StringBuilder lastActiveBuilder = new StringBuilder();
    public StringBuilder createdBuilder = new StringBuilder();
    public StringBuilder sortBuilder = new StringBuilder();

    public SheetHelper helper;

    @BindView(R.id.company_listing_filter_scroll_view)
    public NestedScrollView mCompanyFilterListingNestedScrollView;

    @BindView(R.id.sort_option_sts_created_mtv)
    public MerpToggleView mSTSCreatedSortView;
    @BindView(R.id.sort_option_last_met_mtv)
    public MerpToggleView mLastMetSortView;
    @BindView(R.id.sort_option_last_active_mtv)
    public MerpToggleView mLastActiveSortView;
    @BindView(R.id.sort_option_sme_type_txv)
    public MerpToggleView mSMESortView;
    @BindView(R.id.sort_option_cust_type_txv)
    public MerpToggleView mCUSTTypeSortView;
    @BindView(R.id.sort_option_gst_type_txv)
    public MerpToggleView mGSTTypeSortView;
    @BindView(R.id.sort_option_pin_code_mtv)
    public MerpToggleView mPinCodeSortView;
    @BindView(R.id.sort_option_near_by_mtv)
    public MerpToggleView mNearBySortView;

    @BindView(R.id.filter_sheet_sort_filter_last_active_type_divider)
    public View mLastActiveFilterDividerView;

    @BindView(R.id.filter_nearby_option_under_five_hundred_m_txv)
    public Merp2StateToggleView mNearByTypeInFiveHundredMFilter;
    @BindView(R.id.filter_nearby_option_five_hundred_m_to_one_km_txv)
    public Merp2StateToggleView mNearByTypeFiveHundredMToOneKmFilter;
    @BindView(R.id.filter_nearby_option_one_km_txv)
    public Merp2StateToggleView mNearByTypeInOneKmFilter;
    @BindView(R.id.filter_nearby_option_one_to_two_km_txv)
    public Merp2StateToggleView mNearByTypeOneToTwoKmFilter;
    @BindView(R.id.filter_nearby_option_one_to_five_km_txv)
    public Merp2StateToggleView mNearByTypeOneToFiveKmFilter;
    @BindView(R.id.filter_nearby_option_six_to_ten_km_txv)
    public Merp2StateToggleView mNearByTypeSixToTenKmFilter;
    @BindView(R.id.filter_nearby_option_two_to_five_km_txv)
    public Merp2StateToggleView mNearByTypeTwoToFiveKmFilter;
    @BindView(R.id.filter_nearby_option_over_ten_km_txv)
    public Merp2StateToggleView mNearByTypeOverTenKmFilter;
    @BindView(R.id.filter_nearby_option_over_five_km_txv)
    public Merp2StateToggleView mNearByTypeOverFiveKmFilter;
    @BindView(R.id.filter_last_met_type_option_not_met_txv)
    public Merp2StateToggleView mLastMetTypeNotMetFilter;
    @BindView(R.id.filter_last_met_type_option_untouched_txv)
    public Merp2StateToggleView mLastMetTypeUntouchedFilter;
    @BindView(R.id.filter_last_met_type_option_not_30_days_txv)
    public Merp2StateToggleView mLastMetType30DaysFilter;
    @BindView(R.id.filter_last_met_type_option_31_60_days_txv)
    public Merp2StateToggleView mLastMetType60DaysFilter;
    @BindView(R.id.filter_last_met_type_option_61_90_days_txv)
    public Merp2StateToggleView mLastMetType90DaysFilter;
    @BindView(R.id.filter_last_met_type_option_90_plus_txv)
    public Merp2StateToggleView mLastMetType90PlusFilter;
    @BindView(R.id.filter_last_active_type_option_not_active_txv)
    public Merp2StateToggleView mLastActiveTypeNotActiveFilter;
    @BindView(R.id.filter_last_active_type_option_7_days_txv)
    public Merp2StateToggleView mLastActiveType7DaysFilter;
    @BindView(R.id.filter_last_active_type_option_14_days_txv)
    public Merp2StateToggleView mLastActiveType14DaysFilter;
    @BindView(R.id.filter_last_active_type_option_30_days_txv)
    public Merp2StateToggleView mLastActiveType30DaysFilter;
    @BindView(R.id.filter_cust_type_option_vgfcp_txv)
    public Merp2StateToggleView mCustTypeVGFilter;
    @BindView(R.id.filter_cust_type_option_qfcp_txv)
    public Merp2StateToggleView mCustTypeQFilter;
    @BindView(R.id.filter_cust_type_option_fcp_txv)
    public Merp2StateToggleView mCustTypeFCPFilter;
    @BindView(R.id.filter_cust_type_option_non_fcp_txv)
    public Merp2StateToggleView mCustTypeNonFCPFilter;
    @BindView(R.id.filter_enterprise_type_option_me_txv)
    public Merp2StateToggleView mEnterpriseTypeMEFilter;
    @BindView(R.id.filter_enterprise_type_option_partnership_txv)
    public Merp2StateToggleView mEnterpriseTypePartnershipFilter;
    @BindView(R.id.filter_enterprise_type_option_proprietor_txv)
    public Merp2StateToggleView mEnterpriseTypeProprietorFilter;
    @BindView(R.id.filter_gst_type_option_verified_txv)
    public Merp2StateToggleView mGstTypeVerifiedFilter;
    @BindView(R.id.filter_gst_type_option_not_verified_txv)
    public Merp2StateToggleView mGstTypeNotVerifiedFilter;
    @BindView(R.id.filter_gst_type_option_not_available_txv)
    public Merp2StateToggleView mGstTypeNotAvailableFilter;
    @BindView(R.id.filter_sts_created_type_option_30_days_txv)
    public Merp2StateToggleView mCreatedType30DaysFilter;
    @BindView(R.id.filter_sts_created_type_option_31_90_days_txv)
    public Merp2StateToggleView mCreatedType90DaysFilter;
    @BindView(R.id.filter_sts_created_type_option_more_90_days_txv)
    public Merp2StateToggleView mCreatedType90MoreFilter;


    @BindView(R.id.cust_type_layout)
    public FlexboxLayout mCustTypeFilterContainerFL;
    @BindView(R.id.gst_layout)
    public FlexboxLayout mGSTFilterContainerFL;
    @BindView(R.id.sts_created_layout)
    public FlexboxLayout mSTSCreatedFilterContainerFL;

    @BindView(R.id.filter_sheet_cust_type_title_txv)
    public TextView mCustTypeFilterTitleTxv;
    @BindView(R.id.filter_sheet_gst_type_title_txv)
    public TextView mGSTFilterTitleTxv;
    @BindView(R.id.filter_sheet_sts_created_type_title_txv)
    public TextView mSTSCreatedFilterTitleTxv;

    @BindView(R.id.filter_sheet_sort_filter_cust_type_divider)
    public View mCustTypeFilterDividerView;
    @BindView(R.id.filter_sheet_sort_filter_gst_type_divider)
    public View mGSTFilterDividerView;

    public final static String TAG = FilterSortBottomSheetDialogFragment.class.getSimpleName();

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the fragment's theme so the show listener below can reach its
        // bottom-sheet container by its Material id.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());

        dialog.setOnShowListener(dialog1 -> {
            // The listener runs each time the dialog is shown, after layout, so the sheet's
            // measured height is known here.
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Stops the sheet from being dragged down to hidden; setCancelable below can turn
                // hiding back on.
                behavior.setHideable(false);
                try {
                    // A peek height equal to the full measured height means the collapsed sheet
                    // shows all of the content; if the call throws, the default peek height stays.
                    behavior.setPeekHeight(bottomSheet.getHeight());
                } catch (Exception ignored) {
                }
                // Opens fully expanded rather than at the peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_company_filter_modal_bottom_sheet, container, false);
        // ButterKnife fills every @BindView field from the inflated layout; all the view wiring
        // below depends on this having run first.
        ButterKnife.bind(this, contentView);

        // This order only fixes the array positions; sorting behavior does not depend on it,
        // because clicks are matched by view id.
        sortViews[0] = mSMESortView;
        sortViews[1] = mCUSTTypeSortView;
        sortViews[2] = mGSTTypeSortView;
        sortViews[3] = mSTSCreatedSortView;
        sortViews[4] = mLastMetSortView;
        sortViews[5] = mLastActiveSortView;
        sortViews[6] = mPinCodeSortView;
        sortViews[7] = mNearBySortView;

        // In limited view the customer-type, GST and created sort options are hidden; the other
        // five sort options always stay visible.
        int individualSortVisibility = UserSettings.isLimitedView() ? View.GONE : View.VISIBLE;

        mCUSTTypeSortView.setVisibility(individualSortVisibility);
        mGSTTypeSortView.setVisibility(individualSortVisibility);
        mSTSCreatedSortView.setVisibility(individualSortVisibility);

        // Restores the saved sort. For example, the value "companyLastMetMillis,DESC" splits into
        // the column "companyLastMetMillis" and "DESC", so the last-met toggle gets state 1. Any
        // second token other than "ASC" gives state 1.
        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("sort");
            if (!TextUtils.isEmpty(filterStr)) {
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    MerpToggleView mCurrentFilterSelectedView = null;
                    // Each stored column name selects exactly one of the eight sort views.
                    switch (filterInput[0]) {
                        case "companyCreationMillis":
                            mCurrentFilterSelectedView = mSTSCreatedSortView;
                            break;
                        case "companyLastMetMillis":
                            mCurrentFilterSelectedView = mLastMetSortView;
                            break;
                        case "companyLastActivityMillis":
                            mCurrentFilterSelectedView = mLastActiveSortView;
                            break;
                        case "distanceFromMyLocation":
                            mCurrentFilterSelectedView = mNearBySortView;
                            break;
                        case "pin":
                            mCurrentFilterSelectedView = mPinCodeSortView;
                            break;
                        case "enterpriseType":
                            mCurrentFilterSelectedView = mSMESortView;
                            break;
                        case "cust":
                            mCurrentFilterSelectedView = mCUSTTypeSortView;
                            break;
                        case "gstVerificationStatus":
                            mCurrentFilterSelectedView = mGSTTypeSortView;
                            break;
                        default:
                            mCurrentFilterSelectedView = null;
                    }

                    // State 0 is used for ascending and 1 for descending; -1, used elsewhere,
                    // means the view is not sorting.
                    mCurrentFilterSelectedView.setState(filterInput[1].equals("ASC") ? 0 : 1);
                }
            }
        }

        // Indices 0 to 3 hold the first four distance options and take codes "1" to "4".
        nearByFilters[0] = mNearByTypeInOneKmFilter;
        nearByFilters[1] = mNearByTypeOneToFiveKmFilter;
        nearByFilters[2] = mNearByTypeSixToTenKmFilter;
        nearByFilters[3] = mNearByTypeOverTenKmFilter;

        // Indices 4 to 8 hold the five closer-range options and take codes "5" to "9".
        nearByFilters[4] = mNearByTypeInFiveHundredMFilter;
        nearByFilters[5] = mNearByTypeFiveHundredMToOneKmFilter;
        nearByFilters[6] = mNearByTypeOneToTwoKmFilter;
        nearByFilters[7] = mNearByTypeTwoToFiveKmFilter;
        nearByFilters[8] = mNearByTypeOverFiveKmFilter;

        // The first four distance options and the last five are shown alternately
        int closerProximityVisibility = UserSettings.isLimitedView() ? View.VISIBLE : View.GONE;
        // After this flip the first group is GONE in limited view and VISIBLE otherwise, and the
        // next line gives the second group the opposite. In limited view, then, only indices 4 to
        // 8 are shown.
        closerProximityVisibility = (closerProximityVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE;
        int higherProximityVisibility = (closerProximityVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE;

        // The bound 9 matches the length of nearByFilters; the split at index 4 follows the two
        // groups filled above.
        for (int nearByFilterIndex = 0; nearByFilterIndex < 9; nearByFilterIndex ++) {
            if (nearByFilterIndex < 4) {
                nearByFilters[nearByFilterIndex].setVisibility(closerProximityVisibility);
            }
            else {
                nearByFilters[nearByFilterIndex].setVisibility(higherProximityVisibility);
            }
        }

        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("distanceFromMyLocation");
            if (!TextUtils.isEmpty(filterStr)) {
                // The builder is replaced with the saved value, so later taps append to or remove
                // from the restored selection rather than from an empty one.
                distanceBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    // Tokens that match no case are skipped, so an unknown code leaves every
                    // distance view unchanged.
                    for (String selectedFilter : filterInput) {
                        switch (selectedFilter) {
                            case "1":
                                mNearByTypeInOneKmFilter.setState(0);
                                break;
                            case "2":
                                mNearByTypeOneToFiveKmFilter.setState(0);
                                break;
                            case "3":
                                mNearByTypeSixToTenKmFilter.setState(0);
                                break;
                            case "4":
                                mNearByTypeOverTenKmFilter.setState(0);
                                break;
                            case "5":
                                mNearByTypeInFiveHundredMFilter.setState(0);
                                break;
                            case "6":
                                mNearByTypeFiveHundredMToOneKmFilter.setState(0);
                                break;
                            case "7":
                                mNearByTypeOneToTwoKmFilter.setState(0);
                                break;
                            case "8":
                                mNearByTypeTwoToFiveKmFilter.setState(0);
                                break;
                            case "9":
                                mNearByTypeOverFiveKmFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // In limited view the whole customer-type section is hidden: its title, its option
        // container and its divider.
        int customerTypeFilterVisibility = UserSettings.isLimitedView() ? View.GONE : View.VISIBLE;

        mCustTypeFilterTitleTxv.setVisibility(customerTypeFilterVisibility);
        mCustTypeFilterContainerFL.setVisibility(customerTypeFilterVisibility);
        mCustTypeFilterDividerView.setVisibility(customerTypeFilterVisibility);

        custTypeFilters[0] = mCustTypeVGFilter;
        custTypeFilters[1] = mCustTypeQFilter;
        custTypeFilters[2] = mCustTypeFCPFilter;
        custTypeFilters[3] = mCustTypeNonFCPFilter;

        // Tokens here include their single quotes. For example, "'vFCP','FCP'" selects the first
        // and third customer-type views.
        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("companyFcpStatus");
            if (!TextUtils.isEmpty(filterStr)) {
                fcpStatusBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {

                        switch (selectedFilter) {
                            case "'vFCP'":
                                mCustTypeVGFilter.setState(0);
                                break;
                            case "'qFCP'":
                                mCustTypeQFilter.setState(0);
                                break;
                            case "'FCP'":
                                mCustTypeFCPFilter.setState(0);
                                break;
                            case "'Non FCP'":
                                mCustTypeNonFCPFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // The enterprise-type section has no visibility switch and stays shown in limited view.
        enterpriseTypeFilters[0] = mEnterpriseTypeMEFilter;
        enterpriseTypeFilters[1] = mEnterpriseTypePartnershipFilter;
        enterpriseTypeFilters[2] = mEnterpriseTypeProprietorFilter;

        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("enterpriseType");
            if (!TextUtils.isEmpty(filterStr)) {
                enterpriseTypeBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {

                        switch (selectedFilter) {
                            case "'ME'":
                                mEnterpriseTypeMEFilter.setState(0);
                                break;
                            case "'Partnership'":
                                mEnterpriseTypePartnershipFilter.setState(0);
                                break;
                            case "'Proprietor'":
                                mEnterpriseTypeProprietorFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // Like the customer-type section, the GST title, options and divider are hidden together
        // in limited view.
        int gstTypeFilterVisibility = UserSettings.isLimitedView() ? View.GONE : View.VISIBLE;

        mGSTFilterTitleTxv.setVisibility(gstTypeFilterVisibility);
        mGSTFilterContainerFL.setVisibility(gstTypeFilterVisibility);
        mGSTFilterDividerView.setVisibility(gstTypeFilterVisibility);

        gstFilters[0] = mGstTypeVerifiedFilter;
        gstFilters[1] = mGstTypeNotVerifiedFilter;
        gstFilters[2] = mGstTypeNotAvailableFilter;

        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("gstVerificationStatus");
            if (!TextUtils.isEmpty(filterStr)) {
                gstStatusBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {
                        switch (selectedFilter) {
                            case "'Verified'":
                                mGstTypeVerifiedFilter.setState(0);
                                break;
                            case "'Not Verified'":
                                mGstTypeNotVerifiedFilter.setState(0);
                                break;
                            case "'No GST'":
                                mGstTypeNotAvailableFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // The array order differs from the stored codes: index 0 takes code "5" and index 1 takes
        // code "0". Restoring goes through the switch below, not through array positions.
        lastMetFilters[0] = mLastMetTypeUntouchedFilter;
        lastMetFilters[1] = mLastMetTypeNotMetFilter;
        lastMetFilters[2] = mLastMetType30DaysFilter;
        lastMetFilters[3] = mLastMetType60DaysFilter;
        lastMetFilters[4] = mLastMetType90DaysFilter;
        lastMetFilters[5] = mLastMetType90PlusFilter;

        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("companyLastMetFilter");
            if (!TextUtils.isEmpty(filterStr)) {
                lastMetBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {

                        // Each stored code selects one last-met view; a value such as "0,3"
                        // selects two of them.
                        switch (selectedFilter) {
                            case "5":
                                mLastMetTypeUntouchedFilter.setState(0);
                                break;
                            case "1":
                                mLastMetType30DaysFilter.setState(0);
                                break;
                            case "2":
                                mLastMetType60DaysFilter.setState(0);
                                break;
                            case "3":
                                mLastMetType90DaysFilter.setState(0);
                                break;
                            case "4":
                                mLastMetType90PlusFilter.setState(0);
                                break;
                            case "0":
                                mLastMetTypeNotMetFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // Here the array index equals the stored code, from "0" at index 0 to "3" at index 3.
        lastActiveFilters[0] = mLastActiveTypeNotActiveFilter;
        lastActiveFilters[1] = mLastActiveType7DaysFilter;
        lastActiveFilters[2] = mLastActiveType14DaysFilter;
        lastActiveFilters[3] = mLastActiveType30DaysFilter;

        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("companyLastActivityFilter");
            if (!TextUtils.isEmpty(filterStr)) {
                lastActiveBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {

                        switch (selectedFilter) {
                            case "0":
                                mLastActiveTypeNotActiveFilter.setState(0);
                                break;
                            case "1":
                                mLastActiveType7DaysFilter.setState(0);
                                break;
                            case "2":
                                mLastActiveType14DaysFilter.setState(0);
                                break;
                            case "3":
                                mLastActiveType30DaysFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        // In limited view this hides the created-date title and options, and also the divider that
        // follows the last-active section.
        int companyTypeFilterVisibility = UserSettings.isLimitedView() ? View.GONE : View.VISIBLE;

        mLastActiveFilterDividerView.setVisibility(companyTypeFilterVisibility);
        mSTSCreatedFilterTitleTxv.setVisibility(companyTypeFilterVisibility);
        mSTSCreatedFilterContainerFL.setVisibility(companyTypeFilterVisibility);

        createdFilters[0] = mCreatedType30DaysFilter;
        createdFilters[1] = mCreatedType90DaysFilter;
        createdFilters[2] = mCreatedType90MoreFilter;

        // Codes "1" to "3" map to created-date array indices 0 to 2.
        if (filterMap != null && filterMap.size() > 0) {
            String filterStr = filterMap.get("companyCreationFilter");
            if (!TextUtils.isEmpty(filterStr)) {
                createdBuilder = new StringBuilder(filterStr);
                String[] filterInput = filterStr.split(",");
                if (filterInput != null && filterInput.length > 0) {
                    for (String selectedFilter : filterInput) {

                        switch (selectedFilter) {
                            case "1":
                                mCreatedType30DaysFilter.setState(0);
                                break;
                            case "2":
                                mCreatedType90DaysFilter.setState(0);
                                break;
                            case "3":
                                mCreatedType90MoreFilter.setState(0);
                                break;
                        }
                    }
                }
            }
        }

        mSTSCreatedSortView.setOnCheckedChangeListener(this);
        mLastMetSortView.setOnCheckedChangeListener(this);
        mLastActiveSortView.setOnCheckedChangeListener(this);

        try {
            // The cast assumes the scroll view's parent is a ConstraintLayout. Any exception
            // leaves the height defined in the layout.
            ConstraintLayout.LayoutParams nestedScrollViewLayoutParams = (ConstraintLayout.LayoutParams) mCompanyFilterListingNestedScrollView.getLayoutParams();
            // Sets the scroll area to 70% of the full display height; for example, a 2000 px tall
            // display gives 1400 px.
            nestedScrollViewLayoutParams.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.7);
            mCompanyFilterListingNestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);
        }
        catch (Exception nestedScrollViewLayoutParamsException) {
        }

        try {
            // Any location state other than LocationSuccess counts as a problem; sorting and
            // filtering by distance depend on the current location.
            boolean locationIssue = !(new LocationHelper(requireContext()).getCurrentLocationState() instanceof LocationSuccess);
            if (locationIssue) {
                AppLogger.log("Sort-Filter By Distance will not work. Please check location settings");
            }

            // The distance sort and all nine distance filters are disabled together and dimmed to
            // 0.8 alpha. If the location lookup throws, the catch below leaves them enabled.
            mNearBySortView.setEnabled(!locationIssue);
            mNearBySortView.setClickable(!locationIssue);
            mNearBySortView.setAlpha(locationIssue ? 0.8f : 1f);

            for (Merp2StateToggleView filterView : nearByFilters) {
                filterView.setEnabled(!locationIssue);
                filterView.setClickable(!locationIssue);
                filterView.setAlpha(locationIssue ? 0.8f : 1f);
            }
        }
        catch (Exception locationIssueException) {
            String tag = AppLogger.TAG;
        }

        return contentView;
    }

    // Adds or removes the toggled option's value in the comma-separated selection stored under filterKey
    public final void updateFilterSelection(Merp2StateToggleView[] filterSet, int filterViewId, String filterKey, StringBuilder filterBuilder) {
        // If filterMap is null, the put at the end throws and is caught here; the builder keeps
        // the edit but the map does not.
        try {
            // Finds the tapped view by id in the given group; the builder changes only for that
            // view.
            for (Merp2StateToggleView filterView : filterSet) {
                if (filterView.getId() == filterViewId) {
                    // The view's state has already changed when it is read here. State 0 adds its
                    // text to the selection and any other state removes it.
                    if (filterView.getState() == 0) {
                        // The first entry gets no leading comma. For example, an empty builder
                        // plus "3" gives "3", and adding "5" next gives "3,5".
                        if (filterBuilder.length() == 0) {
                            filterBuilder.append(filterView.getToggleText(filterViewId));
                        } else {
                            filterBuilder.append("," + filterView.getToggleText(filterViewId));
                        }
                    }
                    else {
                        // Removal looks up the first place where the view's text appears in the
                        // builder.
                        int lastIndex = filterBuilder.indexOf(filterView.getToggleText(filterViewId));
                        if (lastIndex != -1) {
                            // When the text is not at the start, the comma before it is removed
                            // with it. For example, removing "3" from "1,3,5" finds index 2 with a
                            // comma at 1 and deletes 1..3, leaving "1,5".
                            if (lastIndex - 1 != -1) {
                                // If no comma comes before the text, only the text itself is
                                // deleted.
                                if (Character.toString(filterBuilder.charAt(lastIndex - 1)).equals(",")) {
                                    filterBuilder.delete(lastIndex - 1, lastIndex + filterView.getToggleText(filterViewId).length());
                                }
                                else {
                                    filterBuilder.delete(lastIndex, lastIndex + filterView.getToggleText(filterViewId).length());
                                }
                            } else {
                                // When the text is at the start, the comma after it goes instead.
                                // For example, removing "1" from "1,3,5" deletes 0..2, leaving
                                // "3,5"; removing "1" from "1" leaves "".
                                int endIndex = lastIndex + filterView.getToggleText(filterViewId).length();
                                filterBuilder.delete(lastIndex, endIndex < filterBuilder.length() && filterBuilder.charAt(endIndex) == ',' ? endIndex + 1 : endIndex);
                            }
                        }
                    }
                }
            }

            // The map always gets the builder's full string, even when it is empty, so removing
            // the last option stores "" rather than removing the key.
            filterMap.put(filterKey, filterBuilder.toString());
        }
        catch (Exception filterException) {
            filterException.printStackTrace();
        }
    }

    /**
     * Logs an analytics event only for view ids that have a title in TrackerManager.titles; other
     * ids produce no event.
     */
    public void trackClick(String typeValue, int viewId) {
        String action = TrackerManager.titles.get(viewId);
        if (action != null) {
            MERPApplication.logAnalyticsEvent("My Company Filter", typeValue, action);
        }
    }

    @OnClick
    public void onSortOptionClick(View sortOptionView) {
        // The tracking call runs before the id check, so taps on any id are tracked when a title
        // exists for it.
        try {
            int selectedSortViewId = sortOptionView.getId();
            trackClick("Sort", selectedSortViewId);
            switch (selectedSortViewId) {
                case R.id.sort_option_sts_created_mtv:
                case R.id.sort_option_last_met_mtv:
                case R.id.sort_option_last_active_mtv:
                case R.id.sort_option_near_by_mtv:
                case R.id.sort_option_pin_code_mtv:
                case R.id.sort_option_sme_type_txv:
                case R.id.sort_option_cust_type_txv:
                case R.id.sort_option_gst_type_txv:
                    // Resets every other sort view to -1, so at most one column sorts at a time.
                    for (MerpToggleView sortView : sortViews) {
                        if (sortView.getId() != selectedSortViewId) {
                            sortView.setState(-1);
                        }
                        else {
                            // With no filterMap, the views still change state but nothing is
                            // stored.
                            if (filterMap != null) {
                                // A tapped view that ends at -1 has been turned off, so the saved
                                // sort is removed altogether.
                                if (sortView.getState() == -1) {
                                    filterMap.remove("sort");
                                }
                                else {
                                    // Rebuilds the value from scratch as "<toggle text>,ASC" or
                                    // "<toggle text>,DESC", the same shape that onCreateView
                                    // parses back.
                                    sortBuilder = new StringBuilder();
                                    sortBuilder.append(sortView.getToggleText(selectedSortViewId));
                                    String orderType = sortView.getState() == 0 ? "ASC" : "DESC";
                                    sortBuilder.append("," + orderType);
                                    filterMap.put("sort", sortBuilder.toString());
                                }
                            }
                        }
                    }
                    break;
                default:
                    AppLogger.log("Invalid view selection.");
            }
        }
        catch (Exception sortException) {
            sortException.printStackTrace();
        }
    }

    @OnClick
    public void onFilterOptionClick(View filterOptionView) {
        try {
            int selectedFilterViewId = filterOptionView.getId();
            trackClick("Filter", selectedFilterViewId);
            // Each case passes its group's array, its filterMap key and its builder; the three
            // must match, or one group's selection would be written under another group's key.
            switch (selectedFilterViewId) {
                case R.id.filter_sts_created_type_option_30_days_txv:
                case R.id.filter_sts_created_type_option_31_90_days_txv:
                case R.id.filter_sts_created_type_option_more_90_days_txv:
                    updateFilterSelection(createdFilters, selectedFilterViewId, "companyCreationFilter", createdBuilder);
                    break;
                case R.id.filter_nearby_option_under_five_hundred_m_txv:
                case R.id.filter_nearby_option_five_hundred_m_to_one_km_txv:
                case R.id.filter_nearby_option_one_km_txv:
                case R.id.filter_nearby_option_one_to_five_km_txv:
                case R.id.filter_nearby_option_one_to_two_km_txv:
                case R.id.filter_nearby_option_six_to_ten_km_txv:
                case R.id.filter_nearby_option_two_to_five_km_txv:
                case R.id.filter_nearby_option_over_five_km_txv:
                case R.id.filter_nearby_option_over_ten_km_txv:
                    // All nine distance ids share one group, whichever of the two visible sets the
                    // tap came from.
                    updateFilterSelection(nearByFilters, selectedFilterViewId, "distanceFromMyLocation", distanceBuilder);
                    break;
                case R.id.filter_last_met_type_option_untouched_txv:
                case R.id.filter_last_met_type_option_not_met_txv:
                case R.id.filter_last_met_type_option_not_30_days_txv:
                case R.id.filter_last_met_type_option_31_60_days_txv:
                case R.id.filter_last_met_type_option_61_90_days_txv:
                case R.id.filter_last_met_type_option_90_plus_txv:
                    updateFilterSelection(lastMetFilters, selectedFilterViewId, "companyLastMetFilter", lastMetBuilder);
                    break;
                case R.id.filter_last_active_type_option_not_active_txv:
                case R.id.filter_last_active_type_option_7_days_txv:
                case R.id.filter_last_active_type_option_14_days_txv:
                case R.id.filter_last_active_type_option_30_days_txv:
                    updateFilterSelection(lastActiveFilters, selectedFilterViewId, "companyLastActivityFilter", lastActiveBuilder);
                    break;
                case R.id.filter_cust_type_option_vgfcp_txv:
                case R.id.filter_cust_type_option_qfcp_txv:
                case R.id.filter_cust_type_option_fcp_txv:
                case R.id.filter_cust_type_option_non_fcp_txv:
                    updateFilterSelection(custTypeFilters, selectedFilterViewId, "companyFcpStatus", fcpStatusBuilder);
                    break;
                case R.id.filter_enterprise_type_option_me_txv:
                case R.id.filter_enterprise_type_option_partnership_txv:
                case R.id.filter_enterprise_type_option_proprietor_txv:
                    updateFilterSelection(enterpriseTypeFilters, selectedFilterViewId, "enterpriseType", enterpriseTypeBuilder);
                    break;
                case R.id.filter_gst_type_option_verified_txv:
                case R.id.filter_gst_type_option_not_verified_txv:
                case R.id.filter_gst_type_option_not_available_txv:
                    updateFilterSelection(gstFilters, selectedFilterViewId, "gstVerificationStatus", gstStatusBuilder);
                    break;
                default:
                    AppLogger.log("Invalid view selection.");
            }
        }
        catch (Exception filterException) {
            filterException.printStackTrace();
        }
    }

    @OnClick
    public void onBtnClick(View btnView) {
        // Close and clear are the only buttons handled; any other id is logged.
        int btnViewId = btnView.getId();
        trackClick("Click", btnViewId);
        switch (btnViewId) {
            case R.id.filter_sheet_close_imv:
                // Closes without touching filterMap, so the selections made so far stay in the
                // caller's map.
                dismiss();
                break;
            // Clear resets every sort and filter view to -1 and empties the caller's map. The
            // per-filter builders are emptied as well.
            case R.id.filter_sheet_clear_txv:
                mSTSCreatedSortView.setState(-1);
                mLastMetSortView.setState(-1);
                mLastActiveSortView.setState(-1);
                mSMESortView.setState(-1);
                mCUSTTypeSortView.setState(-1);
                mGSTTypeSortView.setState(-1);
                mPinCodeSortView.setState(-1);
                mNearBySortView.setState(-1);
                // Clearing the map also drops the "sort" key, so the caller sees neither a sort
                // nor any filter.
                if (filterMap != null) {
                    filterMap.clear();
                }
                // Empties the builders in place, so the next selection starts a fresh list with no
                // leading comma.
                distanceBuilder.setLength(0);
                fcpStatusBuilder.setLength(0);
                enterpriseTypeBuilder.setLength(0);
                gstStatusBuilder.setLength(0);
                lastMetBuilder.setLength(0);
                lastActiveBuilder.setLength(0);
                createdBuilder.setLength(0);
                for (Merp2StateToggleView filterView : nearByFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : custTypeFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : enterpriseTypeFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : gstFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : lastMetFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : lastActiveFilters) {
                    filterView.setState(-1);
                }
                for (Merp2StateToggleView filterView : createdFilters) {
                    filterView.setState(-1);
                }
                break;
            default:
                AppLogger.log("Invalid view");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.getId();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Needs the dialog to exist already, because it reaches into the dialog window's decor
        // view for the Material touch-outside and sheet ids.
        final Dialog dialog = getDialog();

        final View touchOutsideView = dialog.getWindow().getDecorView()
                .findViewById(R.id.touch_outside);

        final View bottomSheetView = dialog.getWindow().getDecorView()
                .findViewById(R.id.design_bottom_sheet);

        // When cancelable, a tap outside the sheet cancels the dialog if it is showing, and the
        // sheet may be swiped to hidden. The show listener in onCreateDialog sets hideable to
        // false each time the dialog is shown, so a true value set here before showing is
        // overwritten then.
        if (cancelable) {
            touchOutsideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
            BottomSheetBehavior.from(bottomSheetView).setHideable(true);
        } else {
            // Removing the listener makes outside taps do nothing here, and the sheet can no
            // longer be swiped away.
            touchOutsideView.setOnClickListener(null);
            BottomSheetBehavior.from(bottomSheetView).setHideable(false);
        }
    }
}
