/*
 * Web view layout binding whose root goes to NoVariableBinding, so setVariable rejects every
 * variable id.
 */
package db;

import android.view.View;

/** Data binding of layout fragment_webview, as DataBinderMapperImpl builds it. */
public class FragmentWebviewBinding extends NoVariableBinding {
    public FragmentWebviewBinding(View root) {
        super(root);
    }
}
