package db;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout view_item_search_result_existing_company, as DataBinderMapperImpl builds it from the tagged root view. The
 * layout declares no variables and binds no child views, so there is nothing to execute.
 */
public class ViewItemSearchResultExistingCompanyBinding extends ViewDataBinding {
    public ViewItemSearchResultExistingCompanyBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
