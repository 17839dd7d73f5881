// View binding of res/layout/fragment_web_view.xml, written by hand as the view-binding generator would.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brimevia.R;

/**
 * Holds typed references to the four child views and the FrameLayout root of the fragment_web_view
 * layout. Create it with inflate, or with bind on a view that was already inflated from that
 * layout.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final WebView webView;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private FragmentWebViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView tvMessage, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.tvMessage = tvMessage;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters that the root declares in XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated without attaching and then added by hand. bind therefore receives the
        // layout's own root, not the parent that inflating with attachment would return.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception below names the first one
        // that was missing. For example, a layout without tvMessage fails with that id's resource
        // name.
        int id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar != null) {
            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
            if (pullToRefresh != null) {
                id = R.id.tvMessage;
                TextView tvMessage = rootView.findViewById(id);
                if (tvMessage != null) {
                    id = R.id.webView;
                    WebView webView = rootView.findViewById(id);
                    if (webView != null) {
                        // The root is cast to FrameLayout, so a root of any other type throws
                        // ClassCastException.
                        return new FragmentWebViewBinding((FrameLayout) rootView, progressBar, pullToRefresh,
                                tvMessage, webView);
                    }
                }
            }
        }
        // Thrown as soon as a required child is absent, so bind never builds an instance with an
        // empty field.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
