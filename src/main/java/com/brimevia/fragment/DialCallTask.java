/*
 * Places or dials a phone call from CallOtherFragment when the call action runs. callNumber first
 * records the last call's company, glid, number and screen name in preferences. It then checks the
 * number, starts the dial or call intent and logs the call date through CallActionMgr. Finally it
 * dismisses the fragment.
 */
package com.brimevia.fragment;

import tasks.CallActionBlock;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.clicktocall.util.CallActionMgr;
import com.brimevia.util.PrefsManager;

import app.filelog.AppLogger;

import app.executor.ToastHelper;

public final class DialCallTask extends CallActionBlock {
    public final CallOtherFragment fragment;
    public final String glid;
    public final String companyName;
    public final String phoneNumber;
    public final String screenName;

    public DialCallTask(final CallOtherFragment fragment, final String glid, final String companyName, final String phoneNumber, final String screenName) {
        this.glid = glid;
        this.companyName = companyName;
        this.phoneNumber = phoneNumber;
        this.screenName = screenName;
        this.fragment = fragment;
    }

    @Override
    public final void callNumber() {
        // Last-call preferences are written only when a glid is present; with an empty glid the
        // previous values stay as they were.
        if (!TextUtils.isEmpty(this.glid)) {
            PrefsManager.getInstance().storeString("last_called_company", this.companyName);
            PrefsManager.getInstance().storeString("last_call_update_company", this.companyName);
            PrefsManager.getInstance().storeString("last_called_glid", this.glid);
            PrefsManager.getInstance().storeString("last_call_update_glid", this.glid);
            PrefsManager.getInstance().storeString("last_out_called_number", this.phoneNumber);
            PrefsManager.getInstance().storeString("last_called_screen_name", this.screenName);
            AppLogger.log("Call NowV2 Frag Last called : " + this.companyName + "  ----   " + this.glid + "  ----   " + this.phoneNumber);
        }
        CallOtherFragment other_fragment = this.fragment;
        String contact_no = this.phoneNumber;
        String vendor_glid = this.glid;
        // A null phoneNumber makes length() throw here; the exception is caught and printed, and
        // the fragment is still dismissed below.
        try {
            // A number must have at least ten characters, and an 11-character one must start with
            // '0'. Example: "9876543210" (10) passes and "09876543210" (11, leading 0) passes.
            // "98765432101" (11, leading 9) gets the toast, and 12 or more characters pass without
            // a further check.
            if (contact_no.length() >= 10 && !TextUtils.isEmpty(vendor_glid)) {
                if (contact_no.length() != 11 || contact_no.charAt(0) == '0') {
                    Intent myIntent;
                    // The call_dailer preference picks ACTION_DIAL, which opens the dialer with
                    // the number filled in, over ACTION_CALL, which places the call at once and
                    // needs the CALL_PHONE permission.
                    if (PrefsManager.getInstance().getBoolean("call_dailer")) {
                        myIntent = new Intent(Intent.ACTION_DIAL);
                    } else {
                        myIntent = new Intent(Intent.ACTION_CALL);
                    }

                    myIntent.setData(Uri.parse("tel:" + contact_no));
                    other_fragment.startActivity(myIntent);
                    CallActionMgr blockUnlockMgr = new CallActionMgr();
                    // Reached only after startActivity returned without throwing, so a failed
                    // launch logs no call date.
                    blockUnlockMgr.logCallDate(vendor_glid);
                } else {
                    ToastHelper.showToast("Mobile number is not valid");
                }
            } else {
                ToastHelper.showToast("Mobile number is not valid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        other_fragment.dismiss();    }
}
