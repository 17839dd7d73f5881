/*
 * Drives one mobile-number row in a form. It shows the number from a MobileStatus, and on a button
 * tap it either sends a new number to the server or asks the server for the current verification
 * status. The constructor binds the three views; initMobileViewsWithStatus must then run before
 * any tap, because it sets the status, detail type, API objects and gid that the click handler and
 * verifyMobile read. The ordinal of the status stage picks what a tap does, and updateViews
 * redraws the row whenever the status changes. A progress dialog taken from the activity is shown
 * before each request and hidden in each callback.
 */
package com.brimevia.common.views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.brimenex.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.application.MERPApplication;
import com.brimevia.common.VerificationStatusUpdate;
import com.brimevia.common.model.DetailsType;
import com.brimevia.common.model.MobileStage;
import com.brimevia.common.model.MobileStatus;
import com.brimevia.communication.APIInterface;
import com.brimevia.custom_view.ModifiedEditText;
import com.brimevia.network.ApiCallback;
import com.brimevia.network.NetworkApiCalls;
import com.brimevia.pojo.MainModel;
import com.brimevia.pojo.meeting.meetingMobileupdate.MeetingUpdatePhoenNumberData;
import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData;
import com.brimevia.util.PrefsManager;

import java.util.HashMap;
import java.util.List;

import app.executor.ToastHelper;
import app.ui.common.helper.CommonUtils;
import retrofit2.Call;
import tasks.CallActionBlock;

public class MobileLayout {
    public String gid;
    public DetailsType mDetailsType;
    private static final String TAG = "MobileLayout";
    /**
     * Request codes passed to callApi to tag the verify and update calls.
     */
    private int VERIFY_MOBILE = 2;
    private int UPDATE_MOBILE = 3;
    /**
     * Only the value "NEW NSD FCP" lets the action button appear; for any other screen it stays
     * hidden.
     */
    private String mComeFromScreen = null;
    @BindView(R.id.editext_secondary_mobile)
    public ModifiedEditText mMobileEdt;
    @BindView(R.id.mobile_number_layout)
    public TextInputLayout mMobileNumberLayout;
    @BindView(R.id.secondary_mobile_otp)
    public Button mMobileUpdateBtn;
    public NetworkApiCalls nsdNetworkApiCalls;
    public APIInterface apiInterface;
    /**
     * Source of "g_id" and "empid", both read in initMobileViewsWithStatus.
     */
    private Bundle mRequestDetails;
    private MobileStatus mMobileStatus;
    private DashBoardActivity mDashBoardActivity;
    private VerificationStatusUpdate mVerificationStatusUpdate;
    /**
     * Taken from the activity, not created here, so showing or dismissing it acts on the
     * activity's own dialog.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Binds the annotated fields against parentView, so their ids must exist under it; no status
     * or network objects exist yet.
     */
    public MobileLayout(LinearLayout parentView, Bundle details, DashBoardActivity activity, VerificationStatusUpdate verificationStatusUpdate, String comeFromScreen) {
        this.mRequestDetails = details;
        mDashBoardActivity = activity;
        this.mProgressDialog = mDashBoardActivity.progressDialog;
        this.mVerificationStatusUpdate = verificationStatusUpdate;
        this.mComeFromScreen = comeFromScreen;
        ButterKnife.bind(this, parentView);
    }

    /**
     * Accepts the returned number only if it is 10 characters after trimming; the status then
     * moves to UPDATED and the row is redrawn. Any other reply leaves the row unchanged.
     */
    private void checkUpdateMobileResponse(String mobile) {
        if (!TextUtils.isEmpty(mobile) && mobile.trim().length() == 10) {
            mMobileStatus.setMobileStatusData(mobile, MobileStage.UPDATED);
            updateViews(mMobileStatus);
        }
    }

    /**
     * Exceptions from the dialog are printed and swallowed, so a failed show or dismiss does not
     * interrupt the request flow.
     */
    private void hideDialog() {
        try {
            if (mProgressDialog != null) {
                this.mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        try {
            if (mProgressDialog != null) {
                this.mProgressDialog.setMessage("Please wait...");
                this.mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given status as the current one before reading it, so callers may pass a new
     * object.
     */
    private void updateViews(MobileStatus status) {
        mMobileStatus = status;
        mMobileNumberLayout.setHint(DetailsType.SECONDARY == mDetailsType ? "Alternate Mobile Number" : "*Mobile Number");
        mMobileEdt.setText(mMobileStatus.getmMobileMaskedNumber());

        mMobileUpdateBtn.setText(mMobileStatus.getButtonText());
        if (mComeFromScreen.equals("NEW NSD FCP")) {
            // Uses the negation of shouldBeVisible(): true hides the button and false shows it.
            mMobileUpdateBtn.setVisibility(mMobileStatus.shouldBeVisible() ? View.GONE : View.VISIBLE);

        } else {
            mMobileUpdateBtn.setVisibility(View.GONE);
        }

        MobileStage stage = mMobileStatus.getInfoStage();
        // A primary number stays read-only in every stage but ADDABLE; an alternate number follows
        // shouldBeEnabled().
        if (DetailsType.PRIMARY == mMobileStatus.getIsPrimary() && stage != MobileStage.ADDABLE) {
            mMobileEdt.setEnabled(false);
        } else {
            mMobileEdt.setEnabled(mMobileStatus.shouldBeEnabled());
        }
        // Stages are handled by their declaration order
        switch (stage.ordinal()) {
            // Ordinals 0 and 1 get the not-verified icon and 2 the verified one; any later ordinal
            // leaves the previous icon in place.
            case 0:
            case 1:
                mMobileEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mobile_notverified, 0, 0, 0);
                break;
            case 2:
                mMobileEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mobile_verified, 0, 0, 0);
                break;
        }
    }

    private boolean validateMobile(String mobile) {
        // The number must be exactly 10 characters, with no trimming, and must also match the
        // pattern CommonUtils.MOBILE_PATTERN. An invalid number stops the request before the progress dialog is shown.
        boolean isvalid = (!TextUtils.isEmpty(mobile) && mobile.length() == 10) && CommonUtils.MOBILE_PATTERN.matcher(mobile).matches();

        if (!isvalid) {
            ToastHelper.showMessage("Invalid mobile");
        }
        return isvalid;
    }

    /**
     * Returns the field text, trimmed. After updateViews this is the masked number, not the full
     * one from getMobileNumber.
     */
    public String getMaskedMobileNumber() {
        return mMobileEdt.getText().toString().trim();
    }

    /**
     * Needs initMobileViewsWithStatus to have set mMobileStatus first; otherwise this throws
     * NullPointerException.
     */
    public String getMobileNumber() {
        return mMobileStatus.getMobileNumber();
    }

    /**
     * Must run after construction and before any tap. empid is read here and captured by the click
     * handler, so a later setRequestDetails does not change it unless this method runs again.
     */
    public void initMobileViewsWithStatus(MobileStatus status) {
        mMobileStatus = status;
        mDetailsType = status.getIsPrimary();

        updateViews(mMobileStatus);
        apiInterface = MERPApplication.getApi();
        nsdNetworkApiCalls = new NetworkApiCalls<>();
        gid = mRequestDetails.getString("g_id");

        final String empid = mRequestDetails.getString("empid");

        mMobileUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stage is read at tap time, so a status moved by checkUpdateMobileResponse
                // changes what the next tap does.
                final MobileStage status = mMobileStatus.getInfoStage();
                if (status == null) {
                    return;
                }
                // Stages are handled by their declaration order
                switch (status.ordinal()) {
                    case 0:
                        // The raw field text is used untrimmed, so leading or trailing spaces fail
                        // the length check in validateMobile.
                        final String mobileNumber = mMobileEdt.getText().toString();
                        if (!validateMobile(mobileNumber)) {
                            return;
                        }
                        // A primary number is sent as field "mobile" through updateMobileNumber. An alternate
                        // number is sent as "mobile_alt" through updateAltMobileNumber.
                        final boolean isPrimaryDetail = mDetailsType == DetailsType.PRIMARY;
                        showDialog();
                        Call<List<MainModel<MeetingUpdatePhoenNumberData>>> dataCall;
                        if (isPrimaryDetail) {
                            dataCall = apiInterface.updateMobileNumber(gid, mobileNumber, "dsrupdate", empid, "mobile", "yes");
                        } else {
                            dataCall = apiInterface.updateAltMobileNumber(gid, mobileNumber, "dsrupdate", empid, "mobile_alt", "yes");
                        }

                        // On success only the first record is read, and its number goes to
                        // checkUpdateMobileResponse. Errors and exceptions only close the dialog
                        // and leave the row unchanged.
                        nsdNetworkApiCalls.callApi(UPDATE_MOBILE, dataCall, new ApiCallback() {
                            @Override
                            public void successResponse(List listData, int requestCode, CallActionBlock listener) {
                                hideDialog();
                                MeetingUpdatePhoenNumberData updatePhoneNumberData = (MeetingUpdatePhoenNumberData) listData.get(0);
                                String email = updatePhoneNumberData.getEmail(); // Not using
                                String mobile = updatePhoneNumberData.getMobile();
                                checkUpdateMobileResponse(mobile);
                            }

                            @Override
                            public void errorResponse(String response, String message, int requestCode, CallActionBlock listener, HashMap params, Bundle bundle) {
                                hideDialog();
                            }

                            @Override
                            public void exceptionCaught(Throwable t, int requestCode, String message, int type, CallActionBlock listener, HashMap params, Bundle bundle) {
                                hideDialog();
                            }
                        }, null);
                        break;
                    case 1:
                        // The dialog is shown here, and the callbacks inside verifyMobile hide it.
                        showDialog();
                        verifyMobile();
                        break;
                    case 2:
                        String invalidStageMessage = "Invalid stage 1 :" + status;
                        break;
                    default:
                        String unknownStageMessage = "Invalid stage 2 :" + status;
                }
            }
        });
    }

    /**
     * Replaces the bundle without re-reading it; gid and the captured empid change only when
     * initMobileViewsWithStatus runs again.
     */
    public void setRequestDetails(Bundle details) {
        mRequestDetails = details;
    }

    public void verifyMobile() {
        // Sends nothing unless initMobileViewsWithStatus has set the API objects and gid. The
        // employee id comes from shared preferences under "emp_id" (empty if absent), not from the
        // request bundle the update call uses, and the version code is the fixed value 245.
        if (apiInterface != null && nsdNetworkApiCalls != null && gid != null) {
            HashMap<String, Object> queryParams = new HashMap<>();
            queryParams.put("empid", PrefsManager.getInstance().getValueOfSharedPreferences("emp_id", ""));
            queryParams.put("glid", gid);
            queryParams.put("merpversioncode", String.valueOf(245));
            queryParams.put("native", "yes");
            Call<List<MainModel<MeetingEmailMobileVerifiedData>>> dataCall = apiInterface.getEmailMobileVerifiedStatus(queryParams);
            // A successful reply passes only its first record to mVerificationStatusUpdate; this
            // class does not change its own stage from it.
            nsdNetworkApiCalls.callApi(VERIFY_MOBILE, dataCall, new ApiCallback() {
                @Override
                public void successResponse(List listData, int requestCode, CallActionBlock listener) {
                    hideDialog();
                    MeetingEmailMobileVerifiedData data = (MeetingEmailMobileVerifiedData) listData.get(0);
                    mVerificationStatusUpdate.onVerificationStatusReceived(data);
                }

                @Override
                public void errorResponse(String response, String message, int requestCode, CallActionBlock listener, HashMap params, Bundle bundle) {
                    hideDialog();
                }

                @Override
                public void exceptionCaught(Throwable t, int requestCode, String message, int type, CallActionBlock listener, HashMap params, Bundle bundle) {
                    hideDialog();
                }
            }, null);
        }
    }
}
