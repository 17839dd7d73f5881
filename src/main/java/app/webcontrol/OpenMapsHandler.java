/*
 * Coroutine body that opens a map query for a latitude and longitude pair, using a view intent
 * started from the web view's context. Both values must be non-empty; otherwise it does nothing.
 * If starting the activity throws, a toast reports that no app can handle the intent.
 */
package app.webcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimevia.mycompany.webview.CompanyListingWebView;

import java.util.Arrays;
import java.util.Locale;

import app.executor.ToastHelper;
import kotlinx.coroutines.CoroutineScope;

public final class OpenMapsHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String latitude;
    public final String longitude;
    public final CompanyListingWebView webView;

    public OpenMapsHandler(CompanyListingWebView webView, kotlin.coroutines.Continuation completionCallback,
                           String latitude, String longitude) {
        super(2, completionCallback);
        this.latitude = latitude;
        this.longitude = longitude;
        this.webView = webView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OpenMapsHandler(webView, completion, latitude, longitude);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((OpenMapsHandler) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                // Joins the two values as text; for example, latitude 12.9 and longitude 77.6
                // become 12.9,77.6. That text is placed after q= with a zoom of 10, and the values
                // are used as given.
                String query = String.format(Locale.ENGLISH, "%s,%s", Arrays.copyOf(new Object[]{latitude, longitude}, 2));
                String url = "http://maps.google.co.in/maps?q=" + query + "&zoom=10";
                Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                Context context = webView.getContext();
                // A null context skips the launch silently, with no toast.
                if (context != null) {
                    androidx.core.content.ContextCompat.startActivity(context, mapIntent, null);
                }
            } catch (Exception e) {
                // Any Exception lands here, including the one ContextCompat.startActivity throws
                // when no activity handles the intent.
                ToastHelper.show("No activity found to handle such intent");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
