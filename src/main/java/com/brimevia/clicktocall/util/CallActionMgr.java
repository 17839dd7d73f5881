/*
 * Starts an outgoing call to a company identified by glid, using a JSON list of its contacts.
 * makeCall checks three phone permissions and stops with one combined toast if any is missing. If
 * verifyFirst is set, it posts a verification request, and PendingCallListener resumes the call on
 * success; otherwise it calls dialOrChooseContact directly. dialOrChooseContact dials a single
 * contact through processCall, or shows a CallNowFragment picker when there are several.
 * processCall stores its progress dialog in the shared progressDialog field, and dismissProgress
 * later closes it from error paths.
 */
package com.brimevia.clicktocall.util;

import json.CallNowV2Companion;
import app.update.ApkDownloadTask;
import listeners.ApiResponseHandler;
import holder.ActivityHolder;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.communication.ApiPoster;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.c2c.model.ClientContact;
import com.brimevia.fragment.CallNowFragment;
import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.search.view.SearchActivity;
import com.brimevia.util.PrefsManager;

import app.executor.ToastHelper;
import app.filelog.AppLogger;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public final class CallActionMgr {
    /**
     * Gson needs a TypeToken subclass to keep the List<ClientContact> element type at runtime;
     * dialOrChooseContact uses it to parse contactsJson.
     */
    public final Type contactListType = new ClientContactListType().getType();
    public Context context;
    public ActivityHolder callback;
    public ComminacationWithActivityLisiner activityListener;
    /**
     * Replaced on every processCall, so dismissProgress can only close the most recently shown
     * dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Static, so every instance shares one parser; dialOrChooseContact calls its fromJson.
     */
    public static final CallNowV2Companion gson = new CallNowV2Companion();

    public CallActionMgr(Context context, ActivityHolder callback) {
        this.context = context;
        this.callback = callback;
        // activityListener is set only for a DashBoardActivity context and stays null for any
        // other host.
        if (this.context instanceof DashBoardActivity) {
            try {
                this.activityListener = (ComminacationWithActivityLisiner) context;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 0 is PackageManager.PERMISSION_GRANTED; the audio service is looked up only when
        // MODIFY_AUDIO_SETTINGS is granted, and a failure is printed without stopping
        // construction.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.MODIFY_AUDIO_SETTINGS") ==  0) {
            try {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            } catch (Exception audioError) {
                audioError.getMessage();
                SimpleDateFormat dateFormat = AppLogger.DATE_FORMAT;
                audioError.toString();
                audioError.printStackTrace();
            }
        }

    }

    /**
     * Static, so it works without an instance. It posts the employee id (empty if the preference
     * is missing or expired), glid and today's date, and any failure is printed, not thrown.
     */
    public static void logCallDate(String glid) {
        try {
            HashMap params = new HashMap();
            params.put("empid", PrefsManager.getInstance().getStringWithExpiry("emp_id", ""));
            params.put("glid", glid);
            Date currentDate = Calendar.getInstance().getTime();
            // Locale.ENGLISH keeps the month abbreviation in English whatever the device language
            // is, giving a day, a three-letter month and a four-digit year.
            String dateStr = (new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)).format(currentDate);
            params.put("date", dateStr);
            ApiPoster postTaskApi = new ApiPoster();
            postTaskApi.post(1048, new ApiResponseHandler(12), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Permission checks use the field this.context, while the context parameter is handed on to
     * the listener, the dialog and DialCallTask.
     */
    public final void makeCall(final String glid, final String contactName,
                               final String contactsJson, Context context, boolean verifyFirst,
                               String callSource, boolean autoCall, String numberType,
                               String extraInfo, String screenName) {
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install time, so the checks are skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean hasCallPermission = ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
            boolean hasLogPermission = ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED;
            boolean hasPhoneStatePermission = ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            // If any permission is missing, no call starts. For example, when only READ_CALL_LOG
            // is missing, the toast reads "Please provide permissions for  Read Logs" followed by
            // a newline.
            if (!hasCallPermission || !hasLogPermission || !hasPhoneStatePermission) {
                // List every missing permission in one message
                StringBuilder permissionsNeeded = new StringBuilder();
                if (!hasCallPermission) {
                    permissionsNeeded.append(" Call\n");
                }

                if (!hasLogPermission) {
                    permissionsNeeded.append(" Read Logs\n");
                }

                if (!hasPhoneStatePermission) {
                    permissionsNeeded.append(" Read Phone State\n");
                }

                ToastHelper.showMessage("Please provide permissions for " + permissionsNeeded.toString());
                return;
            }
        }

        // The listener copies every argument, so a successful verification reaches
        // dialOrChooseContact with exactly the values passed here.
        if (verifyFirst) {
            HashMap params = new HashMap();
            params.put("empid", PrefsManager.getInstance().getStringWithExpiry("emp_id", ""));
            params.put("glid", glid);
            params.put("modid", "merpc2c");
            ApiPoster getTaskApi = new ApiPoster();
            getTaskApi.post(1031, new PendingCallListener(this, glid,
                    contactName, contactsJson, context, verifyFirst, screenName, autoCall,
                    numberType, extraInfo, callSource), params);
        } else {
            dialOrChooseContact(glid, contactName, contactsJson, context,
                    verifyFirst, screenName, autoCall, numberType, extraInfo, callSource);
        }

    }

    /**
     * Does nothing when no dialog was ever created; any exception from dismiss is swallowed.
     */
    public final void dismissProgress() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty parsed list shows an alert, one contact is dialled at once, and two or more
     * open a picker dialog. Parse errors and OutOfMemoryError are printed and end the attempt.
     */
    public final void dialOrChooseContact(String glid, String contactName,
                                          String contactsJson, Context context,
                                          boolean verifyFirst, String screenName,
                                          boolean autoCall, String numberType,
                                          String extraInfo, String callSource) {
        try {
            List contacts = (List) gson.fromJson(contactsJson, this.contactListType);
            if (contacts != null && contacts.size() != 0) {
                if (contacts.size() == 1) {
                    // The contact's getValue() is used as the phone number to dial.
                    String contactNumber = ((ClientContact) contacts.get(0)).getValue();
                    HashMap params = new HashMap();
                    params.put("mobile", contactNumber);
                    params.put("empid", PrefsManager.getInstance().getStringWithExpiry("emp_id", ""));
                    params.put("glid", glid);
                    params.put("modid", "merp");
                    params.put("screen_name", callSource);
                    params.put("number_type", numberType);
                    // Kind 0 selects the first branch of CallLogTask.execute; DialCallTask carries
                    // the details needed to place the call.
                    this.processCall(new CallLogTask(0),
                            new DialCallTask(this, contactName, glid,
                                    contactNumber, extraInfo, callSource, numberType,
                                    verifyFirst, context, autoCall), params);
                } else {
                    CallNowFragment dialog = CallNowFragment.newInstance(contactsJson, glid,
                            contactName, screenName, extraInfo, callSource);
                    // The dialog reports back through a listener that holds this manager, the
                    // contact name and glid.
                    dialog.dialogListener = new CallNowDialogListener(this, contactName, glid);
                    Object hostActivity;
                    // The context must be a SearchActivity or a DashBoardActivity; any other type
                    // fails the cast, and the outer catch prints the error.
                    if (this.context instanceof SearchActivity) {
                        hostActivity = (SearchActivity) this.context;
                    } else {
                        hostActivity = (DashBoardActivity) this.context;
                    }

                    FragmentActivity activityForDialog = (FragmentActivity) hostActivity;

                    // An IllegalStateException from show is dropped without logging, while other
                    // exceptions are printed.
                    try {
                        dialog.show(activityForDialog.getSupportFragmentManager(),
                                "Select Contact");
                    } catch (IllegalStateException e) {
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ToastHelper.showAlert("No mobile numbers found for this company");
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If the progress dialog cannot be shown, the task still runs. If starting the task throws,
     * the dialog is dismissed and the error is logged; otherwise the dialog stays open until
     * dismissProgress is called.
     */
    public final void processCall(CallLogTask logTask, DialCallTask dialTask, HashMap params) {
        try {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage("Please wait...");
            this.progressDialog.show();
        } catch (Exception e) {
        }

        try {
            (new ApkDownloadTask(this, logTask, params, dialTask)).execute(new Void[0]);
        } catch (Exception ex) {
            this.dismissProgress();
            AppLogger.log("CallActionMgr : error in processing pending record " + ex);
        }

    }

    /**
     * Leaves context and callback null, so makeCall and processCall need an instance built with
     * the other constructor.
     */
    public CallActionMgr() {
    }
}
