package app.notifications

import androidx.lifecycle.LiveDataScope
import com.brimevia.application.MERPApplication
import com.brimevia.communication.APIInterface
import com.google.gson.JsonSyntaxException as InvalidResponseException
import holders.ActivityHolder
import java.net.SocketTimeoutException
import inbox.binding.MyApiResponse as InboxBindingPayload
import inbox.binding.MyApiStatus as ResourceStatus
import retrofit2.awaitResponse

/**
 * Loads the notification list and emits loading, success or error states.
 */
class NotificationCountFetcher(
    private val host: ActivityHolder,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(
        collector: LiveDataScope<InboxBindingPayload<Any?>>,
    ) {
        // Stored on the holder so the call below reads the API through host.target.
        host.mApiInterface = MERPApplication.getApi()!!
        collector.emit(InboxBindingPayload(ResourceStatus.LOADING, null, "Loading"))
        try {
            val remoteCall =
                host.mApiInterface.getNotificationList(host.params as HashMap<String, Any>)
            val apiResponse = remoteCall.awaitResponse()
            // A non-successful HTTP status emits an error state after LOADING.
            if (apiResponse.isSuccessful) {
                val payload = apiResponse.body()
                collector.emit(InboxBindingPayload(ResourceStatus.SUCCESS, payload, "SUCCESS"))
            } else {
                collector.emit(
                    InboxBindingPayload(ResourceStatus.ERROR, null, "Kindly refresh your page"),
                )
            }
        } catch (e: Exception) {
            // Order matters only for readability; each known type maps to its own message,
            // everything else to a refresh prompt.
            when (e) {
                is InvalidResponseException -> {
                    collector.emit(
                        InboxBindingPayload(ResourceStatus.ERROR, null, "Invalid service response."),
                    )
                }
                is SocketTimeoutException -> {
                    collector.emit(InboxBindingPayload(ResourceStatus.ERROR, null, "Request Timeout"))
                }
                else -> {
                    collector.emit(
                        InboxBindingPayload(ResourceStatus.ERROR, null, "Kindly refresh your page"),
                    )
                }
            }
        }
    }
}
