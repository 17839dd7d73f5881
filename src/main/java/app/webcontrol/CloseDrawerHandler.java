/*
 * Coroutine body that asks the web view's listener2 to close the drawer, passing code 107 with the
 * tag and the title each given twice. create copies the captured web view, tag and title into a
 * fresh instance bound to the new continuation, and invoke runs that copy with Unit. It finishes
 * in one step without suspending.
 */
package app.webcontrol;

import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.mycompany.webview.CompanyListingWebView;

import kotlinx.coroutines.CoroutineScope;

public final class CloseDrawerHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompanyListingWebView webView;
    public final String drawerTag;
    public final String drawerTitle;

    public CloseDrawerHandler(CompanyListingWebView webView, kotlin.coroutines.Continuation completionCallback,
                              String drawerTag, String drawerTitle) {
        super(2, completionCallback);
        this.webView = webView;
        this.drawerTag = drawerTag;
        this.drawerTitle = drawerTitle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseDrawerHandler(webView, completion,
                drawerTag, drawerTitle);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((CloseDrawerHandler) create((CoroutineScope) t1, (kotlin.coroutines.Continuation) t2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        ComminacationWithActivityLisiner listner = webView.listener2;
        // With no listener set, the call is skipped and the coroutine still completes normally.
        if (listner != null) {
            listner.closeDrawer(drawerTag, 107, drawerTitle, drawerTitle, drawerTag);
        }

        return kotlin.Unit.INSTANCE;
    }
}
