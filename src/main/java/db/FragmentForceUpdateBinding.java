/*
 * Binding for the force-update layout; all behaviour comes from NoVariableBinding, so it accepts
 * no variables.
 */
package db;

import android.view.View;

/** Data binding of layout fragment_force_update, as DataBinderMapperImpl builds it. */
public class FragmentForceUpdateBinding extends NoVariableBinding {
    public FragmentForceUpdateBinding(View root) {
        super(root);
    }
}
