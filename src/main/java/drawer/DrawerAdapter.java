/*
 * Renders drawer entries in a RecyclerView: each bound row is either a separator showing only the
 * line view, or a title row with an optional icon and colour. The caller fills items and sets
 * listener. A tap on a title row reports the item's id through whatever listener is set at the
 * moment of the tap.
 */
package drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevia.R;
import com.brimevia.listener.DrawerListener;
import com.brimevia.model.DrawerItem;

import java.util.ArrayList;

/**
 * The drawer's rows: icon and title in the item's colour, or a separator line for line items
 * (isLine 1). A tap hands the item's id to the listener.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ItemHolder> {

    /**
     * Filled by the caller; after a change the adapter must be notified for the list to redraw.
     */
    public ArrayList<DrawerItem> items = new ArrayList<>();
    public DrawerListener listener;

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final DrawerItem item = items.get(position);
        // Any isLine value other than 1, including 0, gives a title row.
        boolean line = item.isLine == 1;
        holder.line.setVisibility(line ? View.VISIBLE : View.GONE);
        holder.title.setVisibility(line ? View.GONE : View.VISIBLE);
        // Visibility is set on every bind, so a recycled holder never keeps a previous row's icon
        // when itemDrawable is 0.
        holder.icon.setVisibility(line || item.itemDrawable == 0 ? View.GONE : View.VISIBLE);
        if (line) {
            // Holders are recycled, so a separator must drop any click listener left from a title
            // row it showed before.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(item.title);
        // Colour 0 means no colour resource, and the text keeps the colour the view already has.
        if (item.color != 0) {
            holder.title.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.color));
        }
        if (item.itemDrawable != 0) {
            holder.icon.setImageResource(item.itemDrawable);
        }
        // The listener is read at tap time, not bind time, so one set after binding still gets
        // clicks; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.drawerOnClickLisner(item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final View line;

        ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.drawer_item_icon);
            title = view.findViewById(R.id.drawer_item_title);
            line = view.findViewById(R.id.drawer_item_line);
        }
    }
}
