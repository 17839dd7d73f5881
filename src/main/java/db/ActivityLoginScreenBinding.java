/*
 * Binds the login screen layout through NoVariableBinding; the constructor only forwards the
 * inflated root.
 */
package db;

import android.view.View;

/** Data binding of layout activity_login_screen, as DataBinderMapperImpl builds it. */
public class ActivityLoginScreenBinding extends NoVariableBinding {
    public ActivityLoginScreenBinding(View root) {
        super(root);
    }
}
