package com.brimevia.pushnotifications.view

import app.messaging.preClickToCallTask
import com.brimevia.communication.APIInterface
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's push service; postCallDetails asks the server whether a push-started click-to-call
 * may be placed and places it (preClickToCallTask).
 */
class MERPFirebaseMessagingService : FirebaseMessagingService() {

    lateinit var mApiInterface: APIInterface

    fun postCallDetails(params: HashMap<String, Any?>, notifyFlag: Boolean) {
        MainScope().launch {
            preClickToCallTask(this@MERPFirebaseMessagingService, params, notifyFlag)
        }
    }

    companion object {
        @JvmField
        val converter = Gson()
    }
}
