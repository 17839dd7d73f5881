/*
 * Pay-link layout binding that forwards its root to NoVariableBinding and adds nothing of its own.
 */
package db;

import android.view.View;

/** Data binding of layout fragment_pay_link, as DataBinderMapperImpl builds it. */
public class FragmentPayLinkBinding extends NoVariableBinding {
    public FragmentPayLinkBinding(View root) {
        super(root);
    }
}
