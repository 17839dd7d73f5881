/*
 * Holds the three text views of one list card from an ItemBinding and routes its clicks to a
 * CompanyListAdapter. The constructor hands the card root to the ViewHolder base, then gives the
 * row and the action icon a CompanyItemClickListener each, both holding this holder and the
 * adapter.
 */
package app.listeners;

import binding.ItemBinding;
import recycler.ViewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ItemViewHolder(CompanyListAdapter adapter, ItemBinding viewBinding) {
        super((CardView) viewBinding.cardRoot);
        this.titleView = (TextView) viewBinding.titleText;
        this.subtitleView = (TextView) viewBinding.subtitleText;
        this.detailView = (TextView) viewBinding.detailText;
        ConstraintLayout row = (ConstraintLayout) viewBinding.rowLayout;
        // A binding without a row or an icon simply gets no listener for it, so only the views
        // present can be clicked.
        if (row != null) {
            // The last argument tells the two listeners apart: 0 for the whole row, 1 for the
            // icon.
            row.setOnClickListener(new CompanyItemClickListener(this, adapter, 0));
        }
        ImageView actionButton = (ImageView) viewBinding.actionIcon;
        if (actionButton != null) {
            actionButton.setOnClickListener(new CompanyItemClickListener(this, adapter, 1));
        }
    }
}
