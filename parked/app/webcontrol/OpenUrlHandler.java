package app.webcontrol;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.mycompany.webview.CompanyListingWebView;

import y6.t_2;

/**
 * Hands a non-empty URL to whichever app handles ACTION_VIEW for it. Empty or null URLs are
 * ignored.
 */
public final class OpenUrlHandler extends k6.f_2 implements q6.p_2 {
    public final String url;
    public final CompanyListingWebView webView;

    public OpenUrlHandler(String url, CompanyListingWebView webView, i6.d_2 continuation) {
        super(continuation);
        this.url = url;
        this.webView = webView;
    }

    @Override
    public final i6.d_2 a(Object value, i6.d_2 completion) {
        return new OpenUrlHandler(url, webView, completion);
    }

    @Override
    public final Object f(Object t1, Object t2) {
        return ((OpenUrlHandler) a((t_2) t1, (i6.d_2) t2)).h(e6.k_2.a);
    }

    @Override
    public final Object h(Object result) {
        H4.a_2.P(result);
        try {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate. A bad URL or a missing handler fails only at
                // startActivity, and the catch below logs it.
                intent.setData(Uri.parse(url));
                webView.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return e6.k_2.a;
    }
}
