/*
 * Fetches the notification list through the app's API and reports progress as status responses to
 * a LiveData scope. invokeSuspend sets host.mApiInterface from the application, emits LOADING,
 * then awaits the call built from host.params. A successful HTTP response emits SUCCESS with its
 * body, while a failing status or an exception emits one ERROR whose message depends on the cause.
 */
package app.notifications

import androidx.lifecycle.LiveDataScope
import com.brimevia.application.MERPApplication
import com.brimevia.communication.APIInterface
import com.google.gson.JsonSyntaxException
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import holders.ActivityHolder
import java.net.SocketTimeoutException
import retrofit2.awaitResponse

/**
 * Loads the notification list and emits loading, success or error states.
 */
class NotificationCountFetcher(
    private val host: ActivityHolder,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(
        collector: LiveDataScope<MyApiResponse<Any?>>,
    ) {
        // This sits outside the try, so a null API instance throws to the caller before LOADING is
        // emitted.
        host.mApiInterface = MERPApplication.getApi()!!
        collector.emit(MyApiResponse(MyApiStatus.LOADING, null, "Loading"))
        try {
            // If host.params is null or not a HashMap, the cast throws inside the try, and the
            // call ends with the generic refresh message.
            val remoteCall =
                host.mApiInterface.getNotificationList(host.params as HashMap<String, Any>)
            val apiResponse = remoteCall.awaitResponse()
            // A non-successful HTTP status emits an error state after LOADING.
            if (apiResponse.isSuccessful) {
                // Retrofit's body() can be null even for a successful status, so SUCCESS may carry
                // a null payload.
                val payload = apiResponse.body()
                collector.emit(MyApiResponse(MyApiStatus.SUCCESS, payload, "SUCCESS"))
            } else {
                collector.emit(
                    MyApiResponse(MyApiStatus.ERROR, null, "Kindly refresh your page"),
                )
            }
        } catch (e: Exception) {
            // Malformed JSON and timeouts get their own messages; every other exception shares the
            // refresh message.
            when (e) {
                is JsonSyntaxException -> {
                    collector.emit(
                        MyApiResponse(MyApiStatus.ERROR, null, "Invalid service response."),
                    )
                }
                is SocketTimeoutException -> {
                    collector.emit(MyApiResponse(MyApiStatus.ERROR, null, "Request Timeout"))
                }
                else -> {
                    collector.emit(
                        MyApiResponse(MyApiStatus.ERROR, null, "Kindly refresh your page"),
                    )
                }
            }
        }
    }
}
