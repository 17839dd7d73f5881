/*
 * Performance tab layout binding with no variables; construction passes the root to
 * NoVariableBinding.
 */
package db;

import android.view.View;

/** Data binding of layout my_performance_tab, as DataBinderMapperImpl builds it. */
public class MyPerformanceTabBinding extends NoVariableBinding {
    public MyPerformanceTabBinding(View root) {
        super(root);
    }
}
