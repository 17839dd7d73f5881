/*
 * Shows the GST challan check for one glId inside a parent view and lets the user refresh it from
 * the server. The constructor binds the views, then loadSavedChallan restores the last cached
 * reply for that glId. A button click runs fetchChallanStatus, which sends glid and empid through
 * GstChallanApi, renders the reply with populateViews, and saves it under the same cache key that
 * loadSavedChallan reads. All three paths share the button's enabled state: fetching disables it,
 * the error paths re-enable it, and a maturity status of 1 or 3 keeps it off. A statusListener,
 * when set, is told 1 for a mature GST and -1 otherwise.
 */
package com.brimevia.saleschecklist.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.saleschecklist.models.GSTChallanResponse;

import com.brimevia.util.AppUtils;
import com.brimevia.util.PrefsManager;

import app.executor.ToastHelper;
import app.merp.cache.CacheStore;
import app.merp.callback.ApiResponseCallback;
import app.merp.checklist.callbacks.GstStatusListener;
import app.merp.network.config.logging.LogTags;
import app.merp.util.GstChallanApi;
import tasks.CallActionBlock;

import java.util.HashMap;

public class GSTChallanManager {

    /**
     * The check button; its click handler in the binding class calls fetchChallanStatus.
     */
    @BindView(R.id.check_challan_details_btn)
    public AppCompatButton mCheckGSTDetailsBtn;

    /**
     * Holds the challan detail rows and is hidden while there is nothing to show.
     */
    @BindView(R.id.challan_detail_view_container_cl)
    public ConstraintLayout mChallanViewContainerCL;

    // Each of these is bound by its own id in GSTChallanManager_ViewBinding.
    public TextView mGSTFetchDateValueTxv, mGSTStatusValueTxv, mGSTValueTxv, mGSTBuissnessNameValueTxv,
    mGSTTradeNameValueTxv, mGSTChallanFileDateValueTxv, mGstChallanErrorMsgTxv;

    /**
     * Key for both the request and the cache entry.
     */
    public String glId;
    public Activity activity;
    public ProgressDialog progressDialog;

    /**
     * Public and not set by the constructor, so it is assigned after construction; the
     * loadSavedChallan call made while constructing therefore never reaches it.
     */
    public GstStatusListener statusListener;

    /**
     * Binding must run before loadSavedChallan, because that call reads the bound views. The
     * dialog is used here without a null check, so a non-null dialog is required here, although
     * later methods tolerate null.
     */
    public GSTChallanManager(Activity activity, View parentView, String glId, ProgressDialog progressDialog) {
        ButterKnife.bind(this, parentView);
        this.activity = activity;
        this.glId = glId;
        this.progressDialog = progressDialog;
        this.progressDialog.setMessage(MERPApplication.getInstance().getString(R.string.please_wait));
        loadSavedChallan();
    }
    /**
     * Sends the server check. After a success the button stays disabled, because onSuccess never
     * enables it; only the error paths or a later loadSavedChallan turn it back on.
     */
    public final void fetchChallanStatus() {
        try {
            mCheckGSTDetailsBtn.setEnabled(false);

            // A failure to show the dialog is only printed, and the fetch goes on.
            try {
                if (progressDialog != null)
                    progressDialog.show();
            } catch (Exception ex){
                ex.printStackTrace();
            }

            // An absent emp_id preference falls back to "", which the next check treats as
            // missing, just like a null or empty glId.
            String empId = PrefsManager.getInstance().getValueOfSharedPreferences("emp_id", "");
            // On missing input nothing is sent: a toast is shown, the dialog is closed and the
            // button is re-enabled so the user can retry.
            if (TextUtils.isEmpty(glId) || TextUtils.isEmpty(empId)) {
                ToastHelper.showMessage("Missing mandatory parameters");
                dismissProgressDialog();
                mCheckGSTDetailsBtn.setEnabled(true);
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("glid", glId);
            hashMap.put("empid", empId);

            GstChallanApi.fetchChallanStatus(hashMap, new ApiResponseCallback() {
                @Override
                public void onSuccess(Object response, String s, int helper, CallActionBlock requestObject, HashMap<String, Object> hashMap, Bundle extra) {
                    // populateViews runs before the null check because it ignores a null response
                    // itself.
                    GSTChallanResponse gstChallanResponse = (GSTChallanResponse) response;
                    populateViews(gstChallanResponse);
                    if (gstChallanResponse!=null){
                        // The attempt time in milliseconds and the glId are stamped on the reply
                        // before it is cached.
                        gstChallanResponse.setGstChallanAttempt(System.currentTimeMillis());
                        gstChallanResponse.setGlId(glId);

                        //Save the GST fetch state
                        try {
                            // Stored under the key and glId that loadSavedChallan reads, so the
                            // next manager built for this glId shows this reply. A failed save
                            // only shows a toast.
                            CacheStore.save("gst_details_access", gstChallanResponse, glId);
                        } catch (Exception ex){
                            ex.printStackTrace();
                            ToastHelper.showMessage("Error saving last gst fetch state");
                        }
                        
                        try {
                            //Show dialog if the ShouldWait value is one and msg is not empty
                            if (gstChallanResponse.getShouldWait() == 1 && !TextUtils.isEmpty(gstChallanResponse.getMsg())){
                                AppUtils.showMessageDialog(activity, gstChallanResponse.getMsg(), null);
                            }
                        } catch (Exception ignored) {}

                    } else {
                        String tag = LogTags.TAG;
                    }
                    // The listener is told again here after populateViews has already told it. For
                    // example, maturity status 1 gives two calls with 1, while a null response
                    // skips populateViews' call and gives one call with -1.
                    if(statusListener != null) {
                        statusListener.onStatusChanged(gstChallanResponse!=null && gstChallanResponse.getMaturityEnabledStatus()==1?1:-1);
                    }
                    ToastHelper.showMessage(s);
                    dismissProgressDialog();
                }

                @Override
                public void errorResponse(String message, String response, int errorType, CallActionBlock requestObject, HashMap<String, Object> hashMap, Bundle extra) {
                    // Both failure callbacks close the dialog and re-enable the button so the user
                    // can retry.
                    dismissProgressDialog();
                    mCheckGSTDetailsBtn.setEnabled(true);
                    ToastHelper.showMessage(response);
                }

                @Override
                public void exceptionCaught(Throwable t, int code, String exception, int errorType, CallActionBlock requestObject, HashMap<String, Object> hashMap, Bundle extra) {
                    dismissProgressDialog();
                    mCheckGSTDetailsBtn.setEnabled(true);
                    ToastHelper.showMessage(exception);
                }
            }, null, null);
        } catch (Exception ex){
            ex.getMessage();
            String tag = LogTags.TAG;
            // Exceptions thrown while preparing or sending the request end here with a generic
            // toast.
            ToastHelper.showMessage("Error occurred while fetching GST Challan status");
        }
    }

    /**
     * Shared by the exits of fetchChallanStatus; it accepts a null dialog and only prints dismiss
     * failures.
     */
    private void dismissProgressDialog(){
        try {
            if (progressDialog!=null)
                progressDialog.dismiss();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Restores the last saved reply for glId without a network call. The button's initial state
     * comes from CacheStore.canFetch. It is set before populateViews so that a cached maturity
     * status of 1 or 3 can still turn it off.
     */
    public void loadSavedChallan() {
        try {
            final boolean isFetchEnabled = CacheStore.canFetch("gst_details_access", glId);
            final GSTChallanResponse gstChallanResponse = (GSTChallanResponse) CacheStore.get("gst_details_access", glId);
            // With no cached reply, both the details container and the error text are hidden.
            mChallanViewContainerCL.setVisibility(gstChallanResponse == null ?View.GONE:View.VISIBLE);
            if(gstChallanResponse==null) {
                mGstChallanErrorMsgTxv.setVisibility(View.GONE);
            }

            mCheckGSTDetailsBtn.setEnabled(isFetchEnabled);
            if (gstChallanResponse != null) {
                populateViews(gstChallanResponse);
            } else {
                String tag = LogTags.TAG;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies a response into the views; a null response changes nothing. A null field leaves its
     * view's previous text in place, while an empty string overwrites it.
     */
    public final void populateViews(GSTChallanResponse gstChallanResponse) {
        if (gstChallanResponse!=null) {
            String gstFetchDateValue = gstChallanResponse.getGstFetchDate();
            String gstStatus = gstChallanResponse.getGstStatusValue();
            String gstChallanDate = gstChallanResponse.getGstChallanDate();
            String gstValue = gstChallanResponse.getGst();
            String buissnessName = gstChallanResponse.getBusinessname();
            String TradeName = gstChallanResponse.getTradename();
            // Each flag counts as set only when it equals exactly 1, and it drives the selected
            // state of its matching text view.
            boolean isSelectedGstFetchDate = gstChallanResponse.getGstFetchDateStatus()==1;
            boolean isSelectedGstActivation = gstChallanResponse.getGstActivationStatus()==1;
            boolean isSelectedGstChallanDate = gstChallanResponse.getGstChallanDateStatus()==1;
            boolean isMatureGst = gstChallanResponse.getMaturityEnabledStatus()==1;
            String gstVerificationStatus = gstChallanResponse.getGstVerificationStatus();
            // The match is case-sensitive, so "verified" or null leave the GST value unselected.
            boolean isVerifiedGst = "Verified".equals(gstVerificationStatus);
            String errorMsg = gstChallanResponse.getMsg();
            gstChallanResponse.getBusinessname();

            String tag = LogTags.TAG;

            // The container is hidden only when fetch date, status and challan date are all null
            // or empty. For example, a reply with only a GST value and business name still hides
            // it.
            if (TextUtils.isEmpty(gstFetchDateValue) && TextUtils.isEmpty(gstStatus)
                    && TextUtils.isEmpty(gstChallanDate)) {
                mChallanViewContainerCL.setVisibility(View.GONE);
            } else {
                mChallanViewContainerCL.setVisibility(View.VISIBLE);
            }

            // The server message is shown when non-empty and hidden otherwise.
            if (!TextUtils.isEmpty(errorMsg)) {
                mGstChallanErrorMsgTxv.setVisibility(View.VISIBLE);
                mGstChallanErrorMsgTxv.setText(errorMsg);
            } else {
                mGstChallanErrorMsgTxv.setVisibility(View.GONE);
            }
            if (gstValue != null) {
                mGSTValueTxv.setText(gstValue);
                mGSTValueTxv.setSelected(isVerifiedGst);
            }
            if (buissnessName != null) {
                mGSTBuissnessNameValueTxv.setText(buissnessName);
            }
            if (TradeName != null) {
                mGSTTradeNameValueTxv.setText(TradeName);
            }
            if (gstFetchDateValue != null) {
                mGSTFetchDateValueTxv.setText(gstFetchDateValue);
                mGSTFetchDateValueTxv.setSelected(isSelectedGstFetchDate);
            }
            if (gstStatus != null) {
                mGSTStatusValueTxv.setText(gstStatus);
                mGSTStatusValueTxv.setSelected(isSelectedGstActivation);
            }
            if (gstChallanDate != null) {
                mGSTChallanFileDateValueTxv.setText(gstChallanDate);
                mGSTChallanFileDateValueTxv.setSelected(isSelectedGstChallanDate);
            }

            // Maturity status 1 or 3 disables the button; any other value leaves its state
            // unchanged here rather than enabling it.
            if (isMatureGst || gstChallanResponse.getMaturityEnabledStatus()==3) {
                mCheckGSTDetailsBtn.setEnabled(false);
            }

            // Status 3 also reports -1, since only 1 counts as mature.
            if(statusListener != null) {
                statusListener.onStatusChanged(isMatureGst?1:-1);
            }
        }
    }
}
