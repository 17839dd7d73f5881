package app.valtanex

import holders.ActivityHolder

import com.google.gson.JsonSyntaxException as InvalidResponseException

import inbox.binding.MyApiResponse as InboxBindingPayload
import inbox.binding.MyApiStatus as ResourceStatus

import androidx.lifecycle.LiveDataScope

import com.brimevia.application.MERPApplication
import com.brimenex.network.NetworkMainModelDirect as MainModelDirect
import com.brimevia.sales_production.model.ValtaNexMain

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import retrofit2.awaitResponse

/**
 * Emits a LOADING state and then at most one SUCCESS or ERROR state per fetch; isPost picks the
 * POST or GET endpoint.
 */
class ValtaNexFetcher(private val store: ActivityHolder, private val isPost: Boolean) {

    suspend fun LiveDataScope<InboxBindingPayload<MainModelDirect<ValtaNexMain>>>.fetch() {
        // Refreshes the API handle on every fetch, before anything is emitted.
        store.mApiInterface = MERPApplication.getApi()!!
        emit(InboxBindingPayload(status = ResourceStatus.LOADING, data = null, message = "Loading"))
        try {
            // mApiInterface is lateinit; an uninitialized read ends up in the generic error branch below
            val api = store.mApiInterface
            if (isPost) {
                // The unchecked cast throws if params is not a HashMap, which lands in the generic
                // error branch.
                val response = api.postValtaNexData(store.params as HashMap<String, Any>).awaitResponse()
                // An unsuccessful HTTP status emits an ERROR state after LOADING.
                if (response.isSuccessful) {
                    emit(InboxBindingPayload(status = ResourceStatus.SUCCESS, data = response.body(), message = "SUCCESS"))
                } else {
                    emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "Kindly refresh your page"))
                }
            } else {
                val response = api.getValtaNexData(store.params as HashMap<String, Any>).awaitResponse()
                if (response.isSuccessful) {
                    emit(InboxBindingPayload(status = ResourceStatus.SUCCESS, data = response.body(), message = "SUCCESS"))
                } else {
                    emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "Kindly refresh your page"))
                }
            }
        } catch (e: Exception) {
            // Exceptions map to user-facing messages; anything not listed falls to the refresh
            // prompt.
            when (e) {
                is UnknownHostException -> emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "unknown host address"))
                is InvalidResponseException -> emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "Invalid service response."))
                is SocketTimeoutException -> emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "Request Timeout"))
                else -> emit(InboxBindingPayload(status = ResourceStatus.ERROR, data = null, message = "Kindly refresh your page"))
            }
        }

    }
}
