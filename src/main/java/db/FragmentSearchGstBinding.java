/*
 * GST search layout binding; NoVariableBinding supplies the empty bind hooks and clears the root's
 * tag.
 */
package db;

import android.view.View;

/** Data binding of layout fragment_search_gst, as DataBinderMapperImpl builds it. */
public class FragmentSearchGstBinding extends NoVariableBinding {
    public FragmentSearchGstBinding(View root) {
        super(root);
    }
}
