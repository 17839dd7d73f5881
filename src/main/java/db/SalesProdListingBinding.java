/*
 * Sales listing layout binding that forwards its root to NoVariableBinding and defines nothing
 * else.
 */
package db;

import android.view.View;

/** Data binding of layout sales_prod_listing, as DataBinderMapperImpl builds it. */
public class SalesProdListingBinding extends NoVariableBinding {
    public SalesProdListingBinding(View root) {
        super(root);
    }
}
