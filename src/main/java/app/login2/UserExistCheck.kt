/*
 * Performs the user-exist request as a suspend step and reports its progress through the given
 * LiveData scope: LOADING first, then SUCCESS with the response body or ERROR with a message. The
 * holder gets its API interface set before the call and supplies the request params.
 */
package app.login2

import holders.ActivityHolder
import com.google.gson.JsonSyntaxException
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import androidx.lifecycle.LiveDataScope
import com.brimevia.application.MERPApplication
import com.brimevia.login_module.models.DataUserExist
import com.brimevia.pojo.MainModel
import retrofit2.awaitResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException

inline suspend fun UserExistCheck(
    homeController: ActivityHolder,
    activeStream: LiveDataScope<MyApiResponse<List<MainModel<DataUserExist>>?>>
) {
    // This runs before the try, so a null from getApi() throws to the caller before LOADING is
    // emitted.
    homeController.mApiInterface = MERPApplication.getApi()!!
    activeStream.emit(MyApiResponse(MyApiStatus.LOADING, null, "Loading"))
    try {
        val data = homeController.mApiInterface!!.isUserExist(homeController.params).awaitResponse()
        if (data.isSuccessful) {
            activeStream.emit(
                MyApiResponse(
                    MyApiStatus.SUCCESS,
                    data.body(),
                    MyApiStatus.SUCCESS.name
                )
            )
            return

        }
        // An unsuccessful HTTP response emits ERROR, so observers leave the LOADING state.
        activeStream.emit(MyApiResponse(MyApiStatus.ERROR, null, "Kindly refresh your page"))
    } catch (e: Exception) {
        // Exceptions other than the three types checked below keep this default message.
        var errorMsg = "Kindly refresh your page"
        if (e is UnknownHostException)
            errorMsg = "unknown host address"
        else if (e is JsonSyntaxException)
            errorMsg = "Invalid service response."
        else if (e is SocketTimeoutException)
            errorMsg = "Request Timeout"

        activeStream.emit(MyApiResponse(MyApiStatus.ERROR, null, errorMsg))
    }

}
