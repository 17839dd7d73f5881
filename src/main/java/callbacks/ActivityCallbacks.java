package callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer listener role of the dashboard: it follows only the drawer opening and closing.
 */
public interface ActivityCallbacks extends DrawerLayout.DrawerListener {

    @Override
    default void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
