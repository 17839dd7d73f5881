/*
 * Coroutine body that places a call to phoneNumber for callerName and leadId through the web
 * view's call helper. The helper is built on first use from the web view's activity and
 * dashboardHelper and stored back on the web view, so later runs reuse it. Any Exception or
 * OutOfMemoryError is printed and swallowed, and Unit is returned either way.
 */
package app.webcontrol;

import com.brimevia.clicktocall.util.CallActionMgr;
import com.brimevia.mycompany.webview.CompanyListingWebView;

import kotlinx.coroutines.CoroutineScope;

public final class CompanyCallCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompanyListingWebView webView;
    public final String phoneNumber;
    public final String callerName;
    public final String leadId;

    public CompanyCallCoroutine(CompanyListingWebView webView, kotlin.coroutines.Continuation completionCallback,
                                String phoneNumber, String callerName,
                                String leadId) {
        super(2, completionCallback);
        this.webView = webView;
        this.phoneNumber = phoneNumber;
        this.callerName = callerName;
        this.leadId = leadId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CompanyCallCoroutine(webView, completion,
                phoneNumber, callerName, leadId);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((CompanyCallCoroutine) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // The helper field is shared state on the web view, not owned by this coroutine, so it
            // is created only when still missing.
            if (webView.callHelper == null) {
                webView.callHelper = new CallActionMgr(webView.getActivity(), webView.dashboardHelper);
            }

            if (webView.callHelper != null) {
                // The remaining arguments are fixed values passed the same way for every call made
                // here.
                webView.callHelper.makeCall(phoneNumber, callerName, leadId, webView.getActivity(),
                        true, "NSDMERPC2C", false, "", "No", "company listing webview");
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
