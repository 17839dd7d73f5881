/*
 * Binds the GSTChallanManager fields to views found in a source view, and wires the check button's
 * click to fetchChallanStatus; unbind reverses this. Each lookup uses findRequiredView, so a
 * layout missing any of these ids fails during binding instead of leaving a null field.
 */
package com.brimevia.saleschecklist.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimenex.brimevia.R;

public class GSTChallanManager_ViewBinding implements Unbinder {
    /**
     * Lets unbind clear the same manager's fields; it becomes null after unbind.
     */
    public GSTChallanManager target;

    /**
     * Keeps the check button so unbind can remove its click listener.
     */
    public View view;

    public GSTChallanManager_ViewBinding(final GSTChallanManager target, View source) {
        this.target = target;

        // The description string is used in the error message when the id is absent from the
        // source view.
        view = Utils.findRequiredView(source, R.id.check_challan_details_btn, "field 'mCheckGSTDetailsBtn'" +
                " and method 'onButtonClick'");
        target.mCheckGSTDetailsBtn = Utils.castView(view, R.id.check_challan_details_btn,
                "field 'mCheckGSTDetailsBtn'",
                AppCompatButton.class);
        // DebouncingOnClickListener drops clicks that follow one another before it re-arms, so a
        // quick double tap starts only one fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Disabling first blocks repeat taps while the request runs. The id check always
                // passes, because this listener is attached only to that button.
                clickedView.setEnabled(false);
                if (clickedView.getId() == R.id.check_challan_details_btn) {
                    target.fetchChallanStatus();
                }
            }

        });
        target.mChallanViewContainerCL = Utils.castView(Utils.findRequiredView(source, R.id.challan_detail_view_container_cl,
                "field 'mChallanViewContainerCL'"), R.id.challan_detail_view_container_cl,
                "field 'mChallanViewContainerCL'",
                ConstraintLayout.class);
        target.mGSTFetchDateValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_fetch_date_value_txv,
                "field 'mGSTFetchDateValueTxv'"), R.id.challan_fetch_date_value_txv,
                "field 'mGSTFetchDateValueTxv'",
                TextView.class);
        target.mGSTStatusValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_gst_status_value_txv,
                "field 'mGSTStatusValueTxv'"), R.id.challan_gst_status_value_txv,
                "field 'mGSTStatusValueTxv'",
                TextView.class);
        target.mGSTValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_gst_value_txv, "field 'mGSTValueTxv'"),
                R.id.challan_gst_value_txv, "field 'mGSTValueTxv'",
                TextView.class);
        target.mGSTBuissnessNameValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_buissness_name_value_txv,
                "field 'mGSTBuissnessNameValueTxv'"),
                R.id.challan_buissness_name_value_txv, "field 'mGSTBuissnessNameValueTxv'",
                TextView.class);
        target.mGSTTradeNameValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_trade_name_value_txv,
                "field 'mGSTTradeNameValueTxv'"),
                R.id.challan_trade_name_value_txv, "field 'mGSTTradeNameValueTxv'",
                TextView.class);
        target.mGSTChallanFileDateValueTxv = Utils.castView(Utils.findRequiredView(source, R.id.challan_file_date_value_txv,
                "field 'mGSTChallanFileDateValueTxv'"),
                R.id.challan_file_date_value_txv, "field 'mGSTChallanFileDateValueTxv'",
                TextView.class);
        target.mGstChallanErrorMsgTxv = Utils.castView(Utils.findRequiredView(source, R.id.check_challan_details_err_msg_txv,
                "field 'mGstChallanErrorMsgTxv'"),
                R.id.check_challan_details_err_msg_txv, "field 'mGstChallanErrorMsgTxv'",
                TextView.class);
    }

    @Override
    public void unbind() {
        GSTChallanManager target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the manager from holding views after unbind.
        target.mCheckGSTDetailsBtn = null;
        target.mChallanViewContainerCL = null;
        target.mGSTFetchDateValueTxv = null;
        target.mGSTStatusValueTxv = null;
        target.mGSTValueTxv = null;
        target.mGSTBuissnessNameValueTxv = null;
        target.mGSTTradeNameValueTxv = null;
        target.mGSTChallanFileDateValueTxv = null;
        target.mGstChallanErrorMsgTxv = null;

        // Removing the listener stops later clicks from reaching the released manager.
        view.setOnClickListener(null);
        view = null;
    }
}
