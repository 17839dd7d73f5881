/*
 * Coroutine body that routes an action name from the web view to the matching screen. Most names
 * call webView.closeDrawer with a numeric code plus companyName and groupId. Paylink instead
 * starts PayLinkActivity from the dashboard activity context, with groupId as the g_id extra.
 * Names not listed do nothing, and any exception is printed and swallowed.
 */
package app.webcontrol;

import android.content.Context;
import android.content.Intent;

import com.brimevia.activity.DashBoardActivity;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.payLink.PayLinkActivity;
import com.brimevia.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class WebViewActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String action;
    public final CompanyListingWebView webView;
    public final String companyName;
    public final String groupId;

    public WebViewActionHandler(
            CompanyListingWebView webView,
            kotlin.coroutines.Continuation completionCallback,
            String action, String companyName, String groupId) {
        super(2, completionCallback);
        this.action = action;
        this.webView = webView;
        this.companyName = companyName;
        this.groupId = groupId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new WebViewActionHandler(webView, completion, action, companyName, groupId);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((WebViewActionHandler) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // Matching is exact and case-sensitive; a null action makes the switch throw
            // NullPointerException, which the catch below prints.
            switch (action) {
                case "History":
                    // The drawer cases differ only in the code passed, so adding an action means
                    // adding a case with its own code.
                    webView.closeDrawer(114, companyName, groupId);
                    break;
                case "Paylink": {
                    Object executor = AppUtils.backgroundExecutor;
                    int state = CompanyListingWebView.DEFAULT_STATE;
                    // The listener's context must be a DashBoardActivity. Anything else throws
                    // ClassCastException, and a null listener throws NullPointerException; both
                    // are caught below without starting the activity.
                    Context context = (DashBoardActivity) webView.listener.getDashBoardActivityContex();
                    Intent intent = new Intent(context, PayLinkActivity.class);
                    intent.putExtra("g_id", groupId);
                    context.startActivity(intent);
                    break;
                }
                case "Update":
                    webView.closeDrawer(131, companyName, groupId);
                    break;
                case "Photos":
                    webView.closeDrawer(122, companyName, groupId);
                    break;
                case "Services":
                    webView.closeDrawer(110, companyName, groupId);
                    break;
                case "Enquiries":
                    webView.closeDrawer(111, companyName, groupId);
                    break;
                case "Maturity":
                    webView.closeDrawer(113, companyName, groupId);
                    break;
                case "STS Update":
                    webView.closeDrawer(108, companyName, groupId);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
