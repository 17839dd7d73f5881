/*
 * Binds the push-notification toast layout with no variables, keeping a one-bit dirty flag that
 * invalidateAll sets and executeBindings clears. The caller maps the views with mapViews and
 * viewsWithIds, then passes the four views to the constructor. hasPendingBindings reads the same
 * flag, and all three methods touch it under the binding's lock, so a call from another thread
 * sees the latest value.
 */
package db;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brimenex.brimevia.R;

/**
 * Data binding of layout view_custom_toast_pn (a push-notification toast: title, message and an
 * action button in a RelativeLayout), as DataBinderMapperImpl builds it: the root is bindings[0],
 * the child views are found by the ids in viewsWithIds.
 */
public class ViewCustomToastPnBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array: title 1, message 2, action button
     * 3; slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toast_pn_title_txv, 1);
        viewsWithIds.put(R.id.toast_pn_message_txv, 2);
        viewsWithIds.put(R.id.toast_pn_action_btn, 3);
    }

    public final Button actionButton;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Pending-rebind flag: non-zero from invalidateAll until the next executeBindings.
     */
    public long dirtyFlags;

    public ViewCustomToastPnBinding(View root, Button actionButton, RelativeLayout rootLayout, TextView titleText,
                                    TextView messageText) {
        super(null, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * The views of the layout, in binding order (ViewDataBinding.mapBindings with no includes).
     */
    public static Object[] mapViews(View root, int count, SparseIntArray ids) {
        // count sizes the returned array, so it must be at least 4 to hold the root and the three
        // mapped views.
        return mapBindings(null, root, count, null, ids);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole effect, which makes
            // hasPendingBindings false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the rebind it schedules already finds it
            // set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
