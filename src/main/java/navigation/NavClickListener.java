/*
 * Dispatches dashboard toolbar clicks by kind, either to the drawer or to the back handler.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.brimevia.activity.DashBoardActivity;

/**
 * Toolbar clicks of the dashboard: kind 0 (the hamburger) opens the drawer, kind 1 (the title
 * icon) goes back as the back key does.
 */
public final class NavClickListener implements View.OnClickListener {

    public final DashBoardActivity activity;
    public final int kind;

    public NavClickListener(DashBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 opens the drawer; every other kind goes back.
        if (kind == 0) {
            // START is the left edge in left-to-right layouts and the right edge in right-to-left
            // ones.
            activity.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            DashBoardActivity.handleTitleIconBack(activity);
        }
    }
}
