package com.brimevia.webscreens;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.notification.NotificationDashBoardListener;

import java.util.ArrayList;
import java.util.List;

/** Test host for the web-view screens: records the drawer and call requests they make. */
public class WebHostActivity extends FragmentActivity
        implements ComminacationWithActivityLisiner, NotificationDashBoardListener {
    public final List<String> requests = new ArrayList<>();

    @Override public void showAlerBox(String text) { }
    @Override public void showFooter(int val) { }
    @Override public void showSubTitle(int val) { }
    @Override public void closeDrawer(String tag, int selectedId, String dashBoard, String title, String menutitle) {
        requests.add("drawer " + selectedId + " " + tag + " " + dashBoard);
    }
    @Override public void closeDrawer(String tag, int selectedId, String backTitle, String dashBoard, String title, Bundle bundle) {
        requests.add("drawer " + selectedId + " " + tag + " " + dashBoard);
    }
    @Override public void onFinish() { }
    @Override public FragmentActivity getDashBoardActivityContex() { return this; }
    @Override public void hideAlertBoxOnBackPress() { }
    @Override public void getNotificationUnreadCount(String unread) { }
    @Override public void callButtonClickListener(String glid, String company, String numberType, String number, String actions) {
        requests.add("call " + glid + " " + company + " " + number);
    }
}
