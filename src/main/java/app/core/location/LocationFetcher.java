/*
 * Asks LocationHelper for the current location state and writes latitude and longitude into
 * PrefsManager only when the state is a LocationSuccess. Any other result leaves the values stored
 * earlier untouched, so readers may get an older position.
 */
package app.core.location;

import android.content.Context;

import com.brimevia.util.LocationHelper;
import com.brimevia.util.LocationSuccess;
import com.brimevia.util.PrefsManager;
import com.brimevia.util.Result;

/** Stores the device's known location as the user's last location (my_last_location_latitude/longitude). */
public final class LocationFetcher {

    private final Context context;

    public LocationFetcher(Context context) {
        this.context = context;
    }

    /** Without permission or a known fix nothing is stored. */
    public void fetch() {
        Result result = new LocationHelper(context).getCurrentLocationState();
        if (result instanceof LocationSuccess) {
            LocationSuccess location = (LocationSuccess) result;
            PrefsManager prefs = PrefsManager.getInstance();
            // Stored through String.valueOf, so readers must parse the strings back into doubles.
            prefs.storeString("my_last_location_latitude", String.valueOf(location.latitude));
            prefs.storeString("my_last_location_longitude", String.valueOf(location.longitude));
        }
    }
}
