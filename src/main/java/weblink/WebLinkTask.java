/*
 * The caller must set all three public fields before execute(); a null one throws inside the
 * posted block or when it is posted.
 */
package weblink;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.activity.DashBoardActivity;
import com.brimevia.webview.WebViewFragment;

/**
 * Opens a web link (bundle: "web_url", "title") in a WebViewFragment stacked on the dashboard,
 * on the UI thread of context.
 */
public final class WebLinkTask {

    public DashBoardActivity callback;
    public Bundle bundle;
    public FragmentActivity context;

    public void execute() {
        // runOnUiThread runs the block at once when already on the UI thread and queues it
        // otherwise.
        context.runOnUiThread(() -> {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(bundle);
            // -1: a web link is no numbered screen, so it never counts as a refresh of one.
            callback.showScreen(fragment, -1, 1);
        });
    }
}
