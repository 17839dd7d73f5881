/*
 * Builds an explicit Intent that names MainService and passes it to Context.startService, so no
 * intent filter takes part.
 */
package starter;

import android.content.Context;
import android.content.Intent;

import com.brimevia.clicktocall.service.MainService;

/**
 * Starts the click-to-call service.
 */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    public static void start(Context context) {
        context.startService(new Intent(context, MainService.class));
    }
}
