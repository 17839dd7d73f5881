/*
 * Fills a container with one inflated key/value row per map entry, in the map's insertion order.
 * Each key is an Integer used as a string resource id for the label, and each value is shown as
 * text in a field that CallDataHelper sets to read-only.
 */
package com.brimevia.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimenex.brimevia.R;
import com.brimevia.util.CallDataHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class CommonKeyValueViewGroup {

    protected LinearLayout mRowKeyValueContainer;

    public CommonKeyValueViewGroup(View view) {
        mRowKeyValueContainer = view.findViewById(R.id.common_row_key_value_container_cl);
    }

    public void initializeViews(Context context, LinkedHashMap<Integer, String> keyValueHashmap) {
        // Existing rows are cleared first, so repeated calls replace rather than append, and a
        // null context leaves the container empty.
        mRowKeyValueContainer.removeAllViews();
        if (context == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<Integer, String> entry : keyValueHashmap.entrySet()) {
            Objects.toString(entry.getKey());
            String value = entry.getValue();
            View inflatedView = inflater.inflate(R.layout.view_row_key_value, null);
            DetailsKeyValueView detailsKeyValueView = new DetailsKeyValueView(inflatedView);
            // The Integer key unboxes to setText(int), which loads a string resource; a key that
            // is no resource id throws.
            detailsKeyValueView.mKeyTxv.setText(entry.getKey());
            CallDataHelper.setUpForReadOnlyMode(detailsKeyValueView.mValueTxv);
            detailsKeyValueView.mValueTxv.setText(entry.getValue());
            mRowKeyValueContainer.addView(inflatedView);
        }
    }

    public class DetailsKeyValueView {
        public TextView mKeyTxv, mValueTxv;

        public DetailsKeyValueView(View parentView) {
            mKeyTxv = parentView.findViewById(R.id.common_row_key_txv);
            mValueTxv = parentView.findViewById(R.id.common_row_value_txv);
        }
    }
}
