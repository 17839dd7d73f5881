package com.brimevia.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class MERPPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Shows the settings screen from its xml resource; a non-null rootKey roots the screen at that
     * nested PreferenceScreen instead, and throws if the key names anything else.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // xml resource of the settings screen
        setPreferencesFromResource(2131951621, rootKey);
    }
}
