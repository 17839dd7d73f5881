/*
 * Builds the prompt from the custom_dialog layout, with versionName embedded in its message. Both
 * buttons lead to the same onClick, which always dismisses first and starts ApkDownloadTask only
 * for the update button. The download reuses the progress dialog passed in, or creates one on the
 * activity when it is null.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brimevia.R;

import app.update.ApkDownloadTask;

/**
 * The optional-update prompt: "Update" downloads and installs the new build, "Later" closes it.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final int versionCode;
    public final String versionName;

    public CustomDialog(Activity activity, ProgressDialog progressDialog, int versionCode, String versionName) {
        super(activity);
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        ((TextView) findViewById(R.id.dialog_message)).setText(
                activity.getString(R.string.update_available_message, versionName));
        findViewById(R.id.update_now_button).setOnClickListener(this);
        findViewById(R.id.later_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // dismiss runs for either button, so Later needs no branch of its own.
        dismiss();
        if (view.getId() == R.id.update_now_button) {
            // Example: a null progressDialog makes a new ProgressDialog bound to activity for this
            // download only.
            ProgressDialog dialog = progressDialog != null ? progressDialog : new ProgressDialog(activity);
            new ApkDownloadTask(dialog, activity, versionName).execute();
        }
    }
}
