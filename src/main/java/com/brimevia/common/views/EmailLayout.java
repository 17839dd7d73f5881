/*
 * Drives one email row on the dashboard. It binds an edit text and an action button from the given
 * layout, styles them from an EmailStat, and moves that status through its EmailStage when the
 * button is clicked. initEmailViewsWithStatus must run first, because it sets the API objects, gid
 * and the click listener that every request path needs. A click on UPDATED validates and posts the
 * new address, VERIFICATION_REQUIRED sends a verification link, NOT_VERIFIED asks for the
 * verification status, and VERIFIED does nothing. Each request shows the activity's shared
 * progress dialog, and successful update and link responses rewrite mEmailStatus and redraw the
 * views.
 */
package com.brimevia.common.views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimenex.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.application.MERPApplication;
import com.brimevia.common.VerificationStatusUpdate;
import com.brimevia.common.model.DetailsType;
import com.brimevia.common.model.EmailStage;
import com.brimevia.common.model.EmailStat;
import com.brimevia.network.ApiCallback;
import com.brimevia.communication.APIInterface;
import com.brimevia.network.NetworkApiCalls;
import com.brimevia.pojo.MainModel;
import com.brimevia.pojo.meeting.meetingMobileupdate.MeetingUpdatePhoenNumberData;
import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData;
import com.brimevia.service_mvvm.model.SendEmailLink;
import com.brimevia.util.PrefsManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.executor.ToastHelper;
import app.ui.common.helper.CommonUtils;
import tasks.CallActionBlock;

public class EmailLayout implements EditTextUIListener {


    /**
     * Request codes passed to NetworkApiCalls.callApi for the verify and update calls.
     */
    private int SEND_EMAIL_LINK = 1;
    private int VERIFY_EMAIL = 2;
    private int UPDATE_EMAIL = 3;

    private static final String TAG = EmailLayout.class.getSimpleName();
    @BindView(R.id.editext_secondary_email)
    public EditText mEmailEdt;
    @BindView(R.id.secondary_email_otp)
    public Button mEmailUpdateBtn;
    /**
     * Current address and stage. initEmailViewsWithStatus and updateViews replace it, and a
     * successful update or link send changes it in place.
     */
    private EmailStat mEmailStatus;
    public APIInterface apiInterface;
    public NetworkApiCalls nsdNetworkApiCalls;

    /**
     * Source of the g_id and empid values, read only when initEmailViewsWithStatus runs.
     */
    private Bundle mRequestDetails;
    /**
     * Sent as glid in the verify, update and link requests; while it is null, verifyEmail and
     * sendUpdatedEmailLink send nothing.
     */
    public String gid;
    private ProgressDialog mProgressDialog;
    private VerificationStatusUpdate mVerificationStatusUpdate;
    public DetailsType mDetailsType;
    private DashBoardActivity mDashBoardActivity;


    /**
     * Binds the two annotated views from layout, so layout must contain both ids. The progress
     * dialog is borrowed from the activity and may be null, which showDialog and hideDialog allow
     * for.
     */
    public EmailLayout(LinearLayout layout, Bundle requestDetails, DashBoardActivity dashBoardActivity, VerificationStatusUpdate verificationStatusUpdate) {
        this.mRequestDetails = requestDetails;
        mDashBoardActivity = dashBoardActivity;
        mProgressDialog = mDashBoardActivity.progressDialog;
        mVerificationStatusUpdate = verificationStatusUpdate;
        ButterKnife.bind(this, layout);
        addTextChangeListener(mEmailEdt);
    }

    /**
     * An exception from setting up or showing the dialog is printed and swallowed, so the request
     * that follows still goes out.
     */
    private void showDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.setMessage("Please wait...");
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every display attribute of the status onto the views: text, button label, button
     * shown or GONE, edit text enabled, and the stage icon.
     */
    public void updateViews(EmailStat emailStatus) {
        mEmailStatus = emailStatus;
        mEmailEdt.setText(mEmailStatus.getEmailId());
        mEmailUpdateBtn.setText(mEmailStatus.getButtonText());
        mEmailUpdateBtn.setVisibility(mEmailStatus.shouldBeVisible() ? View.VISIBLE : View.GONE);
        mEmailEdt.setEnabled(mEmailStatus.shouldBeEnabled());
        updateDrawable(mEmailStatus.getInfoStage());
    }


    /**
     * UPDATED, VERIFICATION_REQUIRED and NOT_VERIFIED share the not-verified icon, and only
     * VERIFIED gets the verified one. A null stage makes the switch throw NullPointerException, so
     * callers must pass a stage.
     */
    @Override
    public void updateDrawable(EmailStage verificationStatus) {
        switch (verificationStatus) {
            case UPDATED:
            case VERIFICATION_REQUIRED:
            case NOT_VERIFIED:
                mEmailEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_notverified, 0, 0, 0);
                break;
            case VERIFIED:
                mEmailEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_verified, 0, 0, 0);
        }
    }

    /**
     * Must run before any click, since the listener, both API fields and gid are set here. empId
     * is read once and captured by the listener, so a later setRequestDetails changes neither it
     * nor gid until this method runs again.
     */
    public void initEmailViewsWithStatus(EmailStat emailStatus) {
        mEmailStatus = emailStatus;
        mDetailsType = mEmailStatus.getIsPrimary();
        updateViews(mEmailStatus);
        apiInterface = MERPApplication.getApi();
        nsdNetworkApiCalls = new NetworkApiCalls<>();
        gid = mRequestDetails.getString("g_id");
        String empId = mRequestDetails.getString("empid");
        mEmailUpdateBtn.setOnClickListener(view -> handleEmailAction(empId, view));
    }


    public EmailStat getEmailStatus() {
        return mEmailStatus;
    }

    /**
     * A null stage, or VERIFIED, ends without action. NOT_VERIFIED and VERIFICATION_REQUIRED show
     * the dialog here before their call. UPDATED leaves that to updateEmail, which runs only if
     * the typed text passes validateEmail.
     */
    public void handleEmailAction(String empId, View view) {
        EmailStage currentStatus = mEmailStatus.getInfoStage();

        if (currentStatus != null) {
            switch (currentStatus) {
                case NOT_VERIFIED:
                    showDialog();
                    verifyEmail();
                    return;
                case VERIFICATION_REQUIRED:
                    showDialog();
                    sendUpdatedEmailLink();
                    return;
                case VERIFIED:
                    return;
                case UPDATED:
                    // The raw, untrimmed text is read here; validateEmail trims it only for its
                    // blank check.
                    String email = mEmailEdt.getText().toString();
                    if (validateEmail(email))
                        updateEmail(email, empId);


            }
        }

    }

    /**
     * Requests the verification status of the email.
     */
    public void verifyEmail() {
        // gid and both API fields are set only by initEmailViewsWithStatus; if any is null, no
        // request is made.
        if (apiInterface != null && nsdNetworkApiCalls != null && gid != null) {
            HashMap<String, Object> map = new HashMap<>();
            // The employee id comes from shared preferences under emp_id, with an empty default,
            // not from the empid that handleEmailAction received.
            map.put("empid", PrefsManager.getInstance().getValueOfSharedPreferences("emp_id", ""));
            map.put("glid", gid);
            map.put("merpversioncode", String.valueOf(245));
            map.put("native", "yes");
            Call<List<MainModel<MeetingEmailMobileVerifiedData>>> call = apiInterface.getEmailMobileVerifiedStatus(map);
            nsdNetworkApiCalls.callApi(VERIFY_EMAIL, call, new ApiCallback() {
                @Override
                public void successResponse(List response, int requestcode, CallActionBlock requestType) {
                    hideDialog();
                    // Only the first list element is used. The stage is left unchanged here, and
                    // the result goes to the VerificationStatusUpdate owner to act on.
                    MeetingEmailMobileVerifiedData data = (MeetingEmailMobileVerifiedData) response.get(0);
                    mVerificationStatusUpdate.onVerificationStatusReceived(data);
                }

                @Override
                public void errorResponse(String errorLog, String errorCode, int requestcode, CallActionBlock requestType, HashMap<String, Object> map, Bundle args) {
                    // Failures only close the dialog and show the user no message, unlike
                    // updateEmail's error path.
                    hideDialog();

                }

                @Override
                public void exceptionCaught(Throwable t, int requestcode, String errorLog, int responseBody, CallActionBlock requestType, HashMap<String, Object> map, Bundle args) {
                    hideDialog();

                }

            }, null);
        }

    }

    /**
     * Returns the trimmed text, unlike the raw text that handleEmailAction validates; this is the
     * address the link request sends and then stores.
     */
    public String getEmailId() {
        return mEmailEdt.getText().toString().trim();
    }

    /**
     * Affects only the values read by a later initEmailViewsWithStatus call.
     */
    public void setRequestDetails(Bundle requestDetails) {
        mRequestDetails = requestDetails;
    }

    /**
     * A blank email in the response leaves the stage and the views unchanged. Otherwise the stage
     * moves to VERIFICATION_REQUIRED, so the next click sends a verification link.
     */
    private final void checkUpdateEmailResponse(String updatedEmail) {
        if (!TextUtils.isEmpty(updatedEmail)) {
            mEmailStatus.setEmailStatusData(updatedEmail, EmailStage.VERIFICATION_REQUIRED);
            updateViews(mEmailStatus);
        }
    }

    /**
     * Calls the update email API.
     *
     * @param emailId the new email id
     * @param empId   the employee id
     */
    private void updateEmail(String emailId, String empId) {
        // The dialog is shown here because the UPDATED branch of handleEmailAction does not show
        // it.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("glid", this.gid);
        params.put("email", emailId);
        params.put("current_page", "dsrupdate");
        params.put("empid", empId);
        params.put("params", "email");
        params.put("native", "yes");
        Call<List<MainModel<MeetingUpdatePhoenNumberData>>> call = apiInterface.updateEmailAddress(params);

        nsdNetworkApiCalls.callApi(UPDATE_EMAIL, call, new ApiCallback() {
            @Override
            public void successResponse(List response, int requestcode, CallActionBlock requestType) {
                hideDialog();
                // Only the first element is read, and the email echoed by the server, not the
                // typed text, is what checkUpdateEmailResponse stores.
                MeetingUpdatePhoenNumberData meetingUpdatePhoenNumberData = (MeetingUpdatePhoenNumberData) response.get(0);
                String responseEmail = meetingUpdatePhoenNumberData.getEmail();
                String responseMobile = meetingUpdatePhoenNumberData.getMobile();

                checkUpdateEmailResponse(responseEmail);
            }

            @Override
            public void errorResponse(String errorLog, String errorCode, int requestcode, CallActionBlock requestType, HashMap<String, Object> map, Bundle args) {
                hideDialog();
                // The server error code is passed to CommonUtils.showErrorMessage, and the stage
                // stays UPDATED so the user can retry.
                CommonUtils.showErrorMessage(mDashBoardActivity, errorCode);
            }

            @Override
            public void exceptionCaught(Throwable t, int requestcode, String errorLog, int responseBody, CallActionBlock requestType, HashMap<String, Object> map, Bundle args) {
                // Exceptions only close the dialog, and the stage stays UPDATED.
                hideDialog();

            }

        }, null);
    }


    /**
     * Calls Retrofit's enqueue directly instead of NetworkApiCalls, so the response is checked
     * here. On Android, Retrofit delivers these callbacks on the main thread, which lets them
     * update the views.
     */
    public void sendUpdatedEmailLink() {
        if (apiInterface != null && nsdNetworkApiCalls != null && gid != null) {
            String userId = PrefsManager.getInstance().getValueOfSharedPreferences("emp_id", "");
            Call<List<SendEmailLink>> call = apiInterface.sendEmailVerificationLink(gid, userId, "yes", getEmailId());
            call.enqueue(new Callback<List<SendEmailLink>>() {
                @Override
                public void onResponse(Call<List<SendEmailLink>> call, Response<List<SendEmailLink>> response) {
                    hideDialog();
                    // Any missing piece (null body, empty list, null first element or null status)
                    // closes the dialog with no message and no change of stage.
                    if (response != null && response.body() != null && response.body().size() > 0 && response.body().get(0) != null) {
                        if (response.body().get(0).getStatus() != null) {
                            // The status is a string, and only the exact text "200" counts as
                            // success.
                            if (response.body().get(0).getStatus().equals("200")) {
                                ToastHelper.showMessage("Verification link send");
                                // Moving to NOT_VERIFIED makes the next click ask for the
                                // verification status. Full cycle: UPDATED, click, update
                                // succeeds, VERIFICATION_REQUIRED, click, link sent, NOT_VERIFIED.
                                mEmailStatus.setEmailStatusData(getEmailId(), EmailStage.NOT_VERIFIED);
                                updateViews(mEmailStatus);
                            } else {
                                ToastHelper.showMessage(response.body().get(0).getMessage());

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<List<SendEmailLink>> call, Throwable t) {
                    hideDialog();
                }
            });
        }
    }

    /**
     * Blank input returns false and shows "Invalid email"; for example, "   " trims to empty and
     * never reaches the pattern. Non-blank text is matched untrimmed against
     * CommonUtils.EMAIL_PATTERN, so surrounding spaces pass only if the pattern allows them.
     */
    private boolean validateEmail(String email) {
        boolean isValidMail = false;
        if (!TextUtils.isEmpty(email.trim())) {
            isValidMail = CommonUtils.EMAIL_PATTERN.matcher(email).matches();
        }
        if (!isValidMail) {
            ToastHelper.showMessage("Invalid email");
        }
        return isValidMail;
    }

    @Override
    public void addTextChangeListener(EditText text) {
    }


}
