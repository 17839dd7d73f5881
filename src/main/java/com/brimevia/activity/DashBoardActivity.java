/*
 * Runs the app's main dashboard: a drawer menu, a toolbar with search and notification icons, and
 * one container (R.id.main_container) that shows screens as fragments. Drawer taps, notification
 * intents and activity results all end in openScreen, which looks the index up in
 * PageRegistry.pageNames and hands it to ScreenOpenTask; showScreen then decides whether to add,
 * replace or pop fragments. The field pendingScreen holds the last screen shown. Together with the
 * static PageRegistry fields pageType, pageFlag and pageMode, it picks the first screen in
 * onCreate and steers every back press. Notification and call payloads are parsed into message
 * objects, then either start a call through CallActionMgr or post call details through the
 * messaging service. Network callbacks refresh the unread badge, whose count is cached in
 * PrefsManager.
 */
package com.brimevia.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevia.NotifiacationPackage.NotificationCount;
import com.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.c2c.model.ClientContact;
import com.brimevia.clicktocall.service.MainService;
import com.brimevia.clicktocall.util.CallActionMgr;
import com.brimevia.communication.ApiPoster;
import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.fcp.view.CreateFCPWebview;
import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.listener.DrawerListener;
import com.brimevia.listener.PdListener;
import com.brimevia.locationutils.IPermission;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.notification.NotificationDashBoardListener;
import com.brimevia.notification.NotificationWebViewFragment;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.pushnotifications.model.MERPFirebaseMessage;
import com.brimevia.pushnotifications.model.NotificationActionDetails;
import com.brimevia.pushnotifications.view.MERPFirebaseMessagingService;
import com.brimevia.search.view.SearchActivity;
import com.brimevia.util.AppUtils;
import com.brimevia.util.PageRegistry;
import com.brimevia.util.PrefsManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import callbacks.ActivityCallbacks;

import json.CallNowV2Companion;

import app.dialog.LogShareListener;

import drawer.DrawerAdapter;

import facade.LogFacade;

import files.FileComparator;

import holder.ActivityHolder;

import app.filelog.AppLogger;

import app.analytics2.DrawerMenu;

import navigation.DialogButtonListener;
import navigation.LogFileChoiceListener;
import navigation.NavClickListener;
import navigation.ScreenOpenTask;

import tasks.CallActionBlock;

import starter.ServiceStarter;

import app.support.AppHelper;

import app.executor.ToastHelper;

import app.update2.UpdateCheckActivity;

import app.webcontrol.ListingRefreshTask;

import weblink.WebLinkTask;

public class DashBoardActivity extends UpdateCheckActivity
        implements
        ApiResponseListenerData,
        ComminacationWithActivityLisiner,
        PdListener,
        DrawerListener,
        ActivityCallbacks,
        IPermission,
        NotificationDashBoardListener,
        View.OnClickListener
{
    /**
     * Tag given to fragments that showScreen places by replace for screens 99 and 102;
     * showFragment tags by class name instead, so lookups by tag must allow for both schemes.
     */
    public final String fragmentTag = "DashBoardFragment";
    /**
     * Day-only format shared by the log-share dialog; a file gets the Today or Yesterday label
     * only when the date part of its name is an exact string match for this pattern's output.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public TextView notificationCountText, searchLabel;
    public RecyclerView recyclerView;
    public DrawerAdapter adapter;
    public Fragment currentFragment;
    public ImageView titleIcon, notificationIcon;
    /**
     * footerMode is 1 only after showFooter(2) and turns on the CreateFCPWebview checks in back
     * handling; drawerState is 1 when the drawer is closed and 0 when open; pendingScreen is the
     * index of the screen last shown, with -1 meaning none; settingsTapCount counts taps on drawer
     * item 1101 before the hidden settings unlock.
     */
    public int footerMode = 0, drawerState = 1, pendingScreen = -1, settingsTapCount = 0;
    public ProgressDialog progressDialog;
    /**
     * One converter instance serves every JSON parse and serialise in this class: notification
     * payloads, action details and the one-contact lists handed to CallActionMgr.
     */
    public static final CallNowV2Companion gson = new CallNowV2Companion();
    /**
     * Static map reused by each unread-count request in onResume; it is cleared before being
     * filled, so keys from an earlier request never carry over, but being static it is shared by
     * every instance of this activity.
     */
    public static final HashMap requestParams = new HashMap();

    /**
     * Back navigation triggered from the title icon; the icon is re-enabled after a short delay.
     */
    public static void handleTitleIconBack(DashBoardActivity activity) {
        // Disabling first keeps a quick second tap from running this method again while the
        // delayed task is pending.
        activity.titleIcon.setEnabled(false);
        new Handler().postDelayed(new ListingRefreshTask(3, activity), 800L);
        // The fragment actually on screen overrides the stored pendingScreen for the overview and
        // listing web views, so back behaviour follows what the user sees even if pendingScreen
        // was stale.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment instanceof OverviewWebview) {
            activity.pendingScreen = 107;
        } else if (fragment instanceof CompanyListingWebView) {
            activity.pendingScreen = 102;
        }
        int pendingScreen = activity.pendingScreen;
        // Screen 99, or pageType 3 (which onCreate sets when started with pageType 2), finishes
        // the activity at once; pageType is reset to 0 first so the next launch takes onCreate's
        // default branch.
        if (pendingScreen == 99 || PageRegistry.pageType == 3) {
            PageRegistry.pageType = 0;
            activity.finish();
            return;
        }
        // For the listing web view, back does nothing at all while speech is active; otherwise it
        // steps back through web history and finishes the activity, clearing pageFlag, only when
        // no history is left. An exception reading the speech flag counts as not speaking.
        if (pendingScreen == 102) {
            CompanyListingWebView companyListingWebView = (CompanyListingWebView) fragment;
            boolean isSpeeching = false;
            try {
                isSpeeching = companyListingWebView.getSpeechActive();
            } catch (Exception ignored) {
            }
            if (!isSpeeching) {
                if (companyListingWebView.canGoBack()) {
                    companyListingWebView.goBack();
                } else {
                    PageRegistry.pageFlag = 0;
                    activity.finish();
                }
            }
            return;
        }
        // For the overview web view a pending request blocks back, then web history is walked,
        // then pageFlag 1 (set by onCreate for a call-source launch) finishes the activity. If
        // none of these applies, control falls through to the shared default below and the
        // fragment is popped.
        if (pendingScreen == 107) {
            try {
                OverviewWebview overviewWebview = (OverviewWebview) fragment;
                boolean isWaitingForResponse = false;
                try {
                    isWaitingForResponse = overviewWebview.getHasPendingRequest();
                } catch (Exception ignored) {
                }
                if (isWaitingForResponse) {
                    return;
                }
                if (overviewWebview.canWebViewGoBack()) {
                    overviewWebview.goBackInWebView();
                    return;
                }
                if (PageRegistry.pageFlag == 1) {
                    PageRegistry.pageFlag = 0;
                    activity.finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The notification web view only steps back in its own history; with no history left, or
        // if the cast fails, control falls through to the shared default pop.
        if (activity.pendingScreen == 133) {
            try {
                NotificationWebViewFragment notificationFragment = (NotificationWebViewFragment) fragment;
                if (notificationFragment.canWebViewGoBack()) {
                    notificationFragment.goBackInWebView();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int currentScreen = activity.pendingScreen;
        // Screens 109, 113 and 121 have pendingScreen cleared here, before the footer check that
        // may return early.
        if (currentScreen == 109 || currentScreen == 113 || currentScreen == 121) {
            activity.pendingScreen = -1;
        }
        // footerMode 1 gives a visible CreateFCPWebview first claim on back: while it is
        // processing, back is ignored; otherwise its web history is walked; only after that is
        // footerMode cleared and the default pop run.
        if (activity.footerMode == 1) {
            if (fragment instanceof CreateFCPWebview) {
                CreateFCPWebview createFCPWebview = (CreateFCPWebview) fragment;
                boolean isProcessing;
                try {
                    isProcessing = createFCPWebview.isProcessing;
                } catch (Exception e) {
                    e.printStackTrace();
                    isProcessing = false;
                }
                if (isProcessing) {
                    return;
                }
                if (createFCPWebview.canGoBack()) {
                    createFCPWebview.goBack();
                    return;
                }
            }
            activity.footerMode = 0;
        }
        // Resetting to -1 matters because showScreen treats an index equal to pendingScreen as a
        // refresh; without it, reopening the screen just left would take the refresh path instead
        // of a normal open.
        activity.pendingScreen = -1;
        try {
            // performDefaultBackPress reaches the inherited back handling directly, so this
            // class's own onBackPressed, with its drawer and pageMode steps, is not run a second
            // time.
            activity.performDefaultBackPress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callButtonClickListener(String name, String title, String clickNumber, String number,String notificationActions) {
        try {
            MERPFirebaseMessagingService merpFirebaseMessagingService = new MERPFirebaseMessagingService();
            // The stored employee id is used only on the vendor path, both as the empid parameter
            // and as one of the required non-empty values.
            String emp_id = PrefsManager.getInstance().getStringWithExpiry(
                    "emp_id",
                    ""
            );

            NotificationActionDetails details = (NotificationActionDetails) gson.fromJson(
                    NotificationActionDetails.class,
                    notificationActions
            );

            HashMap hashMap = new HashMap();
            // If fromJson yields null, getVendor throws here and the outer catch ends the method,
            // so an unreadable payload neither calls nor posts.
            if(TextUtils.isEmpty(details.getVendor())) {
                ArrayList<ClientContact> contacts = new ArrayList<>();
                // Only the number is supplied to the contact; the other two constructor arguments
                // are empty strings.
                contacts.add(new ClientContact("", number, ""));

                final String sender = "BRIMEVIA_Notification";

                String contactsJson = gson.toJson(contacts);
                ActivityHolder activityHolder = new ActivityHolder(DashBoardActivity.this);
                CallActionMgr manager = new CallActionMgr(DashBoardActivity.this, activityHolder);
                // clickNumber goes in as the number-type argument when non-empty, else an empty
                // string; the two false flags, the sender label and "No" are the same on every
                // notification call path in this class.
                manager.makeCall(name, "", contactsJson, DashBoardActivity.this, false, sender, false, !TextUtils.isEmpty(clickNumber)? clickNumber : "", "No", "DashBoardActivity");
            } else {
                // These seven values gate the post; glid, the flag fields, module, module_ref_no
                // and company name are not checked and are sent even when empty.
                if(!TextUtils.isEmpty(emp_id) &&
                        !TextUtils.isEmpty(details.getModid()) &&
                        !TextUtils.isEmpty(details.getEmp_mob_no()) &&
                        !TextUtils.isEmpty(details.getDid()) &&
                        !TextUtils.isEmpty(details.getCustomer_number())&&
                        !TextUtils.isEmpty(details.getStatus())&&
                        !TextUtils.isEmpty(details.getScreen_name())
                ) {
                    hashMap.put("empid",emp_id);
                    hashMap.put("fk_glusr_usr_id",details.getGlid());
                    hashMap.put("modid",details.getModid());
                    hashMap.put("emp_mob_no",details.getEmp_mob_no());
                    hashMap.put("did",details.getDid());
                    hashMap.put("flag_call_type",details.getFlag_call_type());
                    hashMap.put("customer_number",details.getCustomer_number());
                    hashMap.put("call_conected_with_number",clickNumber);

                    hashMap.put("vendor",details.getVendor());
                    // entered_on is Unix time in whole seconds from integer division, e.g.
                    // 12345678 ms becomes "12345".
                    hashMap.put("entered_on",String.valueOf(System.currentTimeMillis()/1000));
                    hashMap.put("flag_in_out",details.getFlag_in_out());
                    hashMap.put("status",details.getStatus());
                    hashMap.put("module",details.getModule());
                    hashMap.put("module_ref_no",details.getModule_ref_no());
                    hashMap.put("screen_name",details.getScreen_name());
                    hashMap.put("companyName",details.getCompanyName());
                    // The second argument is true only on this button path; handleFirebaseCall and
                    // the call-source branch of onCreate pass false.
                    merpFirebaseMessagingService.postCallDetails(
                            hashMap,true
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkPermissions() {
        // Below API 23 permissions are granted at install time, so the runtime check passes
        // outright.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // All nine must be granted; a single missing one makes onCreate request the whole set
        // again through requestMultiplePermission.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawers();

    }

    @Override
    public void drawerOnClickLisner(int screenIndex) {

        // 1101 is the one item that leaves the drawer open, so the user can keep tapping it while
        // the settings unlock counts taps.
        if (screenIndex != 1101) {
            drawerLayout.closeDrawers();
        }
        switch (screenIndex) {
            case 105:

                // An IllegalStateException or NullPointerException from the resource lookups or
                // openScreen is printed and the item then does nothing.
                try {
                    if (AppHelper.isVertical43()) {
                        MERPApplication.getInstance().getString(R.string.google_product_id_for_exhibitor);
                    } else {
                        MERPApplication.getInstance().getString(R.string.google_product_id_for_merp);
                    }

                    openScreen(105, "", "", 1, 1, null);
                } catch (IllegalStateException | NullPointerException e) {

                    e.printStackTrace();
                }
                break;

            case 100:
                openScreen(100, "", "", 1, 1, null);
                break;

            case 101:
                openScreen(101, "", "", 1, 1, null);
                break;
            case 904:
                openScreen(904, "", "", 1, 1, null);
                break;

            case 102:
            // Screen 102 is always placed by replace under fragmentTag in showScreen, so opening
            // it from the drawer swaps out the container content rather than adding a back-stack
            // entry.
            case 99: {
                Bundle bundle = new Bundle();
                PrefsManager prefsManager = PrefsManager.getInstance();
                bundle.putString("empid", prefsManager.getStringWithExpiry("emp_id", ""));
                bundle.putInt("api_call_purpose", 1012);
                openScreen(102, "", "", 0, 1, null);
                break;
            }

            case 103:
                openScreen(103, "", "", 1, 1, null);
                break;

            case 1105:
                openScreen(1105, "", "", 1, 1, null);
                break;

            case 1106:
                try {
                    Intent intent;
                    // Any failure to start the viewer, such as no installed app able to handle the
                    // link, shows a toast instead of crashing.
                    intent = (new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example")));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastHelper.showToast("Error opening link");
                }
                break;

            case 1107:
                AppHelper.logout(DashBoardActivity.this);
                break;

            case 901:
                // Builds a contact dialog from the update_alert layout and makes phone numbers in
                // its five text views tappable; an exception on any view stops linking the
                // remaining ones, but the dialog is still shown.
                AlertDialog.Builder alertbox = new AlertDialog.Builder(DashBoardActivity.this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.update_alert, null);
                alertbox.setView(view);
                try {
                    TextView tv;
                    tv = view.findViewById(R.id.alertTextone);
                    Linkify.addLinks(tv, Linkify.PHONE_NUMBERS);
                    tv = view.findViewById(R.id.alertTexttwo);
                    Linkify.addLinks(tv, Linkify.PHONE_NUMBERS);
                    tv = view.findViewById(R.id.genAlertTextThree);
                    Linkify.addLinks(tv, Linkify.PHONE_NUMBERS);
                    tv = view.findViewById(R.id.genAlertTextFour);
                    Linkify.addLinks(tv, Linkify.PHONE_NUMBERS);
                    tv = view.findViewById(R.id.desc);
                    Linkify.addLinks(tv, Linkify.PHONE_NUMBERS);
                } catch (Exception ignored) {

                    ignored.printStackTrace();
                }
                alertbox.setTitle("");
                try {
                    alertbox
                            .setNegativeButton("Cancel", new DialogButtonListener(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dialog buttons exist only after show, so the negative button is looked up and
                // recoloured after alert.show().
                AlertDialog alert = alertbox.create();
                alert.show();
                Button b;
                b = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                b.setTextColor(MERPApplication.getColorValue(R.color.text_gray_color2));
                b.setBackgroundColor(MERPApplication.getColorValue(R.color.white_color2));
                break;

            case 902:
                openScreen(124, "", "", 1, 1, null);
                break;

            case 129:
                openScreen(129, "", "", 1, 1, null);
                break;

            case 1112:
                openScreen(1112, "", "", 1, 1, null);
                break;

            case 1113:
                drawerLayout.closeDrawers();
                openScreen(1113, "", "", 1, 1, null);
                break;

            case 1114:
                drawerLayout.closeDrawers();
                openScreen(1114, "", "", 1, 1, null);
                break;

            case 1110:
                // A manual check from the menu passes true; onResume passes false and runs only
                // when the stored update timestamp is stale.
                checkForUpdate(progressDialog, true, getSupportFragmentManager());
                break;

            case 1101:
                // With the preference off, taps one to three (counter 0, 1, 2) show a hint and
                // increment the counter; the fourth tap, counter 3, saves the preference without
                // incrementing; the fifth tap finds it enabled and opens screen 1102. The counter
                // lives on the instance and restarts at 0 in a new activity, while the saved
                // preference persists.
                if (PrefsManager.getInstance().getBoolean("my_preference_settings_enabled")) {
                    drawerLayout.closeDrawers();
                    openScreen(1102, "", "", 1, 1, null);
                } else {
                    if (settingsTapCount <= 2) {
                        ToastHelper.showToast("Please tap few more times");
                        settingsTapCount++;
                    } else {
                        ToastHelper.showLongToast("MERP Settings enabled now. Tap one more time to open.");
                        PrefsManager.getInstance().saveBoolean("my_preference_settings_enabled", Boolean.TRUE);
                    }
                }
                break;

            case 1115:
                drawerLayout.closeDrawers();
                File externalFilesDir = null;
                try {
                    // Logs are looked for in an app-named folder under the app's external
                    // Documents directory; a missing or empty folder shows a toast instead of the
                    // dialog.
                    externalFilesDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), getString(R.string.app_name));
                    if (externalFilesDir.exists() && externalFilesDir.listFiles() != null && externalFilesDir.listFiles().length != 0) {

                        File[] files = externalFilesDir.listFiles();

                        // Sorting before labels are built keeps files, displayArray and
                        // checkedItems in one index order, which is what ties each checked box to
                        // its file when sharing.
                        Arrays.sort(files, new FileComparator(3));

                        String[] displayArray = new String[files.length];
                        for (int i = 0; i < files.length; i++) {
                            File f = files[i];
                            String fileName = f.getName();
                            // The greedy pattern removes everything through the last "Logs_", and
                            // replace drops every ".txt", e.g. "run_Logs_day1.txt" becomes "day1".
                            String dateOnly = fileName.replaceAll(".*Logs_", "").replace(".txt", "");
                            // Today and yesterday are recomputed for each file; a date part equal
                            // to either gets that suffix, any other name shows its bare date part.
                            Calendar cal = Calendar.getInstance();
                            String fileNameCodeForToday = dateFormat.format(cal.getTime());
                            cal.add(Calendar.DAY_OF_YEAR, -1);
                            String fileNameCodeForYesterday = dateFormat.format(cal.getTime());

                            if (dateOnly.equals(fileNameCodeForToday)) {
                                displayArray[i] = dateOnly + "  (Today)";
                            } else if (dateOnly.equals(fileNameCodeForYesterday)) {
                                displayArray[i] = dateOnly + "  (Yesterday)";

                            } else {
                                displayArray[i] = dateOnly;
                            }
                        }

                        // One checkedItems array, all false at first, is handed to the dialog and
                        // to both listeners, so they all work on the same selection state.
                        final boolean[] checkedItems = new boolean[files.length];
                        new AlertDialog.Builder(this)
                                .setTitle("Select Log Files to Share")
                                .setMultiChoiceItems(displayArray, checkedItems, new LogFileChoiceListener(checkedItems))
                                .setPositiveButton("Share", new LogShareListener(this, files, checkedItems))
                                .setNegativeButton("Cancel", null)
                                .show();
                    } else {
                        ToastHelper.showToast("No log file available");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void errorResponse(String response, String message, int apiOrdinal, CallActionBlock origBlk, HashMap params, Bundle bundle) {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        ToastHelper.showToast(message);
    }

    @Override
    public void exceptionCaught(Throwable exception, int apiOrdinal, String url, int httpResponseCode, CallActionBlock origBlk, HashMap params, Bundle bundle) {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        ToastHelper.showToast(url);

    }

    @Override
    public void getNotificationUnreadCount(String unread) {
        if (!unread.equals("0")) {
            notificationCountText.setText(unread);
            notificationCountText.setVisibility(View.VISIBLE);
        } else {
            PrefsManager.getInstance().saveInt(0, "notification_count");
            notificationCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public ProgressDialog getProgessDailog() {

        return progressDialog;
    }

    @Override
    public void hideAlertBoxOnBackPress() {
        // Clearing footerMode makes the next back press skip the CreateFCPWebview checks.
        footerMode = 0;
    }


    /**
     * Places currentFragment, which callers such as showScreen must set first. viewCycle 1 hides
     * the fragment now shown, adds the new one tagged and back-stacked under its class name, and
     * commits allowing state loss, so back re-shows the hidden fragment. Any other value replaces
     * the container without a back-stack entry and uses a plain commit.
     */
    public void showFragment(FragmentManager fragmentManager, int viewCycle) {

        if (viewCycle == 1) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment f = fragmentManager.findFragmentById(R.id.main_container);
                if (f != null)
                    transaction.hide(f);
                transaction.add(R.id.main_container, currentFragment, currentFragment.getClass().getName());
                String backStackStateName = currentFragment.getClass().getName();
                transaction.addToBackStack(backStackStateName);
                // commitAllowingStateLoss lets this run after the activity state is saved, at the
                // price that the change may be lost if the activity is later restored.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.main_container, currentFragment, currentFragment.getClass().getName());
            transaction.commit();
        }

    }


    /**
     * Works in two independent steps: a URL pair opens a web link, then the action type may route
     * to notification or call handling. Both steps require AppUtils.isProfileComplete and finish
     * the activity when it fails. Every exception is swallowed without a trace.
     */
    public void handleIntent(Intent intent) {
        try {
            if (intent != null) {

                // Two key pairs are accepted: action with url, or web_url with action_type; when
                // both pairs are present, the url extra is the one opened.
                boolean hasActionUrl = !TextUtils.isEmpty(intent.getStringExtra("action")) && !TextUtils.isEmpty(intent.getStringExtra("url"));
                boolean hasWebUrl = !TextUtils.isEmpty(intent.getStringExtra("web_url")) && !TextUtils.isEmpty(intent.getStringExtra("action_type"));

                if (hasActionUrl || hasWebUrl) {

                    if (!AppUtils.isProfileComplete()) {
                        ToastHelper.showToast("Please login again.");
                        finish();
                    } else {
                        openWebUrl(intent.getStringExtra(hasActionUrl ? "url" : "web_url"));
                    }
                }

                String actionTypeFromIntent = intent.getStringExtra("action");
                String actionTypeFromIntent2 = intent.getStringExtra("action_type");

                // The action name may arrive under either the action or action_type key and is
                // compared ignoring case. Five names go to handleNotificationIntent and
                // call_merp_c2c goes to handleFirebaseCall. The web-link step above does not stop
                // this check, so one intent can trigger both.
                if ("open_screen_hl".equalsIgnoreCase(actionTypeFromIntent) ||
                        "open_screen_hl".equalsIgnoreCase(actionTypeFromIntent2) ||
                        "call_tracker".equalsIgnoreCase(actionTypeFromIntent) ||
                        "call_tracker".equalsIgnoreCase(actionTypeFromIntent2)||
                        "employee_notification".equalsIgnoreCase(actionTypeFromIntent) ||
                        "employee_notification".equalsIgnoreCase(actionTypeFromIntent2)||
                        "attendance_notification".equalsIgnoreCase(actionTypeFromIntent) ||
                        "attendance_notification".equalsIgnoreCase(actionTypeFromIntent2)||
                        "meeting_fixed_shl".equalsIgnoreCase(actionTypeFromIntent) ||
                        "meeting_fixed_shl".equalsIgnoreCase(actionTypeFromIntent2)
                        ) {
                    if(AppUtils.isProfileComplete()) {
                        handleNotificationIntent(intent);
                    }else{
                        ToastHelper.showToast("Please login again.");
                        finish();
                    }
                } else if ("call_merp_c2c".equalsIgnoreCase(actionTypeFromIntent) ||
                        "call_merp_c2c".equalsIgnoreCase(actionTypeFromIntent2)

                ) {
                    AppLogger.log("Dashboard Activity : Drp Companies on Hotlead Notification notification clicked");
                    if(AppUtils.isProfileComplete()) {
                        handleFirebaseCall(intent);
                    }else{
                        // Unlike the notification branch, an incomplete profile here finishes
                        // without a toast.
                        finish();
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds a one-contact list whose display text is the number followed by " - Primary",
     * serialises it, and asks CallActionMgr to place the call with title and subject as the first
     * two arguments. No ActivityHolder is given here, unlike the other call paths.
     */
    public void startCallFromNotification(String title, String subject, String number, String numberType) {
        try {

            ArrayList<ClientContact> contacts = new ArrayList<>();
            ClientContact clientContactFromHL = new ClientContact();
            clientContactFromHL.setDisplay(number + " - Primary");
            clientContactFromHL.setValue(number);
            contacts.add(clientContactFromHL);

            final String sender = "BRIMEVIA_Notification";

            String contactsJson = gson.toJson(contacts);
            CallActionMgr manager = new CallActionMgr(DashBoardActivity.this, null);
            manager.makeCall(title, subject, contactsJson, DashBoardActivity.this, false, sender, false, numberType, "No", "DashBoardActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a URL through WebLinkTask; the task gets this activity as callback, a bundle with
     * web_url and a fixed title, and the activity as context, all before execute is called. Any
     * failure only shows a toast.
     */
    public void openWebUrl(String action) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", action);
            bundle.putString("title", "MERP");
            WebLinkTask executor = new WebLinkTask();
            executor.callback = DashBoardActivity.this;
            executor.bundle = bundle;
            executor.context = getDashBoardActivityContex();
            executor.execute();
        } catch (Exception e) {
            ToastHelper.showToast("Error opening link");
        }
    }

    /**
     * Reads the message from the data extra and, with a vendor, posts call details under the same
     * seven-value rule as the button path, except that empid comes from the message rather than
     * from preferences. Without a vendor a direct call is started.
     */
    public void handleFirebaseCall(Intent intent) {
        try {
            String payload = intent.getStringExtra("data");
            MERPFirebaseMessage merpFirebaseMessage = (MERPFirebaseMessage) gson.fromJson(
                    MERPFirebaseMessage.class,
                    payload
            );
            MERPFirebaseMessagingService merpFirebaseMessagingService = new MERPFirebaseMessagingService();
            if (merpFirebaseMessage == null) {
                // When src_api is true the fallback parse is skipped, so an unreadable data extra
                // ends the method at the next null check.
                boolean isFirebaseNotification = intent.getBooleanExtra("src_api", false);
                if (!isFirebaseNotification) {
                    merpFirebaseMessage = LogFacade.parseMessage(intent);
                }
            }

            if (merpFirebaseMessage == null) {
                return;
            }

            final String glid = merpFirebaseMessage.getGlid();
            final String title = merpFirebaseMessage.getCompanyName();
            final String number = merpFirebaseMessage.getCalledNumber();
            final String numberType = merpFirebaseMessage.getNumber_type();
            final String vendor = merpFirebaseMessage.getVendor();

            HashMap hashMap = new HashMap();

            if(!TextUtils.isEmpty(vendor)) {
                if(
                        !TextUtils.isEmpty(merpFirebaseMessage.getEmpId()) &&
                        !TextUtils.isEmpty(merpFirebaseMessage.getModid()) &&
                        !TextUtils.isEmpty(merpFirebaseMessage.getEmp_mob_no()) &&
                        !TextUtils.isEmpty(merpFirebaseMessage.getDid()) &&
                        !TextUtils.isEmpty(merpFirebaseMessage.getCustomer_number())&&
                        !TextUtils.isEmpty(merpFirebaseMessage.getStatus())&&
                        !TextUtils.isEmpty(merpFirebaseMessage.getScreen_name())
                ) {
                    hashMap.put("empid",merpFirebaseMessage.getEmpId());
                    hashMap.put("fk_glusr_usr_id",glid);
                    hashMap.put("modid",merpFirebaseMessage.getModid());
                    hashMap.put("emp_mob_no",merpFirebaseMessage.getEmp_mob_no());
                    hashMap.put("did",merpFirebaseMessage.getDid());
                    hashMap.put("flag_call_type",merpFirebaseMessage.getFlag_call_type());
                    hashMap.put("customer_number",merpFirebaseMessage.getCustomer_number());
                    // Here call_conected_with_number carries the message's number type, where the
                    // button path sends clickNumber.
                    hashMap.put("call_conected_with_number",numberType);

                    hashMap.put("vendor",vendor);
                    hashMap.put("entered_on",String.valueOf(System.currentTimeMillis()/1000));
                    hashMap.put("flag_in_out",merpFirebaseMessage.getFlag_in_out());
                    hashMap.put("status",merpFirebaseMessage.getStatus());
                    hashMap.put("module",merpFirebaseMessage.getModule());
                    hashMap.put("module_ref_no",merpFirebaseMessage.getModule_ref_no());
                    hashMap.put("screen_name",merpFirebaseMessage.getScreen_name());
                    hashMap.put("companyName",title);
                    merpFirebaseMessagingService.postCallDetails(
                            hashMap,false
                    );

                }
            }else {
                // glid is passed as the call title and the company name as the subject.
                startCallFromNotification(glid, title, number, numberType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parsing follows the same data extra and src_api fallback as handleFirebaseCall. A missing
     * message or screen id, a non-numeric id, or an id absent from PageRegistry.pageNames ends the
     * method quietly. The second try block dispatches on the numeric id, and any exception there
     * is swallowed.
     */
    public void handleNotificationIntent(Intent intent) {
        String glid;
        String screenIdStr;
        String companyName;
        try {
            String payload = intent.getStringExtra("data");
            MERPFirebaseMessage merpFirebaseMessage = (MERPFirebaseMessage) gson.fromJson(
                    MERPFirebaseMessage.class,
                    payload
            );
            if (merpFirebaseMessage == null) {
                boolean isFirebaseNotification = intent.getBooleanExtra("src_api", false);
                if (!isFirebaseNotification) {
                    merpFirebaseMessage = LogFacade.parseMessage(intent);
                }
            }

            if (merpFirebaseMessage == null) {
                return;
            }

            glid = merpFirebaseMessage.getGlid();
            screenIdStr = merpFirebaseMessage.getScreenId();
            merpFirebaseMessage.getEmpId();
            merpFirebaseMessage.getVerticalId();
            companyName = merpFirebaseMessage.getCompanyName();

            if (screenIdStr == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        try {
            // -999 marks a failed parse, e.g. "abc" leaves it at -999 and the method returns
            // below.
            int screenId = -999;
            try {
                screenId = Integer.parseInt(screenIdStr);
            } catch (Exception ignore) {

            }

            // This is the same lookup openScreen uses, so an unknown id does nothing here instead
            // of producing openScreen's error toast.
            if (screenId == -999 || PageRegistry.pageNames.get(screenId) == null) {
                return;
            }

            // Screens 118 and 119 go straight to the company-detail path below
            if (screenId != 118 && screenId != 119) {
                if (screenId == 133) {
                    openScreen(133, "", "", 1, 1, null);
                    return;
                }

                if (screenId == 904) {
                    openScreen(904, "", "", 1, 1, null);
                    return;
                }

                if (screenId == 1105) {
                    openScreen(1105, "", "", 1, 1, null);
                    return;
                }

                // Screens that need no company open directly and return; 106 opens only when both
                // glid and company name are present; the ids listed just before default break out
                // to the shared company path; any other id is ignored.
                switch (screenId) {
                    case 99:
                    case 102: {
                        Bundle bundle = new Bundle();
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        bundle.putString("empid", prefsManager.getStringWithExpiry("emp_id", ""));
                        bundle.putInt("api_call_purpose", 1012);
                        openScreen(102, "", "", 0, 1, null);
                        return;
                    }

                    case 100:
                    case 101:
                    case 103:
                        openScreen(screenId, "", "", 1, 1, null);
                        return;

                    case 105: {
                        try {
                            if (AppHelper.isVertical43()) {
                                MERPApplication.getInstance().getString(R.string.google_product_id_for_exhibitor);
                            } else {
                                MERPApplication.getInstance().getString(R.string.google_product_id_for_merp);
                            }

                            openScreen(105, "", "", 1, 1, null);

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        return;
                    }

                    case 106: {
                        if (!TextUtils.isEmpty(glid) &&
                                !TextUtils.isEmpty(companyName)
                        ) {
                            openScreen(106, glid, companyName, 1, 0, null);
                        }

                        return;
                    }

                    case 107:
                    case 108:
                    case 110:
                    case 111:
                    case 112:
                    case 113:
                    case 114:
                    case 122:
                    case 123:
                    case 124:
                        // break, unlike every other case, leaves the switch and carries on to the
                        // company path below.
                        break;

                    default:
                        return;
                }
            }

            // Company screens open through the five-argument closeDrawer, which closes the drawer
            // and calls openScreen with glid as profile id and the company name as title, e.g. id
            // 118 with glid "G1" opens screen 118 for "G1". Both values must be non-empty, or
            // nothing opens.
            if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(companyName)) {
                try {
                    closeDrawer(companyName, screenId, glid, glid, companyName);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Every screen change passes through here. An index missing from PageRegistry.pageNames gets a
     * long toast naming it and nothing opens; otherwise a ScreenOpenTask is built and opened at
     * once. Its constructor takes the arguments in a different order from this method's
     * parameters, so any edit must keep them matched.
     */
    public void openScreen(int screenIndex, String gidPara, String title, int viewAddRemove, int stackOperation, Bundle bundle) {
        String screenName = (String) PageRegistry.pageNames.get(screenIndex);
        if (screenName == null) {
            ToastHelper.showLongToast("Invalid screen selection with index :" + screenIndex);
            return;
        }
        ScreenOpenTask task = new ScreenOpenTask(
                this,
                viewAddRemove,
                bundle, gidPara, title, screenIndex, stackOperation);
        task.open();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only request code 202 with RESULT_OK and a returned intent opens screen 107, for the gid
        // and company name that intent carries; every other result is ignored.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {

            if (imageReturnedIntent != null) {
                String glid = imageReturnedIntent.getStringExtra("gid");
                String comapnyName = imageReturnedIntent.getStringExtra("company_name");
                openScreen(
                        107,
                        glid,
                        comapnyName,
                        1,
                        1, null);
            }


        }
    }


    /**
     * After two extra steps, lowering pageMode and hiding the keyboard, this runs the same
     * decision chain as handleTitleIconBack, so a change to one usually belongs in the other. An
     * open start drawer is closed and nothing else happens. Any exception is printed, and that
     * back press then does nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            int pageMode = PageRegistry.pageMode;
            if (pageMode != 1) {
                // pageMode drops by 2 unless it is exactly 1, e.g. 5 becomes 3; 0 or negative
                // values keep decreasing with each back press.
                PageRegistry.pageMode -= 2;
            }
            AppHelper.hideKeyboard(this);

            // With the drawer open, back only closes it; pendingScreen, the page flags and the
            // fragment stack stay untouched.
            boolean isDrawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
            if (isDrawerOpen) {

                drawerLayout.closeDrawer(Gravity.START);

            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                if (fragment instanceof OverviewWebview) {
                    this.pendingScreen = 107;
                } else {
                    if (fragment instanceof CompanyListingWebView) {
                        this.pendingScreen = 102;
                    }
                }
                int pendingScreen = this.pendingScreen;
                if (pendingScreen == 99 || PageRegistry.pageType == 3) {

                    PageRegistry.pageType = 0;
                    finish();
                } else {
                    if (pendingScreen == 102) {
                        CompanyListingWebView companyListingWebView = ((CompanyListingWebView) fragment);
                        boolean isSpeeching = false;
                        try {

                            isSpeeching = companyListingWebView.getSpeechActive();
                        } catch (Exception ignored) {
                        }
                        if (isSpeeching) {
                            return;
                        }
                        boolean iscanGoBack;
                        iscanGoBack = companyListingWebView.canGoBack();


                        if (iscanGoBack) {
                            companyListingWebView.goBack();

                            return;
                        } else {
                            PageRegistry.pageFlag = 0;
                            finish();

                            return;
                        }
                    } else {
                        if (pendingScreen == 107) {
                            OverviewWebview pageNotFoundWebView = ((OverviewWebview) fragment);
                            boolean isWaitingForResponse = false;
                            try {

                                isWaitingForResponse = pageNotFoundWebView.getHasPendingRequest();
                            } catch (Exception ignored) {
                            }
                            if (isWaitingForResponse) {
                                return;
                            }
                            if (pageNotFoundWebView.canWebViewGoBack()) {
                                pageNotFoundWebView.goBackInWebView();


                                return;
                            } else {
                                if (PageRegistry.pageFlag == 1) {
                                    PageRegistry.pageFlag = 0;
                                    finish();
                                    return;
                                }
                            }

                        } else {
                            if (pendingScreen == 133) {
                                try {

                                    NotificationWebViewFragment pageNotFoundWebView = (NotificationWebViewFragment) fragment;

                                    if (pageNotFoundWebView.canWebViewGoBack()) {
                                        pageNotFoundWebView.goBackInWebView();
                                        return;
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    if (pendingScreen == 109 || pendingScreen == 113 || pendingScreen == 121) {
                        this.pendingScreen = -1;
                    }
                    if (footerMode == 1) {
                        if (fragment instanceof CreateFCPWebview) {
                            CreateFCPWebview createFCPWebview;
                            createFCPWebview = ((CreateFCPWebview) fragment);
                            boolean isProcessing;
                            try {
                                isProcessing = createFCPWebview.isProcessing;
                            } catch (Exception e) {
                                e.printStackTrace();
                                isProcessing = false;
                            }
                            if (isProcessing) {
                                return;
                            }
                            if (createFCPWebview.canGoBack()) {
                                createFCPWebview.goBack();
                                return;
                            }
                        }
                        footerMode = 0;
                    }
                    this.pendingScreen = -1;
                    // The inherited back pops the entry added by showFragment's add path,
                    // re-showing the fragment it hid, or finishes the activity when the back stack
                    // is empty.
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search opens SearchActivity. The notification icon stores -1 as
     * notification_count_timestamp, replacing the time successResponse wrote, and then opens
     * screen 133.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.searchText:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;

            case R.id.notification_icon:
                PrefsManager.getInstance().saveLong("notification_count_timestamp", -1L);
                openScreen(133, "", "", 1, 1, null);
                break;
        }
    }

    /**
     * Order matters here: views are bound, permissions checked, the first screen chosen from
     * PageRegistry.pageType, the drawer built, drawerLayout listener and progressDialog set up,
     * and only then is the launch intent handled. handleIntent and the call-source branch may
     * reach closeDrawer and the progress dialog, so those must exist first. Click listeners are
     * wired last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manch_dashboard);
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.drawer_recycler_view);
        titleIcon = findViewById(R.id.titleIcon);
        searchLabel = findViewById(R.id.searchText);
        notificationIcon = findViewById(R.id.notification_icon);
        notificationCountText = findViewById(R.id.notification_text);
        ImageView hamburgerMenuImage = (ImageView) findViewById(R.id.hamburger_menu);

        setSupportActionBar(toolbar);
        // The request uses code 7, while onRequestPermissionsResult acts only on code 111, so its
        // result takes no special path here.
        if (!checkPermissions()) {
            requestMultiplePermission(7);
        }

        int pageType = PageRegistry.pageType;


        // pageType 0 or 3 starts on screen 102. pageType 1 opens screen 107 for the gid extra with
        // an isCalling flag and resets pageType to 0. pageType 2 also opens 107, with a
        // call-update bundle, but sets pageType to 3, so the next back press finishes the
        // activity.
        if (pageType == 0 || pageType == 3) {

            Bundle bundle = new Bundle();
            PrefsManager prefsManager = PrefsManager.getInstance();

            bundle.putString("empid", prefsManager.getStringWithExpiry("emp_id", ""));
            bundle.putInt("api_call_purpose", 1012);
            openScreen(102, "", "", 0, 1, null);

        }
        if (PageRegistry.pageType == 1) {
            PageRegistry.pageType = 0;
            String gid = getIntent().getStringExtra("gid");
            String comapnyName = getIntent().getStringExtra("company_name");
            Bundle fun = new Bundle();

            final boolean source = getIntent().getBooleanExtra("isCalling", false);
            fun.putBoolean("isCalling", source);
            if (TextUtils.isEmpty(gid)) {
                ToastHelper.showToast("GLID is Empty, Please try again");
                finish();
            }
            openScreen(107, gid, comapnyName, 1, 0, fun);
        }

        if (PageRegistry.pageType == 2) {
            PageRegistry.pageType = 3;
            String gid = getIntent().getStringExtra("gid");
            String comapnyName = getIntent().getStringExtra("company_name");
            if (TextUtils.isEmpty(gid)) {
                ToastHelper.showToast("GLID is Empty, Please try again");
                finish();
            }
            try {
                Bundle fun = new Bundle();
                fun.putString("Company_name", comapnyName);
                fun.putString("g_id", gid);
                fun.putBoolean("ComingForCallUpdate", true);
                openScreen(
                        107,
                        gid,
                        comapnyName,
                        1,
                        0, fun
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter gets the item list from DrawerMenu and this activity as its listener; any
        // failure here leaves the drawer empty without stopping onCreate.
        try {
            ArrayList items = DrawerMenu.getDrawerItems();
            adapter = new DrawerAdapter();
            adapter.items = items;
            adapter.listener = this;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }


        // Registering this activity lets onDrawerOpened and onDrawerClosed keep drawerState
        // current.
        drawerLayout.addDrawerListener(this);
        progressDialog = new ProgressDialog(this);


        try {
            // An intent carrying the SOURCE IONIC extra skips handleIntent entirely here;
            // onNewIntent has no such check.
            if (getIntent() != null && !getIntent().hasExtra("SOURCE IONIC")) {
                Intent intent = getIntent();
                handleIntent(intent);
            }
        } catch (Exception e) {
        }

        searchLabel.setVisibility(View.VISIBLE);


        try {

            AppUtils.startSyncTask();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // The static MainService.isRunning flag is read here, and the service is started only
            // when it reads false.
            if (!MainService.isRunning)
                ServiceStarter.start(DashBoardActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            Intent intent = getIntent();
            if (intent != null) {
                // A true CALL SOURCE extra with a Mobile_number extra parses action_details. A
                // glid sets pageFlag to 1 and opens screen 107, so backing out of that overview
                // finishes the activity. Then the vendor rule applies as in
                // callButtonClickListener, except the post passes false and the number type comes
                // from the number_type extra.
                if (intent.hasExtra("CALL SOURCE")) {
                    final boolean source = intent.getBooleanExtra("CALL SOURCE", false);
                    if (source) {

                        Bundle extras = intent.getExtras();
                        MERPFirebaseMessagingService merpFirebaseMessagingService = new MERPFirebaseMessagingService();
                        String emp_id = PrefsManager.getInstance().getStringWithExpiry(
                                "emp_id",
                                ""
                        );

                        if (extras != null && !TextUtils.isEmpty(extras.getString("Mobile_number"))) {

                            NotificationActionDetails details = (NotificationActionDetails) gson.fromJson(
                                    NotificationActionDetails.class,
                                    extras.getString("action_details")
                            );

                            HashMap hashMap = new HashMap();
                            if (!TextUtils.isEmpty(details.getGlid())) {
                                try {
                                    PageRegistry.pageFlag = 1;
                                    closeDrawer("", 107, details.getGlid(), details.getGlid(), "");
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                } catch (NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                ToastHelper.showToast("Glid Not Present");
                            }

                            if (!TextUtils.isEmpty(details.getVendor())) {
                                if(
                                        !TextUtils.isEmpty(emp_id) &&
                                        !TextUtils.isEmpty(details.getModid()) &&
                                        !TextUtils.isEmpty(details.getEmp_mob_no()) &&
                                        !TextUtils.isEmpty(details.getDid()) &&
                                        !TextUtils.isEmpty(details.getCustomer_number())&&
                                        !TextUtils.isEmpty(details.getStatus())&&
                                        !TextUtils.isEmpty(details.getScreen_name())
                                ) {
                                    hashMap.put("empid",emp_id);
                                    hashMap.put("fk_glusr_usr_id",details.getGlid());
                                    hashMap.put("modid",details.getModid());
                                    hashMap.put("emp_mob_no",details.getEmp_mob_no());
                                    hashMap.put("did",details.getDid());
                                    hashMap.put("flag_call_type",details.getFlag_call_type());
                                    hashMap.put("customer_number",details.getCustomer_number());
                                    hashMap.put("call_conected_with_number",extras.getString("number_type"));

                                    hashMap.put("vendor",details.getVendor());
                                    hashMap.put("entered_on",String.valueOf(System.currentTimeMillis()/1000));
                                    hashMap.put("flag_in_out",details.getFlag_in_out());
                                    hashMap.put("status",details.getStatus());
                                    hashMap.put("module",details.getModule());
                                    hashMap.put("module_ref_no",details.getModule_ref_no());
                                    hashMap.put("screen_name",details.getScreen_name());
                                    hashMap.put("companyName",details.getCompanyName());
                                    merpFirebaseMessagingService.postCallDetails(
                                            hashMap,false
                                    );
                                }
                            } else {
                                ArrayList<ClientContact> contacts = new ArrayList<>();
                                contacts.add(new ClientContact("", extras.getString("Mobile_number"), ""));

                                final String sender = "BRIMEVIA_Notification";

                                String contactsJson = gson.toJson(contacts);
                                ActivityHolder activityHolder = new ActivityHolder(DashBoardActivity.this);
                                CallActionMgr manager = new CallActionMgr(this, activityHolder);
                                manager.makeCall(extras.getString("notification_user_reference_id"), "", contactsJson, DashBoardActivity.this, false, sender, false, !TextUtils.isEmpty(extras.getString("number_type")) ? extras.getString("number_type") : "", "No", "DashBoardActivity");
                                // Only the direct-call path shows this toast, built from the title
                                // extra.
                                ToastHelper.showLongToast("Clicked on " + extras.getString("title"));
                            }
                        } else {
                            ToastHelper.showToast("Mobile Number Not Present");
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {

            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        hamburgerMenuImage.setOnClickListener(new NavClickListener(this, 0));

        titleIcon.setOnClickListener(new NavClickListener(this, 1));

        searchLabel.setOnClickListener(this);

        notificationIcon.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Screens 109, 113 and 121 have pendingScreen cleared before destruction; any other value
        // is left as it was.
        if (pendingScreen == 109 || pendingScreen == 113 || pendingScreen == 121) {
            pendingScreen = -1;
        }
        super.onDestroy();

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        drawerState = 1;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        drawerState = 0;
    }

    /**
     * Resets pendingScreen and footerMode, then runs the inherited back directly, so none of this
     * class's web-view, drawer or pageMode handling takes place.
     */
    @Override
    public void onFinish() {
        pendingScreen = -1;
        footerMode = 0;
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handled but not stored with setIntent, so getIntent still returns the
        // launch intent afterwards.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        try {
            // Dismissing here keeps the progress dialog from outliving the visible activity; the
            // null check covers a pause before onCreate created it.
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 111 the loop stops at the first denied permission and asks whether a
        // rationale can be shown for it; while showRationale stays false, the app's system
        // settings page is opened with request code 999.
        if (requestCode == 111) {
            boolean showRationale = false;
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        showRationale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? shouldShowRequestPermissionRationale(permissions[i]) : false;
                        break;
                    }
                }
            }
            if (!showRationale) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 999);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three checks run on each resume: an update check when app_update_timestamp is stale, an
        // unread-count request (API ordinal 1042) when notification_count_timestamp is stale, and
        // a logout when the stored login time falls on a different day.
        if (PrefsManager.getInstance().
                isStale(
                        "app_update_timestamp"
                )) {
            checkForUpdate(progressDialog, false, getSupportFragmentManager());
        }

        try {
            if (PrefsManager
                    .getInstance().
                    isStale("notification_count_timestamp")) {

                try {
                    ApiPoster notificationUtil = new ApiPoster();
                    requestParams.clear();
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    requestParams.put("empid", prefsManager.getDecryptedPref("emp_id"));
                    requestParams.put("flag", "1");

                    notificationUtil.post(1042,
                            this, requestParams);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }


            PrefsManager prefsManager = PrefsManager.getInstance();
            // The badge is drawn from the cached count straight away; the request above, if sent,
            // refreshes it later through successResponse.
            String notificationCount = String.valueOf(prefsManager.getInt("notification_count"));
            getNotificationUnreadCount(notificationCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefsManager prefsManager = PrefsManager.getInstance();
        // The preferences object is filled in on demand from the app's default shared preferences,
        // so the raw getLong below works even when PrefsManager has not set it yet.
        if (prefsManager.prefs == null)
            prefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(MERPApplication.getInstance());

        // -1 is the value when no login time was stored; AppHelper.isDifferentDay alone decides
        // whether that leads to a logout.
        long timeStamp = prefsManager.prefs.getLong(
                "oauth_last_timestamp",
                -1
        );
        if (AppHelper.isDifferentDay(timeStamp)) {
            AppHelper.logout(DashBoardActivity.this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Old log files are pruned on every start, so the share dialog of drawer item 1115
            // lists only what remains after this.
            AppLogger.deleteOldLogs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAlerBox(String message) {
        // Shows a non-cancelable confirm dialog with one OK button; it is skipped while the
        // activity is finishing, and any failure, e.g. a window error, is ignored. The button is
        // styled after show because it only exists once the dialog is shown.
        try {
            if (!isFinishing()) {
                Button b;
                AlertDialog.Builder alertbox = new AlertDialog.Builder(DashBoardActivity.this);
                alertbox.setTitle("Confirm");
                alertbox.setCancelable(false);
                alertbox.setMessage(message);
                alertbox.setPositiveButton(
                        "OK",
                        new DialogButtonListener(1)
                );
                AlertDialog alert = alertbox.create();
                alert.show();
                b = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                b.setTextColor(Color.parseColor("#e45151"));
                b.setBackgroundColor(MERPApplication.getColorValue(R.color.white_color2));
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void showFooter(int footerFlag) {
        // Only flag 2 turns footer mode on; other values leave it unchanged.
        // hideAlertBoxOnBackPress, onFinish and the back chains are what turn it off.
        if (footerFlag == 2) {
            footerMode = 1;
        }
    }


    /**
     * When pageName equals pendingScreen and is not -1, the call is a repeat: 106 is added again,
     * 107 pops the top entry and then adds, 102 replaces, and any other repeat only updates
     * currentFragment. Otherwise pendingScreen becomes pageName; 99 and 102 replace under
     * fragmentTag while every other screen goes through showFragment.
     */
    public void showScreen(Fragment fragment, int pageName, int viewCycle) {
        currentFragment = fragment;

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (pendingScreen == pageName && pendingScreen != -1) {
            // Same screen again: refresh the current fragment
            if (pageName == 106) {
                try {
                    showFragment(fragmentManager, viewCycle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pageName == 107) {
                try {
                    fragmentManager.popBackStack();
                    showFragment(fragmentManager, viewCycle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pageName == 102) {
                try {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_container, fragment, fragmentTag);
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Moving from screen 131 to 107 pops two back-stack entries before the overview is
            // added.
            if (pendingScreen == 131 && pageName == 107) {

                fragmentManager.popBackStack();
                fragmentManager.popBackStack();
            }
            // pendingScreen is set before the transaction, so back handling sees the new screen
            // even if the transaction then throws.
            pendingScreen = pageName;
            try {
                if (pageName != 99 && pageName != 102) {
                    showFragment(fragmentManager, viewCycle);
                }
                if (pageName == 99 || pageName == 102) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_container, fragment, fragmentTag);
                    transaction.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests the same nine permissions that checkPermissions tests, with productId used as the
     * request code; onCreate passes 7.
     */
    @Override
    public void requestMultiplePermission(int productId) {
        /**
         * Requests all permissions at once.
         */
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,

                        Manifest.permission.CALL_PHONE,

                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.PROCESS_OUTGOING_CALLS},
                productId
        );
    }

    @Override
    public void showSubTitle(int cycle) {
        // 1 shows the title icon, 0 hides it, and any other value leaves it as it was.
        if (cycle == 1) {
            titleIcon.setVisibility(View.VISIBLE);
        } else if (cycle == 0) {
            titleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the unread-count request from onResume. The timestamp is saved first, so even a bad
     * body counts as fresh until it goes stale. A numeric unread string is cached and shown, e.g.
     * "4" saves 4 and shows badge "4"; a non-numeric one makes parseInt throw, and the catch skips
     * the badge update.
     */
    @Override
    public void successResponse(Object successResponse, String croppedUrl, int apiOrdinal, CallActionBlock origBlk, HashMap params, Bundle bundle) {
        try {

            PrefsManager prefsManager;
            prefsManager = PrefsManager.getInstance();
            prefsManager.saveLong("notification_count_timestamp", System.currentTimeMillis());

            String count;
            count = ((NotificationCount) successResponse).getUnread();


            if (!TextUtils.isEmpty(count)) {
                PrefsManager.getInstance().saveInt(Integer.parseInt(count), "notification_count");
            }
            getNotificationUnreadCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void closeDrawer(String subject, int index, String title, String profileId, String screenIndexorName) {
        // Five-argument form used by notification and call-source routing: it always uses add mode
        // 1, stack operation 1 and no bundle.
        drawerLayout.closeDrawers();

        openScreen(index, profileId, screenIndexorName, 1, 1, null);
    }

    @Override
    public void closeDrawer(String subject, int index, String title, String profileId, String screenIndexorName, Bundle bundle) {
        drawerLayout.closeDrawers();
        if (index == 102) {
            openScreen(index, profileId, screenIndexorName, 0, 1, bundle);
        } else {
            openScreen(index, profileId, screenIndexorName, 1, 1, bundle);
        }
    }

    @Override
    public FragmentActivity getDashBoardActivityContex() {
        return this;
    }

    /**
     * Lets the static handleTitleIconBack reach the inherited back handling, which it cannot call
     * through super from a static method.
     */
    private void performDefaultBackPress() {
        super.onBackPressed();
    }

}
