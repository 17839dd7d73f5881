/*
 * Binding for an existing-company search result item; the root goes to NoVariableBinding, which
 * accepts no variables.
 */
package db;

import android.view.View;

/** Data binding of layout view_item_search_result_existing_company, as DataBinderMapperImpl builds it. */
public class ViewItemSearchResultExistingCompanyBinding extends NoVariableBinding {
    public ViewItemSearchResultExistingCompanyBinding(View root) {
        super(root);
    }
}
