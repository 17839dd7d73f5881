package app.webcontrol;

import com.brimevia.clicktocall.util.CallActionMgr;
import com.brimevia.mycompany.webview.CompanyListingWebView;

import y6.t_2;

/**
 * Places a click-to-call for one listing. The call manager is created on first use and kept on the
 * web view.
 */
public final class CompanyCallCoroutine extends k6.f_2
        implements q6.p_2 {
    public final CompanyListingWebView webView;
    public final String phoneNumber;
    public final String callerName;
    public final String leadId;

    public CompanyCallCoroutine(CompanyListingWebView webView, i6.d_2 completionCallback,
                                String phoneNumber, String callerName,
                                String leadId) {
        super(completionCallback);
        this.webView = webView;
        this.phoneNumber = phoneNumber;
        this.callerName = callerName;
        this.leadId = leadId;
    }

    @Override
    public final i6.d_2 a(Object value, i6.d_2 completion) {
        return new CompanyCallCoroutine(webView, completion,
                phoneNumber, callerName, leadId);
    }

    @Override
    public final Object f(Object t1, Object t2) {
        return ((CompanyCallCoroutine) a((t_2) t1, (i6.d_2) t2)).h(e6.k_2.a);
    }

    @Override
    public final Object h(Object result) {
        H4.a_2.P(result);
        try {
            // Created once and stored on webView, so later coroutines reuse the same manager.
            if (webView.callHelper == null) {
                webView.callHelper = new CallActionMgr(webView.getActivity(), webView.dashboardHelper);
            }

            if (webView.callHelper != null) {
                webView.callHelper.makeCall(phoneNumber, callerName, leadId, webView.getActivity(),
                        true, "NSDMERPC2C", false, "", "No", "company listing webview");
            }

        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is not an Exception, so only this separate catch keeps it from
            // propagating.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return e6.k_2.a;
    }
}
