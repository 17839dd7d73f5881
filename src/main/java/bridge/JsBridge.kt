package bridge

import com.brimevia.feedback.view.FeedbackFragment

/**
 * The "bridge" JavaScript object of the feedback page. The app code names no method the page
 * calls on it, so it exposes none; it keeps the fragment it serves.
 */
class JsBridge(val fragment: FeedbackFragment)
