/*
 * Stores the dashboard activity and hands call-detail work to a CompanyCallContinuation run on the
 * main looper. fetchCallDetails passes this holder itself to the step, along with the company
 * name, glid and flag.
 */
package holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.calls.CompanyCallContinuation;

/**
 * Holds the dashboard activity for work that must reach it later (ref); target keeps the listener
 * or API the running step uses.
 */
public class ActivityHolder {

    public Object ref;
    public Object target;

    public ActivityHolder(Activity activity) {
        this.ref = activity;
    }

    /**
     * On the main thread, opens the called company's overview in the activity (isCallUpdate false)
     * or stores it as the company of the call update.
     */
    public void fetchCallDetails(String companyName, String glid, Boolean isCallUpdate) {
        CompanyCallContinuation step = new CompanyCallContinuation(this, companyName, glid, isCallUpdate);
        // Posting defers the step until the main looper's current work finishes, even when called
        // from the main thread.
        new Handler(Looper.getMainLooper()).post(step::invokeSuspend);
    }
}
