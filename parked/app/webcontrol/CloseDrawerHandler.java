package app.webcontrol;

import com.brimevia.listener.ComminacationWithActivityLisiner;
import com.brimevia.mycompany.webview.CompanyListingWebView;

import y6.t_2;

/**
 * Asks the hosting activity to close the drawer with this tag and title. Does nothing when no
 * listener is attached.
 */
public final class CloseDrawerHandler extends k6.f_2
        implements q6.p_2 {
    public final CompanyListingWebView webView;
    public final String drawerTag;
    public final String drawerTitle;

    public CloseDrawerHandler(CompanyListingWebView webView, i6.d_2 completionCallback,
                              String drawerTag, String drawerTitle) {
        super(completionCallback);
        this.webView = webView;
        this.drawerTag = drawerTag;
        this.drawerTitle = drawerTitle;
    }

    @Override
    public final i6.d_2 a(Object value, i6.d_2 completion) {
        return new CloseDrawerHandler(webView, completion,
                drawerTag, drawerTitle);
    }

    @Override
    public final Object f(Object t1, Object t2) {
        return ((CloseDrawerHandler) a((t_2) t1, (i6.d_2) t2)).h(e6.k_2.a);
    }

    @Override
    public final Object h(Object result) {
        H4.a_2.P(result);
        ComminacationWithActivityLisiner listner = webView.listener2;
        if (listner != null) {
            // The tag goes in the first and last positions and the title in both middle ones. Keep
            // this order when editing the call.
            listner.closeDrawer(drawerTag, 107, drawerTitle, drawerTitle, drawerTag);
        }

        return e6.k_2.a;
    }
}
