/*
 * Turns a screen number into a new fragment and shows it in the dashboard. fragmentFor is a fixed
 * number-to-class table. open builds the fragment, fills its arguments and calls
 * DashBoardActivity.showScreen; when the table has no entry, it returns false without touching the
 * activity.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brimevia.MyVC.MyVCFragment;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.emptracker.view.ActivityTimelineWebview;
import com.brimevia.fcp.view.CreateFCPWebview;
import com.brimevia.feedback.view.FeedbackFragment;
import com.brimevia.my_nach.view.MyNachWebview;
import com.brimevia.myPerformance.view.MyPerformanceTab;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.notification.NotificationWebViewFragment;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.sales_production.view.ValtaNexFragment;
import com.brimevia.settings.MERPPreferenceFragment;
import com.brimevia.treasurepoints.view.TreasurePointsWebview;

/**
 * Opens a screen number in the dashboard: makes the screen's fragment, gives it the bundle with
 * the company id ("g_id") and name ("company_name") and hands it to showScreen with viewCycle.
 * Numbers without a screen class open nothing. stackOperation is kept as the caller gave it.
 */
public final class ScreenOpenTask {

    public final DashBoardActivity activity;
    public final int viewCycle;
    public final Bundle bundle;
    public final String gid;
    public final String title;
    public final int screenIndex;
    public final int stackOperation;

    public ScreenOpenTask(DashBoardActivity activity, int viewCycle, Bundle bundle, String gid,
                          String title, int screenIndex, int stackOperation) {
        this.activity = activity;
        this.viewCycle = viewCycle;
        this.bundle = bundle;
        this.gid = gid;
        this.title = title;
        this.screenIndex = screenIndex;
        this.stackOperation = stackOperation;
    }

    /** The fragment of a screen number, or null when the number has no screen. */
    public static Fragment fragmentFor(int screenIndex) {
        // Each call returns a new instance, so opening the same number twice gives two fragments.
        // For example, 129 yields a ValtaNexFragment, while 130 yields null.
        switch (screenIndex) {
            case 102:
                return new CompanyListingWebView();
            case 107:
                return new OverviewWebview();
            case 133:
                return new NotificationWebViewFragment();
            case 105:
                return new CreateFCPWebview();
            case 904:
                return new ActivityTimelineWebview();
            case 1112:
                return new MyNachWebview();
            case 1114:
                return new MyPerformanceTab();
            case 124:
                return new FeedbackFragment();
            case 129:
                return new ValtaNexFragment();
            case 1102:
                return new MERPPreferenceFragment();
            case 103:
                return new TreasurePointsWebview();
            case 1113:
                return new MyVCFragment();
            default:
                return null;
        }
    }

    /** True when the screen was handed to the activity. */
    public boolean open() {
        Fragment fragment = fragmentFor(screenIndex);
        if (fragment == null) {
            return false;
        }
        // A given bundle is used as is, not copied, so the caller's bundle gains the two keys and
        // any earlier g_id or company_name in it is overwritten.
        Bundle arguments = bundle != null ? bundle : new Bundle();
        // gid or title may be null; putString stores the null, and the fragment later reads null
        // for that key.
        arguments.putString("g_id", gid);
        arguments.putString("company_name", title);
        fragment.setArguments(arguments);
        // screenIndex and viewCycle pass through unchanged; showScreen decides how the fragment is
        // displayed.
        activity.showScreen(fragment, screenIndex, viewCycle);
        return true;
    }
}
