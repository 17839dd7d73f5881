/*
 * Base fragment whose final onCreateView inflates the layout named by getLayoutId, stores the
 * arguments bundle, copies "g_id" into groupId and then calls setupViews on the new view. onAttach
 * runs before view creation and stores the host as listener, and also as dashboardListener when
 * the host implements NotificationDashBoardListener.
 */
package com.brimevia.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.notification.NotificationDashBoardListener;

public abstract class BaseFragment extends Fragment {
    public ComminacationWithActivityLisiner listener;
    public Bundle arguments;
    public String groupId = "";
    public NotificationDashBoardListener dashboardListener;

    static {
        new Gson();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(getLayoutId(), container, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("errorcheck", "handled Exception", ex);
            // If inflation fails, the exception is logged and null is returned, so setupViews is
            // skipped.
            return null;
        }
        arguments = getArguments();
        if (null != arguments) {
            // A bundle without "g_id" gives null here, replacing the "" default.
            groupId = arguments.getString("g_id");
            arguments.getString("company_name");

        }
        setupViews(view);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void setupViews(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (ComminacationWithActivityLisiner) context;
            // Otherwise dashboardListener stays null, so subclasses must check it before use.
            if(context instanceof NotificationDashBoardListener){
                dashboardListener = (NotificationDashBoardListener)context;
            }
        } catch (ClassCastException e) {
            // A host that does not implement the interface fails attachment with this message.
            throw new ClassCastException(context.toString() + " must implement ComminacationWithActivityLisiner");

        }
    }
}
