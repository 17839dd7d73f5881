/*
 * Wraps the inflated fragment_sales_production layout, whose root view is itself the RecyclerView,
 * so one view is exposed under two names. inflate builds the view without attaching it and adds it
 * to the parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimevia.R;

/**
 * View binding of layout fragment_sales_production (written by hand from the layout): the list of
 * the employee's work orders.
 */
public final class SalesProductionBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvSalesProduction;

    private SalesProductionBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        // The layout has no children: the list is the root, so both fields hold the same view.
        this.rvSalesProduction = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SalesProductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false returns the RecyclerView itself, which the cast needs;
        // attaching in this call would return the parent instead. attachToParent true therefore
        // needs a non-null parent.
        RecyclerView root = (RecyclerView) inflater.inflate(R.layout.fragment_sales_production, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SalesProductionBinding(root);
    }
}
