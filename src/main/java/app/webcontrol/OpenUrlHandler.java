/*
 * Coroutine body that hands url to whichever app handles a view intent, started through the web
 * view. A null or empty url does nothing. Any exception from parsing or launching is printed and
 * swallowed, so the coroutine always completes with Unit.
 */
package app.webcontrol;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.mycompany.webview.CompanyListingWebView;

import kotlinx.coroutines.CoroutineScope;

public final class OpenUrlHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String url;
    public final CompanyListingWebView webView;

    public OpenUrlHandler(String url, CompanyListingWebView webView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.webView = webView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OpenUrlHandler(url, webView, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((OpenUrlHandler) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate, so a malformed string fails, if at all, only when
                // the activity is started.
                intent.setData(Uri.parse(url));
                webView.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
