/*
 * Inflates two layouts through DataBindingUtil under Robolectric and checks that each comes back
 * as its own generated binding class, with the toast binding's fields tied to the views of the
 * layout's ids.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimenex.brimevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data binding: DataBindingUtil reaches the app's DataBinderMapperImpl and gets its bindings. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void toastLayoutBindsItsViewsThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // With a null parent and attachToParent false, the binding's root is the layout's own top
        // view.
        ViewCustomToastPnBinding toast = DataBindingUtil.inflate(inflater, R.layout.view_custom_toast_pn, null, false);
        assertSame(toast.rootLayout, toast.getRoot());
        assertEquals(R.id.toast_pn_title_txv, toast.titleText.getId());
        assertEquals(R.id.toast_pn_message_txv, toast.messageText.getId());
        assertEquals(R.id.toast_pn_action_btn, toast.actionButton.getId());

        // Typed as the base class, so the instanceof check shows which binding class the mapper
        // returned.
        ViewDataBinding webview = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, null, false);
        assertTrue(webview instanceof FragmentWebviewBinding);
    }
}
