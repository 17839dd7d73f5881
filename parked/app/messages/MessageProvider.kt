/*
 * Serves messages and message loaders through InboxHelper and MessageCursor, using the Context
 * given at construction. Each lookup first obtains InboxHelper's shared instance, then fetches
 * either the messages for one tag or all messages.
 */
package app.messages

import android.content.Context
import app.inbox.InboxHelper
import app.info.AppInfoSource
import app.loader.MessageCursor
import app.loader.MessageLoader
import app.loader.MessageRepository
import app.loader.MessageRequest

class MessageProvider(
    private val context: Context
): MessageRepository, AppInfoSource {
    override fun getMessagesByTag(msgTag:String): List<Any> {
        // make sure the shared instance exists before the lookup
        InboxHelper.getInstance()
        return InboxHelper.fetchMessagesByTag(context, msgTag)
    }

    override fun getAllMessages(): List<Any> {
        InboxHelper.getInstance()
        return InboxHelper.fetchAllMessages(context)
    }

    override fun createLoader(request: MessageRequest): MessageLoader {
        return MessageCursor(context,2)
    }
}
