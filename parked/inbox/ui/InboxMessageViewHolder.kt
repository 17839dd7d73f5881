/*
 * Fills one inbox list row from a message: title, message text and formatted received time go into
 * views looked up once at construction, and the row background reflects whether the message was
 * clicked. Any exception while binding is logged, not thrown, so a bad message can leave the row
 * partly filled.
 */
package inbox.ui

import Y.V_2

import android.view.View
import android.widget.TextView

import app.inbox2.InboxMessage
import app.inbox3.InboxListAdapter
import app.logging.SdkLogger
import app.util.DateFormatter

import x.g_2

internal class InboxMessageViewHolder(private val view: View) : V_2(view) {
    private val tag = "InboxUi_1.0.01_BasicViewHolder"

    private val messageView: TextView = view.findViewById(R.id.moeMessage)

    private val dateView: TextView = view.findViewById(R.id.moeDate)

    private val titleView: TextView = view.findViewById(R.id.moeTitle)

    fun bind(position: Int, inboxMessage: InboxMessage, inboxListAdapter: InboxListAdapter) {

        val inboxText = inboxMessage.textContent

        try {
            SdkLogger.logVerbose("$tag onBind() : ")
            view.setBackgroundColor(
                g_2.c(
                    view.context,
                    if (inboxMessage.isClicked) R.color.moe_read_back else R.color.moe_unread_back
                )
            )
            titleView.text = inboxText.title
            messageView.text = inboxText.message
            dateView.text = DateFormatter.format(inboxMessage.receivedTime)

            // Each bind sets a new listener over the old one, so a reused row reports its current
            // position and message.
            view.setOnClickListener(
                InboxItemClickListener(position, inboxMessage, inboxListAdapter, this)
            )
        } catch (e: Exception) {
            SdkLogger.logError("$tag onBind(): ", e)
        }

    }
}
