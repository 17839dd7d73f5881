/*
 * Inflates the login layout outside any activity, which shows that the generated R ids resolve
 * into the packaged resources with the expected view classes and values.
 */
package com.brimevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.common.SignInButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource build: the project's own layout inflates through the generated R and the aapt package. */
@RunWith(RobolectricTestRunner.class)
public class ResourceBuildTest {

    @Test
    public void loginLayoutInflatesFromTheResourcePackage() {
        // The wrapper supplies LoginTheme because no activity is there to provide a theme for
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LoginTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.login_screen, null);
        assertTrue(root.findViewById(R.id.googleLoginBtn) instanceof SignInButton);
        // No code touches the inflated view, so GONE here comes from the layout itself.
        assertEquals(View.GONE, root.findViewById(R.id.forceFrame).getVisibility());
        assertEquals("MERP", context.getString(R.string.app_name));
    }
}
