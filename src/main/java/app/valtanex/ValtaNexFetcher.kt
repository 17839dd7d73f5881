/*
 * Loads ValtaNex data into a LiveData stream as a series of API states. The fetch extension
 * refreshes the holder's shared API interface, emits LOADING, and then sends the holder's params
 * by POST or GET, depending on isPost. It then emits SUCCESS with the body, or ERROR with a
 * user-facing message for an HTTP failure or a thrown exception.
 */
package app.valtanex

import holders.ActivityHolder

import com.google.gson.JsonSyntaxException
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import com.brimenex.network.NetworkMainModelDirect


import androidx.lifecycle.LiveDataScope

import com.brimevia.application.MERPApplication
import com.brimevia.sales_production.model.ValtaNexMain

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import retrofit2.awaitResponse

/**
 * store supplies both the API interface and the request params, and isPost fixes the HTTP method
 * for the instance's lifetime.
 */
class ValtaNexFetcher(private val store: ActivityHolder, private val isPost: Boolean) {

    suspend fun LiveDataScope<MyApiResponse<NetworkMainModelDirect<ValtaNexMain>>>.fetch() {
        // This runs before LOADING and outside the try, so a null from getApi throws out of fetch
        // with nothing emitted.
        store.mApiInterface = MERPApplication.getApi()!!
        emit(MyApiResponse(status = MyApiStatus.LOADING, data = null, message = "Loading"))
        try {
            // mApiInterface is lateinit; an uninitialized read ends up in the generic error branch below
            val api = store.mApiInterface
            if (isPost) {
                // The params cast is unchecked on its type arguments; a value that is not a
                // HashMap throws here and ends in the generic error branch.
                val response = api.postValtaNexData(store.params as HashMap<String, Any>).awaitResponse()
                // An unsuccessful HTTP status emits an ERROR state after LOADING.
                if (response.isSuccessful) {
                    // data can still be null on a success status when the response has no body.
                    emit(MyApiResponse(status = MyApiStatus.SUCCESS, data = response.body(), message = "SUCCESS"))
                } else {
                    emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "Kindly refresh your page"))
                }
            } else {
                val response = api.getValtaNexData(store.params as HashMap<String, Any>).awaitResponse()
                if (response.isSuccessful) {
                    emit(MyApiResponse(status = MyApiStatus.SUCCESS, data = response.body(), message = "SUCCESS"))
                } else {
                    emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "Kindly refresh your page"))
                }
            }
        } catch (e: Exception) {
            // Host, parse and timeout failures get their own messages; any other exception falls
            // back to the same text as an HTTP error.
            when (e) {
                is UnknownHostException -> emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "unknown host address"))
                is JsonSyntaxException -> emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "Invalid service response."))
                is SocketTimeoutException -> emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "Request Timeout"))
                else -> emit(MyApiResponse(status = MyApiStatus.ERROR, data = null, message = "Kindly refresh your page"))
            }
        }

    }
}
