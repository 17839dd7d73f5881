package com.brimevia.settings;

import app.tasks.EnumConverters;

import preferencecore.PreferenceHolder;
import preferencecore.PreferenceXmlInflater;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

public class MERPPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public final void f(String str) {
        PreferenceHolder preferenceHolder = this.f;
        if (preferenceHolder == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        XmlResourceParser xml;
        Context context = getContext();
        // The inflating flag stays true only while the XML is inflated and attached. The pending
        // editor is applied once before the flag clears, so defaults written during inflation are
        // saved in one batch.
        preferenceHolder.inflating = true;
        PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceHolder);
        // xml resource of the settings screen
        xml = context.getResources().getXml(2131951621);
        PreferenceGroup root;
        try {
            root = inflater.inflate(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) root;
        Preference preference = preferenceScreen;
        preference.j(preferenceHolder);
        SharedPreferences.Editor editor = preferenceHolder.editor;
        if (editor != null) {
            editor.apply();
        }
        preferenceHolder.inflating = false;
        // A non-null key roots the screen at that nested PreferenceScreen instead, and throws if
        // the key names anything else.
        if (str != null) {
            preference = preferenceScreen.A(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(EnumConverters.concatThree("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
        PreferenceHolder preferenceHolder2 = this.f;
        PreferenceGroup preferenceGroup = preferenceHolder2.preferenceScreen;
        // Re-setting the same screen does nothing. Otherwise the old screen is detached first, and
        // the list is rebuilt once: hasMessages stops duplicate rebuild messages from queuing.
        if (preferenceScreen2 != preferenceGroup) {
            if (preferenceGroup != null) {
                preferenceGroup.m();
            }
            preferenceHolder2.preferenceScreen = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.h = true;
                if (this.i && !this.k.hasMessages(1)) {
                    this.k.obtainMessage(1).sendToTarget();
                }
            }
        }
    }
}
