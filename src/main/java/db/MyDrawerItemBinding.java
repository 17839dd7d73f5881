/*
 * Drawer item layout binding; it only forwards the inflated root to NoVariableBinding.
 */
package db;

import android.view.View;

/** Data binding of layout my_drawer_item, as DataBinderMapperImpl builds it. */
public class MyDrawerItemBinding extends NoVariableBinding {
    public MyDrawerItemBinding(View root) {
        super(root);
    }
}
