/*
 * A checkbox used as a sort chip. It ignores its checked value and instead cycles an integer sort
 * state NONE → ASCENDING → DESCENDING → NONE on each checked change. An internal listener stays
 * installed on the superclass and advances the state through setState. setState records the state,
 * forwards the event to any listener the caller registered, then redraws label, text colour and
 * drawables through updateBtn. Labels and the keys from getToggleText are chosen by view resource
 * id, so only the eight sort-option ids get text. Callers read the result with getState rather
 * than isChecked.
 */
package com.brimevia.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

public class MerpToggleView extends AppCompatCheckBox {
    /**
     * ASCENDING and DESCENDING share the red outline style and white text; NONE and any other
     * value get the grey outline and black text.
     */
    public static final int ASCENDING = 0;
    public static final int DESCENDING = 1;
    public static final int NONE = -1;
    /**
     * While this is true, setState ignores every call.
     */
    private boolean restoring;
    private int state;
    /**
     * The boolean b is ignored: each checked change moves the state one step, so three taps from
     * NONE give ASCENDING, DESCENDING, then NONE again. A state outside the three constants
     * matches no case and stays put.
     */
    private final CompoundButton.OnCheckedChangeListener privateListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (state) {
                case NONE:
                    setState(ASCENDING);
                    break;
                case ASCENDING:
                    setState(DESCENDING);
                    break;
                case DESCENDING:
                    setState(NONE);
                    break;
            }
        }
    };
    /**
     * Listener supplied through setOnCheckedChangeListener; it is called from setState, not by the
     * superclass, and may be null.
     */
    private CompoundButton.OnCheckedChangeListener clientListener;
    /**
     * Maps any sort-option view id, not just this view's own, to the field key for that sort; an
     * id outside the eight listed gives an empty string.
     */
    public String getToggleText(int viewId) {
        switch (viewId) {
            case R.id.sort_option_last_met_mtv:
                return "companyLastMetMillis";
            case R.id.sort_option_cust_type_txv:
                return "cust";
            case R.id.sort_option_sme_type_txv:
                return "enterpriseType";
            case R.id.sort_option_pin_code_mtv:
                return "pin";
            case R.id.sort_option_near_by_mtv:
                return "distanceFromMyLocation";
            case R.id.sort_option_sts_created_mtv:
                return "companyCreationMillis";
            case R.id.sort_option_last_active_mtv:
                return "companyLastActivityMillis";
            case R.id.sort_option_gst_type_txv:
                return "gstVerificationStatus";
            default:
                return "";
        }
    }
    public MerpToggleView(Context context) {
        super(context);
        init();
    }
    public MerpToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MerpToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Starts at NONE and draws that look, then hands privateListener straight to the superclass so
     * it is never stored as the client listener.
     */
    private void init() {
        state = NONE;
        // For a view inflated from XML, the View constructor has already applied the id, so the
        // NONE label shows at once; a view built from a Context alone has no id yet and keeps its
        // text.
        updateBtn();
        super.setOnCheckedChangeListener(privateListener);
    }
    /**
     * Picks a string resource from the state and getId(), and the colour and drawable from the
     * state alone; the button drawable and the background both get the same resource.
     */
    private void updateBtn() {
        // -1 means no label was found; with an unlisted id the check below fails and the current
        // text is kept.
        int text = -1;
        int txtColor = R.color.text_white;
        int bgResource = R.drawable.btn_oval_red_outline_dark_red;
        switch (state) {
            case ASCENDING:
                switch (getId()) {
                    case R.id.sort_option_last_met_mtv:
                        text = R.string.last_met_asc;
                        break;
                    case R.id.sort_option_cust_type_txv:
                        text = R.string.cust_type_asc;
                        break;
                    case R.id.sort_option_sme_type_txv:
                        text = R.string.sme_type_asc;
                        break;
                    case R.id.sort_option_pin_code_mtv:
                        text = R.string.pin_code_asc;
                        break;
                    case R.id.sort_option_near_by_mtv:
                        text = R.string.near_by_asc;
                        break;
                    case R.id.sort_option_sts_created_mtv:
                        text = R.string.sts_created_asc;
                        break;
                    case R.id.sort_option_last_active_mtv:
                        text = R.string.last_active_asc;
                        break;
                    case R.id.sort_option_gst_type_txv:
                        text = R.string.gst_asc;
                        break;
                }
                break;
            case DESCENDING:
                switch (getId()) {
                    case R.id.sort_option_last_met_mtv:
                        text = R.string.last_met_desc;
                        break;
                    case R.id.sort_option_cust_type_txv:
                        text = R.string.cust_type_desc;
                        break;
                    case R.id.sort_option_sme_type_txv:
                        text = R.string.sme_type_desc;
                        break;
                    case R.id.sort_option_pin_code_mtv:
                        text = R.string.pin_code_desc;
                        break;
                    case R.id.sort_option_near_by_mtv:
                        text = R.string.near_by_desc;
                        break;
                    case R.id.sort_option_sts_created_mtv:
                        text = R.string.sts_created_desc;
                        break;
                    case R.id.sort_option_last_active_mtv:
                        text = R.string.last_active_desc;
                        break;
                    case R.id.sort_option_gst_type_txv:
                        text = R.string.gst_desc;
                        break;
                }
                break;
            case NONE:
                bgResource = R.drawable.btn_oval_white_outline_gray;
                txtColor = R.color.black;
                switch (getId()) {
                    case R.id.sort_option_last_met_mtv:
                        text = R.string.last_met;
                        break;
                    case R.id.sort_option_cust_type_txv:
                        text = R.string.cust_type;
                        break;
                    case R.id.sort_option_sme_type_txv:
                        text = R.string.sme_type;
                        break;
                    case R.id.sort_option_pin_code_mtv:
                        text = R.string.pin_code;
                        break;
                    case R.id.sort_option_near_by_mtv:
                        text = R.string.near_by;
                        break;
                    case R.id.sort_option_sts_created_mtv:
                        text = R.string.sts_created;
                        break;
                    case R.id.sort_option_last_active_mtv:
                        text = R.string.last_active;
                        break;
                    case R.id.sort_option_gst_type_txv:
                        text = R.string.gst;
                        break;
                }
                break;
            default:
                bgResource = R.drawable.btn_oval_white_outline_gray;
                txtColor = R.color.black;
                break;
        }
        if (text > 0) {
            try {
                setText(text);
            } catch (Exception e) {
            }
        }
        setTextColor(MERPApplication.getColorValue(txtColor));
        setButtonDrawable(bgResource);
        setBackgroundResource(bgResource);
    }
    public int getState() {
        return state;
    }
    /**
     * Does nothing when restoring is set or the value is unchanged, so the client hears only real
     * changes. The client gets isChecked(), which just flips with each tap and does not encode
     * direction, so it should call getState(). The client runs before updateBtn, so during its
     * callback the label still shows the previous state.
     */
    public void setState(int state) {
        if (!restoring && this.state != state) {
            this.state = state;
            if (clientListener != null) {
                clientListener.onCheckedChanged(this, isChecked());
            }
            updateBtn();
        }
    }
    /**
     * Keeps privateListener as the superclass listener at all times and stores any other listener
     * as the client. Passing privateListener itself leaves the stored client as it was, and
     * passing null clears it.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (privateListener != listener) {
            this.clientListener = listener;
        }
        super.setOnCheckedChangeListener(privateListener);
    }
}
