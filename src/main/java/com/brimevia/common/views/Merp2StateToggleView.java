/*
 * A checkbox that keeps its own three-valued state (NONE, CHECKED, LONG_CLICKED) alongside the
 * checked flag and restyles itself from that state. A private listener stays installed on the
 * checkbox and moves the state on every check change, while setState passes real changes on to the
 * listener a caller registered. updateBtn sets text colour, background and, for three specific
 * view ids, a compound icon from the current state. getToggleText separately maps a view id to a
 * fixed value string, or to an empty string for ids it does not list.
 */
package com.brimevia.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

public class Merp2StateToggleView extends AppCompatCheckBox {
    /**
     * Possible values of state; init starts every view at NONE.
     */
    public static final int NONE = -1;
    public static final int CHECKED = 0;
    public static final int LONG_CLICKED = 1;

    /**
     * Listener set by callers. It is called only from setState, after the private listener has
     * moved the state.
     */
    private CompoundButton.OnCheckedChangeListener clientListener;
    private int state;
    /**
     * While this is true, setState ignores every call.
     */
    private boolean restoring;


    public Merp2StateToggleView(Context context) {
        super(context);
        init();
    }


    /**
     * Initialised as a field, so it already exists when a constructor body calls init. It ignores
     * isChecked and steps the state: NONE goes to CHECKED, and CHECKED or LONG_CLICKED go back to
     * NONE, so two taps from NONE end at NONE. It never enters LONG_CLICKED; only a direct
     * setState call does.
     */
    private final CompoundButton.OnCheckedChangeListener privateListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (state) {
                case NONE:
                    setState(CHECKED);
                    break;

                case CHECKED:
                case LONG_CLICKED:
                    setState(NONE);
                    break;
            }
        }
    };

    public Merp2StateToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Merp2StateToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Set directly rather than through setState, so no client listener is called during
        // construction.
        state = -1;
        updateBtn();
        // Passing privateListener through the override below leaves clientListener null.
        setOnCheckedChangeListener(privateListener);
    }
    /**
     * The defaults give the NONE look of black text and a gray outline, and the same drawable
     * serves as both button drawable and background. Example: a btn_near_me view in LONG_CLICKED
     * has leftDrawable 0, so its left icon stays as it was while its text and border turn red.
     */
    private void updateBtn() {
        int rightDrawable = 0;
        int leftDrawable = 0;
        int color = R.color.filter_color_black;
        int btn_bg = R.drawable.btn_oval_white_outline_gray;
        switch (state) {
            case CHECKED:
                leftDrawable = R.drawable.ic_near_me_red;
                color = R.color.filter_red_color;
                rightDrawable = R.drawable.red_drop_down;
                btn_bg = R.drawable.filter_red_border_outline;
                break;
            case LONG_CLICKED:
                color = R.color.filter_red_color;
                rightDrawable = R.drawable.red_drop_down;
                btn_bg = R.drawable.filter_red_border_outline;
                break;
            case NONE:
                leftDrawable = R.drawable.ic_near_me_white;
                rightDrawable = R.drawable.black_drop_down;
                break;
        }
        setTextColor(MERPApplication.getColorValue(color));
        setButtonDrawable(btn_bg);
        setBackgroundResource(btn_bg);
        try {
            // Each id-specific call replaces all four compound drawables, leaving only the one
            // given; views with other ids keep their icons.
            if (R.id.btn_near_me == getId() && leftDrawable != 0) {
                setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
            }
            if (R.id.filter_option_reminder_group_txv == getId() && rightDrawable != 0) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
            }
            if (getId() == R.id.filter_option_hotlead_group_txv && rightDrawable != 0) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
            }
        } catch (Exception e) {

        }
    }


    public int getState() {
        return state;
    }

    /**
     * Only a real change has any effect. The client listener runs first and receives the
     * checkbox's checked flag, not the state, and then the look is redrawn.
     */
    public void setState(int newState) {
        if (!restoring && state != newState) {
            this.state = newState;
            if (clientListener != null) {
                clientListener.onCheckedChanged(this, isChecked());
            }
            updateBtn();
        }
    }


    /**
     * The checkbox always keeps privateListener as its own listener. Any other listener, including
     * null, replaces clientListener, so a caller cannot bypass the state stepping.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        if (privateListener != listener) {
            clientListener = listener;
        }
        super.setOnCheckedChangeListener(privateListener);
    }

    /**
     * The result depends only on viewId, not on state. Text options come back wrapped in single
     * quotes, such as 'FCP'; range options return bare digits; a few ids return a name such as
     * distanceFromMyLocation.
     */
    public String getToggleText(int viewId) {
        switch (viewId) {
            case R.id.filter_option_prime_group_txv:
            case R.id.filter_interested:
            case R.id.filter_last_fix:
            case R.id.filter_option_hotlead_group_txv:
            case R.id.filter_option_2X_group_txv:
            case R.id.filter_option_high_TO_group_txv:
            case R.id.filter_option_focus_group_txv:
            case R.id.filter_option_catalog_group_txv:
            case R.id.filter_option_me_pe_group_txv:
            case R.id.filter_nearby_option_one_km_txv:
            case R.id.filter_last_met_type_option_not_30_days_txv:
            case R.id.filter_last_active_type_option_7_days_txv:
                return "1";
            case R.id.filter_option_reminder_group_txv:
                return "reminderTimestamp";
            case R.id.filter_nearby_option_one_to_five_km_txv:
            case R.id.filter_last_met_type_option_31_60_days_txv:
            case R.id.filter_last_active_type_option_14_days_txv:
                return "2";

            case R.id.filter_last_active_type_option_30_days_txv:
            case R.id.filter_nearby_option_six_to_ten_km_txv:
            case R.id.filter_last_met_type_option_61_90_days_txv:
                return "3";

            case R.id.filter_nearby_option_over_ten_km_txv:
            case R.id.filter_last_met_type_option_90_plus_txv:
                return "4";

            case R.id.filter_nearby_option_under_five_hundred_m_txv:
            case R.id.filter_last_met_type_option_untouched_txv:
                return "5";
            case R.id.non_fcp_option_txv:
                return "1";
            case R.id.filter_nearby_option_five_hundred_m_to_one_km_txv:
                return "6";
            case R.id.filter_nearby_option_one_to_two_km_txv:
                return "7";
            case R.id.filter_nearby_option_two_to_five_km_txv:
                return "8";
            case R.id.filter_nearby_option_over_five_km_txv:
                return "9";
            case R.id.filter_last_met_type_option_not_met_txv:
                return "0";
            case R.id.filter_last_active_type_option_not_active_txv:
                return "0";
            case R.id.btn_near_me:
                return "distanceFromMyLocation";
            case R.id.filter_cust_type_option_fcp_txv:
                return "'FCP'";
            case R.id.filter_cust_type_option_non_fcp_txv:
                return "'Non FCP'";
            case R.id.filter_cust_type_option_qfcp_txv:
                return "'qFCP'";
            case R.id.filter_cust_type_option_vgfcp_txv:
                return "'vFCP'";
            case R.id.filter_enterprise_type_option_proprietor_txv:
                return "'Proprietor'";
            case R.id.filter_enterprise_type_option_me_txv:
                return "'ME'";
            case R.id.filter_enterprise_type_option_partnership_txv:
                return "'Partnership'";
            case R.id.filter_gst_type_option_verified_txv:
                return "'Verified'";
            case R.id.filter_gst_type_option_not_available_txv:
                return "'No GST'";
            case R.id.filter_gst_type_option_not_verified_txv:
                return "'Not Verified'";
            case R.id.filter_sts_created_type_option_30_days_txv:
                return "1";
            case R.id.filter_sts_created_type_option_31_90_days_txv:
                return "2";
            case R.id.filter_sts_created_type_option_more_90_days_txv:
                return "3";
            case R.id.sort_option_last_active_mtv:
                return "companyLastActivityMillis";
        }
        return "";
    }
}
