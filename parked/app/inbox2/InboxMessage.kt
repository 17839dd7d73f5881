/*
 * Holds one inbox message; only isClicked can change, and all fields but id and isClicked may be
 * null.
 */
package app.inbox2

import org.json.JSONObject

data class InboxMessage(
    val id: Long, 
    val campaignId: String?, 
    val textContent: TextContent?, 
    val action: List<Any?>?, 
    var isClicked: Boolean, 
    val tag: String?, 
    val receivedTime: String?, 
    val expiry: String?, 
    val mediaContent: MediaContent?, 
    val payload: JSONObject?
)
