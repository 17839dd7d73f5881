/*
 * Contract an activity offers its fragments for alerts, footer and subtitle, drawer navigation,
 * finishing and unread-notification counts.
 */
package com.brimevia.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public interface ComminacationWithActivityLisiner {
    void showAlerBox(String text);

    void showFooter(int val);

    void showSubTitle(int val);

    /**
     * Two closeDrawer overloads; the second also takes a back title and a Bundle of extra
     * arguments.
     */
    void closeDrawer(String tag, int selectedId, String dashBoard, String title, String menutitle);

    void closeDrawer(String tag, int selectedId, String backTitle, String dashBoard, String title, Bundle bundle);

    void onFinish();

    FragmentActivity getDashBoardActivityContex();

    void hideAlertBoxOnBackPress();

    void getNotificationUnreadCount(String cpid_token);

}
