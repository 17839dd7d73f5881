package app.webcontrol;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.mycompany.webview.CompanyListingWebView;

import y6.t_2;

/**
 * Opens a chat with phone, prefilled with message. Both must be non-empty.
 */
public final class WhatsAppShareHandler extends k6.f_2
        implements q6.p_2 {
    public final String message;
    public final String phone;
    public final CompanyListingWebView webView;

    public WhatsAppShareHandler(CompanyListingWebView webView, i6.d_2 completionCallback,
                                String message, String phone) {
        super(completionCallback);
        this.message = message;
        this.phone = phone;
        this.webView = webView;
    }

    @Override
    public final i6.d_2 a(Object value, i6.d_2 completion) {
        return new WhatsAppShareHandler(webView, completion, message, phone);
    }

    @Override
    public final Object f(Object t1, Object t2) {
        return ((WhatsAppShareHandler) a((t_2) t1, (i6.d_2) t2)).h(e6.k_2.a);
    }

    @Override
    public final Object h(Object result) {
        H4.a_2.P(result);
        try {
            if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(phone)) {
                // Only the message is encoded, so "Hi there" becomes "Hi%20there". The phone is
                // inserted as given and must already be URL-safe.
                String encodedText = Uri.encode(message);
                String url = "http://api.whatsapp.com/send?phone=" + phone + "&text=" + encodedText;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                webView.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return e6.k_2.a;
    }
}
