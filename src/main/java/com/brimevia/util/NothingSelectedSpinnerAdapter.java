/*
 * Every method except getView passes straight through to the wrapped adapter. Positions, items,
 * ids and change notifications therefore match the wrapped adapter one to one. Item 0 stays an
 * ordinary, selectable row in the drop-down list; only the closed spinner draws it differently.
 */
package com.brimevia.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Wraps a spinner's adapter: the closed spinner shows its first item (the placeholder) in the given
 * layout, every other row and the drop-down come from the wrapped adapter. Written from its caller.
 */
public class NothingSelectedSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final SpinnerAdapter adapter;
    private final int nothingSelectedLayout;
    private final LayoutInflater inflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not passed on, so the wrapped adapter builds a new view each time. A
        // recycled view could be the placeholder row inflated below.
        if (position != 0) {
            return adapter.getView(position, null, parent);
        }
        // The root of the layout must be a TextView, or this cast throws ClassCastException.
        TextView row = (TextView) inflater.inflate(nothingSelectedLayout, parent, false);
        // String.valueOf gives "null" for a null item; any other item shows its toString text.
        row.setText(String.valueOf(adapter.getItem(0)));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        // No extra row is added: the placeholder is the wrapped adapter's own item 0.
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The observer is registered on the wrapped adapter, so that adapter's change
        // notifications refresh the spinner directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
