// View binding of res/layout/force_update.xml, written by hand as the view-binding generator would.
package com.brimevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimevia.R;

/**
 * Holds the force_update layout's root and its one required view, the update button; instances
 * come only from inflate or bind.
 */
public final class ForceUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button updateButton;

    private ForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button updateButton) {
        this.rootView = rootView;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the parent still supplies
        // layout params; the view is added in the next step. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateBinding bind(@NonNull View rootView) {
        Button updateButton = rootView.findViewById(R.id.updateButton);
        // Fails at once, naming the missing id's resource name, rather than handing out a binding
        // whose button field is null.
        if (updateButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.updateButton));
        }
        // The cast expects the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ForceUpdateBinding((LinearLayout) rootView, updateButton);
    }
}
