/*
 * Holds a push message's alert, title and campaign id as a Serializable data value.
 */
package com.brimevia.pushnotifications.model

import java.io.Serializable

data class MoengageMessage (
    var gcm_alert: String,
    var gcm_title: String,
    var gcm_campaign_id: String):Serializable {

    /**
     * Mixes all three fields with factor 31, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = gcm_alert.hashCode()
        result = 31 * result + gcm_title.hashCode()
        result = 31 * result + gcm_campaign_id.hashCode()
        return result
    }
}
