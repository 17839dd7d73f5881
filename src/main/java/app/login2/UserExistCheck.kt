package app.login2

import holders.ActivityHolder
import com.google.gson.JsonSyntaxException as InvalidResponseException
import androidx.lifecycle.LiveDataScope
import com.brimevia.application.MERPApplication
import com.brimevia.login_module.models.DataUserExist
import com.brimevia.pojo.MainModel
import inbox.binding.MyApiResponse as InboxBindingPayload
import inbox.binding.MyApiStatus as ResourceStatus
import retrofit2.awaitResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Emits LOADING first, then SUCCESS with the response body or ERROR with a short message.
 */
inline suspend fun UserExistCheck(
    homeController: ActivityHolder,
    activeStream: LiveDataScope<InboxBindingPayload<List<MainModel<DataUserExist>>?>>
) {
    // The API client is refreshed on each call before the request is built from
    // homeController.params.
    homeController.mApiInterface = MERPApplication.getApi()!!
    activeStream.emit(InboxBindingPayload(ResourceStatus.LOADING, null, "Loading"))
    try {
        val data = homeController.mApiInterface!!.isUserExist(homeController.params).awaitResponse()
        if (data.isSuccessful) {
            activeStream.emit(
                InboxBindingPayload(
                    ResourceStatus.SUCCESS,
                    data.body(),
                    ResourceStatus.SUCCESS.name
                )
            )
            return

        }
        // An unsuccessful HTTP response emits ERROR, so observers leave the LOADING state.
        activeStream.emit(InboxBindingPayload(ResourceStatus.ERROR, null, "Kindly refresh your page"))
    } catch (e: Exception) {
        // Generic fallback for any exception not matched below; only the three listed types get
        // specific text.
        var errorMsg = "Kindly refresh your page"
        if (e is UnknownHostException)
            errorMsg = "unknown host address"
        else if (e is InvalidResponseException)
            errorMsg = "Invalid service response."
        else if (e is SocketTimeoutException)
            errorMsg = "Request Timeout"

        activeStream.emit(InboxBindingPayload(ResourceStatus.ERROR, null, errorMsg))
    }

}
