/*
 * Coroutine body that opens a WhatsApp send link prefilled with a phone number and a message,
 * using a view intent started through the web view. Nothing happens unless both values are
 * non-empty, and any exception is printed and swallowed.
 */
package app.webcontrol;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.mycompany.webview.CompanyListingWebView;

import kotlinx.coroutines.CoroutineScope;

public final class WhatsAppShareHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String message;
    public final String phone;
    public final CompanyListingWebView webView;

    public WhatsAppShareHandler(CompanyListingWebView webView, kotlin.coroutines.Continuation completionCallback,
                                String message, String phone) {
        super(2, completionCallback);
        this.message = message;
        this.phone = phone;
        this.webView = webView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new WhatsAppShareHandler(webView, completion, message, phone);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((WhatsAppShareHandler) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(phone)) {
                // Uri.encode percent-encodes the message so spaces and ampersands stay inside the
                // text parameter; for example, Hi & bye becomes Hi%20%26%20bye. The phone is
                // appended as given.
                String encodedText = Uri.encode(message);
                String url = "http://api.whatsapp.com/send?phone=" + phone + "&text=" + encodedText;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                webView.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
