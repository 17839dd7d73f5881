/*
 * Binding with no variables of its own; the constructor hands the root to NoVariableBinding.
 */
package db;

import android.view.View;

/** Data binding of layout fragment_sales_production, as DataBinderMapperImpl builds it. */
public class FragmentValtaNexBinding extends NoVariableBinding {
    public FragmentValtaNexBinding(View root) {
        super(root);
    }
}
