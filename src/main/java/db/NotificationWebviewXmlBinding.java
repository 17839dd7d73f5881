/*
 * Notification web view layout binding; NoVariableBinding does all the work, so rebinds change no
 * view.
 */
package db;

import android.view.View;

/** Data binding of layout notification_webview_xml, as DataBinderMapperImpl builds it. */
public class NotificationWebviewXmlBinding extends NoVariableBinding {
    public NotificationWebviewXmlBinding(View root) {
        super(root);
    }
}
