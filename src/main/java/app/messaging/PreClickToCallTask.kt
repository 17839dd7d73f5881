/*
 * Sends the call parameters to the pre-click-to-call endpoint and, when the server answers with
 * status "201", starts a call through CallActionMgr. The "did" parameter is the only contact. The
 * API is initialised if needed, and its reference is stored on the service before the request is
 * made. The params are expected to hold did, fk_glusr_usr_id, companyName and
 * call_conected_with_number. A missing key reaches makeCall as the text "null".
 */
package app.messaging

import android.util.Log
import com.brimevia.application.MERPApplication
import com.brimevia.c2c.model.ClientContact
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.pojo.MainModel
import com.brimevia.pushnotifications.model.PreClickToCallModel
import com.brimevia.pushnotifications.view.MERPFirebaseMessagingService
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun preClickToCallTask(
    service: MERPFirebaseMessagingService,
    params: HashMap<String, Any?>,
    notifyFlag: Boolean
) {
    if (MERPApplication.apiGo == null) {
        //Initialize the api
        MERPApplication.initApis()
    }

    //set the api ref in service object!
    service.mApiInterface = MERPApplication.apiGo!!

    try {
        val response: Response<MainModel<PreClickToCallModel>> =
            service.mApiInterface.postPreClickToCall(params).awaitResponse()
        // A non-2xx response or an empty body ends the task silently.
        if (response.isSuccessful && response.body() != null) {
            //got data
            val model: MainModel<PreClickToCallModel> = response.body()!!
            val status = model.status.toString();
            // Status is compared as text, so a numeric 201 matches too. A "204" leads to no
            // action.
            if (status == "201") {
                val contact = ClientContact()
                // For a did of 5550100 the display becomes "5550100 - Primary".
                contact.display = "${params["did"]} - Primary"
                contact.value = params["did"].toString()
                val clientList = arrayListOf(contact)
                // makeCall takes its contact list as JSON text, so the single contact is
                // serialized first.
                val jsonString: String =
                    MERPFirebaseMessagingService.converter.toJson(clientList)
                CallActionMgr(
                    MERPApplication.getInstance().currentActivity,
                    null
                ).makeCall(
                    params["fk_glusr_usr_id"].toString(),
                    params["companyName"].toString(),
                    jsonString,
                    MERPApplication.getInstance().applicationContext,
                    false,
                    "BRIMEVIA_Normal",
                    notifyFlag,
                    params["call_conected_with_number"].toString(),
                    "Yes",
                    "notification"
                )
            } else if (status == "204") {
            }
        }

    } catch (e: Exception) {
        // Network failures from awaitResponse and errors while setting up the call are only logged
        // at debug level.
        Log.d("Error Occur", e.message.toString());
    }
}
