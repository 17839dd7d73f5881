/*
 * Click listener built from the pop-up's launching intent and its activity. On click it reads the
 * action extra and, for the meeting action, copies glid and company name into a dashboard intent,
 * then finishes the pop-up. The outcome depends only on the stored intent, not on which view was
 * clicked.
 */
package app.messaging

import android.content.Intent
import android.view.View
import com.brimevia.activity.DashBoardActivity
import com.brimevia.pushnotifications.view.NotificationPopUpActivity
import com.brimevia.util.PageRegistry

/**
 * The push pop-up's control: a meeting_fixed_shl message opens the dashboard on the company, any
 * other action only closes the pop-up. The app's job of the parked click multiplexer
 * app/listeners/ClickHandler (its kind 1).
 */
class PopUpActionHandler(val intent: Intent, val activity: NotificationPopUpActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            val action = intent.getStringExtra("action")
            // Only this action forwards to the dashboard. Every other action simply closes
            // the popup.
            if (action == "meeting_fixed_shl") {
                val glId = intent.getStringExtra("glid")
                val companyName = intent.getStringExtra("company_name")
                val intent_meeting = Intent(activity, DashBoardActivity::class.java)
                // Stored under gid although read from glid; a missing glid is passed on as null.
                intent_meeting.putExtra("gid", glId)
                intent_meeting.putExtra("company_name", companyName)
                intent_meeting.putExtra("isCalling", false)
                // The page type is set before the dashboard starts, so it is already in
                // place when that activity reads it.
                PageRegistry.pageType = 1
                activity.startActivity(intent_meeting)
            }
        } catch (e: Exception) {
            // A failure only prints the trace; the user gets no message.
            e.printStackTrace()
        }
        // This runs after the try block, so the popup closes even when starting the
        // dashboard throws.
        activity.finish()
    }
}
