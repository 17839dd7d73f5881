/*
 * Keeps Google Analytics Tracker objects per TrackerScope in an instance map, plus a static table
 * of titles keyed by numeric ids. initTracker lazily builds the APP tracker from the tracking-id
 * string resource and tags it with the stored employee id. It runs under the instance lock, so the
 * map holds one tracker per scope. The shared instance is read through getInstance, which throws
 * until other code assigns sharedInstance.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.brimevia.R;
import com.brimevia.util.PrefsManager;

import java.util.HashMap;

public final class TrackerManager {

    public final HashMap<TrackerScope, Tracker> trackers;

    /**
     * Nothing in this class assigns this field; getInstance only reads it.
     */
    public static TrackerManager sharedInstance = null;

    public final Context appContext;
    /**
     * Keys mix literal ids, many of which are also the last DrawerItem argument in DrawerMenu,
     * with generated R.id view ids.
     */
    public static final SparseArray<String> titles;

    static {
        SparseArray<String> sparseArray = new SparseArray<>();
        titles = sparseArray;
        sparseArray.put(99, "Dashboard");
        titles.put(100, "Hot Leads");
        titles.put(102, "My Company");
        titles.put(105, "Create FCP");
        titles.put(101, "Reminder");
        titles.put(104, "Total Meeting");
        titles.put(103, "My Treasure Points");
        titles.put(901, "Production Helpline No.");
        titles.put(902, "Feedback");
        titles.put(904, "Activity Timeline");
        titles.put(1105, "Search GST");
        titles.put(1106, "KB Link");
        titles.put(1110, "Check For Update");
        titles.put(R.id.ham, "Hamburger");
        titles.put(R.id.notification_bell_icon, "Notification Center - Bell Icon");
        titles.put(1112, "My Nach - Drawer");
        titles.put(1113, "My VC - Drawer");
        titles.put(129, "Sales Production Status - Drawer");
        titles.put(1114, "My Performance - Drawer");
        // SparseArray.put replaces an existing key, so 101 ends up as "Global Search" instead of
        // "Reminder", and 102 on the next line ends up as "My Company Search".
        titles.put(101, "Global Search");
        titles.put(102, "My Company Search");
        titles.put(119, "Sales Checklist");
        titles.put(107, "Overview");
        titles.put(108, "Call");
        titles.put(132, "Pay Link");
        titles.put(109, "Meeting");
        titles.put(113, "Mature");
        titles.put(114, "History");
        titles.put(111, "Query");
        titles.put(112, "STS TFR");
        titles.put(110, "Service");
        titles.put(122, "Resources");
        titles.put(123, "Discount");
        titles.put(124, "Feedback");
        titles.put(309, "Query Chart");
        titles.put(310, "Query Report");
        titles.put(507, "Call");
        titles.put(510, "Query");
        titles.put(512, "Service");
        titles.put(515, "Overview");
        titles.put(R.id.gst_search_et, "GST Search");
        titles.put(R.id.drawer_vc_share, "VC Share");
        titles.put(R.id.search_by_gst_btn, "Search By GST");
        titles.put(R.id.search_by_mobile_btn, "Search By Mobile");
        titles.put(R.id.search_by_email_btn, "Search By Email");
    }

    public TrackerManager(Context context) {
        this.trackers = new HashMap<>();
        // Holding only the application context means this long-lived object does not retain the
        // caller's Activity or other short-lived context.
        this.appContext = context.getApplicationContext();
    }

    public final void initTracker() {
        TrackerScope trackerScope = TrackerScope.APP;

        synchronized (this) {
            // The tracker is created once per scope. Later calls leave the existing one unchanged,
            // including the user id set below, even if emp_id has since changed.
            if (!trackers.containsKey(trackerScope)) {
                GoogleAnalytics trackerBuilder = GoogleAnalytics.getInstance(appContext);
                // With dry run off, hits are actually sent to Google Analytics.
                trackerBuilder.setDryRun(false);
                Tracker tracker = trackerBuilder.newTracker(appContext.getString(R.string.ga_trackingId));

                // Attach the employee id as the tracker's user id
                try {
                    // Any failure while reading or decrypting the id is printed and ignored, so
                    // the tracker is still stored, just without a user id; an empty id is likewise
                    // skipped.
                    String empId = PrefsManager.getInstance().getDecryptedPref("emp_id");
                    if (!TextUtils.isEmpty(empId)) {
                        // "&uid" is the Analytics user-id field, so every hit from this tracker
                        // carries the employee id.
                        tracker.set("&uid", empId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trackers.put(trackerScope, tracker);
            }

            Tracker tracker = trackers.get(trackerScope);
        }
    }

    /**
     * Throws until MERPApplication has assigned sharedInstance.
     */
    public static synchronized TrackerManager getInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        } else {
            return sharedInstance;
        }
    }

}
