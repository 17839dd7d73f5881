package app.webcontrol;

import android.content.Context;
import android.content.Intent;

import com.brimevia.activity.DashBoardActivity;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.payLink.PayLinkActivity;
import sdk.util.SdkUtils;

import y6.t_2;

/**
 * Runs one drawer-menu action picked by its label. a() builds a fresh copy holding the same view
 * and strings, and f() runs h() on that copy.
 */
public final class WebViewActionHandler extends k6.f_2
        implements q6.p_2 {
    public final String action;
    public final CompanyListingWebView webView;
    public final String companyName;
    public final String groupId;

    public WebViewActionHandler(
            CompanyListingWebView webView,
            i6.d_2 completionCallback,
            String action, String companyName, String groupId) {
        super(completionCallback);
        this.action = action;
        this.webView = webView;
        this.companyName = companyName;
        this.groupId = groupId;
    }

    @Override
    public final i6.d_2 a(Object value, i6.d_2 completion) {
        return new WebViewActionHandler(webView, completion, action, companyName, groupId);
    }

    @Override
    public final Object f(Object t1, Object t2) {
        return ((WebViewActionHandler) a((t_2) t1, (i6.d_2) t2)).h(e6.k_2.a);
    }

    @Override
    public final Object h(Object result) {
        H4.a_2.P(result);
        try {
            String tag = companyName;
            String customId = groupId;
            // Labels must match exactly, including case and spaces. An unmatched label does
            // nothing. A null action throws NullPointerException in the switch, which the catch
            // below logs.
            switch (action) {
                case "History":
                    CompanyListingWebView.closeDrawer(webView, 114, tag, customId);
                    break;
                // Paylink is the only label that starts an activity instead of closing the drawer.
                // It passes only groupId, under the extra key "g_id".
                case "Paylink": {
                    Object executor = SdkUtils.backgroundExecutor;
                    int state = CompanyListingWebView.DEFAULT_STATE;
                    // If the provider returns some other context type, this cast fails and the
                    // catch swallows the error, so nothing opens.
                    Context context = (DashBoardActivity) webView.dashBoardContextProvider.getDashBoardActivityContex();
                    Intent intent = new Intent(context, PayLinkActivity.class);
                    intent.putExtra("g_id", customId);
                    context.startActivity(intent);
                    break;
                }
                case "Update":
                    CompanyListingWebView.closeDrawer(webView, 131, tag, customId);
                    break;
                case "Photos":
                    CompanyListingWebView.closeDrawer(webView, 122, tag, customId);
                    break;
                case "Services":
                    CompanyListingWebView.closeDrawer(webView, 110, tag, customId);
                    break;
                case "Enquiries":
                    CompanyListingWebView.closeDrawer(webView, 111, tag, customId);
                    break;
                case "Maturity":
                    CompanyListingWebView.closeDrawer(webView, 113, tag, customId);
                    break;
                case "STS Update":
                    CompanyListingWebView.closeDrawer(webView, 108, tag, customId);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same value is returned whether the action ran or failed, so callers cannot tell the
        // two apart.
        return e6.k_2.a;
    }
}
