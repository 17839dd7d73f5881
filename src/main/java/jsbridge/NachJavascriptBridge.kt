package jsbridge

import com.brimevia.my_nach.view.MyNachWebview

/**
 * The mynachWebviewNSD object of the MyNach page. The app's code calls none of its methods, so
 * which ones the page calls is not known; it holds only the screen it was made for.
 */
class NachJavascriptBridge(private val fragment: MyNachWebview)
