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
import com.brimevia.common.model.MobileStatus;
import com.brimevia.custom_view.ModifiedEditText;
import com.brimevia.pojo.MainModel;
import com.brimevia.pojo.meeting.meetingMobileupdate.MeetingUpdatePhoenNumberData;
import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData;

import h.i.j.a;
import h.i.j.d;
import h.i.j.e_2;
import h.i.k.b;
import h.i.k.c;
import h.i.k.g_2;
import h.i.v0.a0;
import h.i.v0.c0;
import h.i.v0.r;

import java.util.HashMap;
import java.util.List;

public class MobileLayout {
    public String gid;
    public h.i.j.b mDetailsType;
    private static final String TAG = "MobileLayout";
    private int VERIFY_MOBILE = 2;
    private int UPDATE_MOBILE = 3;
    private String mComeFromScreen = null;
    @BindView(R.id.editext_secondary_mobile)
    public ModifiedEditText mMobileEdt;
    @BindView(R.id.mobile_number_layout)
    public TextInputLayout mMobileNumberLayout;
    @BindView(R.id.secondary_mobile_otp)
    public Button mMobileUpdateBtn;
    public g_2 nsdNetworkApiCalls;
    public b apiInterface;
    private Bundle mRequestDetails;
    private MobileStatus mMobileStatus;
    private DashBoardActivity mDashBoardActivity;
    private d mVerificationStatusUpdate;
    private ProgressDialog mProgressDialog;

    /**
     * The progress dialog is shared with the activity, not created here. The views are bound from
     * parentView, so it must contain the mobile edit text, its input layout and the button.
     */
    public MobileLayout(LinearLayout parentView, Bundle details, DashBoardActivity activity, d verificationStatusUpdate, String comeFromScreen) {
        this.mRequestDetails = details;
        mDashBoardActivity = activity;
        this.mProgressDialog = mDashBoardActivity.k;
        this.mVerificationStatusUpdate = verificationStatusUpdate;
        this.mComeFromScreen = comeFromScreen;
        ButterKnife.a(this, parentView);
    }

    /**
     * The returned number must have exactly 10 characters after trimming. Anything else, including
     * null, leaves the status and the views unchanged.
     */
    private void checkUpdateMobileResponse(String mobile) {
        if (!TextUtils.isEmpty(mobile) && mobile.trim().length() == 10) {
            mMobileStatus.setMobileStatusData(mobile, e_2.UPDATED);
            updateViews(mMobileStatus);
        }
    }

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

    private void updateViews(MobileStatus status) {
        mMobileStatus = status;
        // The hint is the alternate-number text only for SECONDARY. Any other type, including
        // null, gets the required primary hint.
        mMobileNumberLayout.setHint(h.i.j.b.SECONDARY == mDetailsType ? "Alternate Mobile Number" : "*Mobile Number");
        mMobileEdt.setText(mMobileStatus.getmMobileMaskedNumber());

        mMobileUpdateBtn.setText(mMobileStatus.getButtonText());
        // On the "NEW NSD FCP" screen the button is hidden when shouldBeVisible returns true and
        // shown when it returns false. On every other screen it is always hidden.
        if (mComeFromScreen.equals("NEW NSD FCP")) {
            mMobileUpdateBtn.setVisibility(mMobileStatus.shouldBeVisible() ? View.GONE : View.VISIBLE);

        } else {
            mMobileUpdateBtn.setVisibility(View.GONE);
        }

        e_2 stage = mMobileStatus.getInfoStage();
        // A primary number can only be edited while its stage is ADDABLE. In every other case the
        // status decides whether the field is enabled.
        if (h.i.j.b.PRIMARY == mMobileStatus.getIsPrimary() && stage != e_2.ADDABLE) {
            a0.d(false, mMobileEdt);
        } else {
            mMobileEdt.setEnabled(mMobileStatus.shouldBeEnabled());
        }
        // Stages are handled by their declaration order
        switch (stage.ordinal()) {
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
        // pattern c0.e_4. An invalid number stops the request before the progress dialog is shown.
        boolean isvalid = (!TextUtils.isEmpty(mobile) && mobile.length() == 10) && c0.e_4.matcher(mobile).matches();

        if (!isvalid) {
            h.h.c.b.b.I0("Invalid mobile");
        }
        return isvalid;
    }

    public String getMaskedMobileNumber() {
        return mMobileEdt.getText().toString().trim();
    }

    public String getMobileNumber() {
        return mMobileStatus.getMobileNumber();
    }

    /**
     * This must run before the button is clicked or verifyMobile is called. It sets apiInterface,
     * nsdNetworkApiCalls and gid, which both paths need, and it reads "g_id" and "empid" from the
     * request Bundle.
     */
    public void initMobileViewsWithStatus(MobileStatus status) {
        mMobileStatus = status;
        mDetailsType = status.getIsPrimary();

        updateViews(mMobileStatus);
        apiInterface = mDashBoardActivity.t();
        nsdNetworkApiCalls = new g_2();
        gid = mRequestDetails.getString("g_id");

        // empid is captured once when this method runs. Calling setRequestDetails later does not
        // change the value that update requests send.
        final String empid = mRequestDetails.getString("empid");

        mMobileUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final e_2 status = mMobileStatus.getInfoStage();
                // A null stage means the click does nothing.
                if (status == null) {
                    return;
                }
                // Stages are handled by their declaration order
                switch (status.ordinal()) {
                    case 0:
                        final String mobileNumber = mMobileEdt.getText().toString();
                        if (!validateMobile(mobileNumber)) {
                            return;
                        }
                        // A primary number is sent as field "mobile" through x. An alternate
                        // number is sent as "mobile_alt" through n.
                        final boolean isPrimaryDetail = mDetailsType == h.i.j.b.PRIMARY;
                        showDialog();
                        q.b<List<MainModel<MeetingUpdatePhoenNumberData>>> dataCall;
                        if (isPrimaryDetail) {
                            dataCall = apiInterface.x(gid, mobileNumber, "dsrupdate", empid, "mobile", "yes");
                        } else {
                            dataCall = apiInterface.n(gid, mobileNumber, "dsrupdate", empid, "mobile_alt", "yes");
                        }

                        nsdNetworkApiCalls.a(UPDATE_MOBILE, dataCall, new c() {
                            @Override
                            public void successResponse(List listData, int requestCode, a listener) {
                                hideDialog();
                                // Only the first element of the response is read.
                                MeetingUpdatePhoenNumberData updatePhoneNumberData = (MeetingUpdatePhoenNumberData) listData.get(0);
                                String email = updatePhoneNumberData.getEmail(); // Not using
                                String mobile = updatePhoneNumberData.getMobile();
                                // The typed number is not shown as updated until the server echoes
                                // back a valid 10-character mobile number.
                                checkUpdateMobileResponse(mobile);
                            }

                            @Override
                            public void errorResponse(String response, String message, int requestCode, a listener, HashMap params, Bundle bundle) {
                                hideDialog();
                            }

                            @Override
                            public void exceptionCaught(Throwable t, int requestCode, String message, int type, a listener, HashMap params, Bundle bundle) {
                                hideDialog();
                            }
                        }, null);
                        break;
                    case 1:
                        // The dialog is shown here because verifyMobile does not show one itself.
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

    public void setRequestDetails(Bundle details) {
        mRequestDetails = details;
    }

    public void verifyMobile() {
        // If apiInterface, nsdNetworkApiCalls or gid is null, no request is sent and no callback
        // runs.
        if (apiInterface != null && nsdNetworkApiCalls != null && gid != null) {
            HashMap<String, Object> queryParams = new HashMap<>();
            // empid is read from stored preferences under "emp_id", falling back to an empty
            // string, and not taken from the request Bundle.
            queryParams.put("empid", r.g().n("emp_id", ""));
            queryParams.put("glid", gid);
            queryParams.put("merpversioncode", String.valueOf(245));
            queryParams.put("native", "yes");
            q.b<List<MainModel<MeetingEmailMobileVerifiedData>>> dataCall = apiInterface.v0(queryParams);
            nsdNetworkApiCalls.a(VERIFY_MOBILE, dataCall, new c() {
                @Override
                public void successResponse(List listData, int requestCode, a listener) {
                    hideDialog();
                    MeetingEmailMobileVerifiedData data = (MeetingEmailMobileVerifiedData) listData.get(0);
                    // The first record of the response is passed to the owner's status callback,
                    // which decides how the verification result is shown.
                    mVerificationStatusUpdate.i(data);
                }

                @Override
                public void errorResponse(String response, String message, int requestCode, a listener, HashMap params, Bundle bundle) {
                    hideDialog();
                }

                @Override
                public void exceptionCaught(Throwable t, int requestCode, String message, int type, a listener, HashMap params, Bundle bundle) {
                    hideDialog();
                }
            }, null);
        }
    }
}
