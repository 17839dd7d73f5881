package com.brimevia.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import com.brimevia.R;

public class MERPPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Shows the settings screen from its xml resource; a non-null rootKey roots the screen at that
     * nested PreferenceScreen instead, and throws if the key names anything else.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // xml resource of the settings screen
        setPreferencesFromResource(R.xml.merp_preferences, rootKey);
    }
}
