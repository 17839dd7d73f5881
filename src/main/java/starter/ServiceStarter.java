package starter;

import android.app.Activity;
import android.content.Intent;

import com.brimevia.clicktocall.service.MainService;

/**
 * Starts the click-to-call service from an activity.
 */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    public static void start(Activity activity) {
        activity.startService(new Intent(activity, MainService.class));
    }
}
