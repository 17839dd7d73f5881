/*
 * Base for bindings of layouts without variables: the constructor registers the root with no
 * observed fields, and every hook reports nothing pending or accepted.
 */
package db;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data binding of a layout that declares no variables and binds no child views, as
 * DataBinderMapperImpl builds it from the tagged root view: there is nothing to execute.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    protected NoVariableBinding(View root) {
        // No binding component and zero local field observers, as there is nothing observable to
        // watch.
        super(null, root, 0);
        // Clears the root's tag, which the mapper read to pick this class.
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, but executeBindings is empty, so no view changes.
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
