package binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one sales row, layout adapter_pending_materials (written by hand from the
 * layout; the adapter finds the views and builds it).
 */
public final class AdapterPendingMaterialsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvAuthorityName;
    @NonNull
    public final TextView tvGlid;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvSno;
    @NonNull
    public final TextView tvSalesLoginDate;
    @NonNull
    public final TextView tvStage;
    @NonNull
    public final AppCompatButton apmDispatched;
    @NonNull
    public final TextView tvTatUnit;

    public AdapterPendingMaterialsBinding(@NonNull CardView rootView, @NonNull TextView tvAuthorityName, @NonNull TextView tvGlid,
                        @NonNull TextView tvCompanyName, @NonNull TextView tvSno, @NonNull TextView tvSalesLoginDate,
                        @NonNull TextView tvStage, @NonNull AppCompatButton apmDispatched, @NonNull TextView tvTatUnit) {
        this.rootView = rootView;
        this.tvAuthorityName = tvAuthorityName;
        this.tvGlid = tvGlid;
        this.tvCompanyName = tvCompanyName;
        this.tvSno = tvSno;
        this.tvSalesLoginDate = tvSalesLoginDate;
        this.tvStage = tvStage;
        this.apmDispatched = apmDispatched;
        this.tvTatUnit = tvTatUnit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
