/*
 * Builds the login request in the screen's pendingValues map from the email, a hex digest of it,
 * the device id and details, the advertising id, the token id and the coordinates. It then starts
 * the user-exist request through the screen and sends each result to LoginResultCallback. collect
 * clears the map first, so every call builds a fresh request, and with a null email it returns
 * with the map left empty and no request made.
 */
package app.login

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.brimevia.application.MERPApplication
import com.brimevia.login_module.view.LoginScreen
import com.brimevia.util.AppUtils
import holders.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.listeners.CallbackAdapter
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.math.BigInteger
import java.security.MessageDigest

class LoginDataCollector(
    private val screen: LoginScreen,
    private val email: String?,
    private val tokenId: String?
) {
    suspend fun collect() {
        screen.pendingValues.clear()
        if (email == null) {
            return
        }
        screen.pendingValues.put("email", email)
        var md5String: String = email
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(email.toByteArray())
            // BigInteger drops leading zeros, so the hex string is left-padded to the 32 digits of
            // an MD5 digest. For example, a digest starting with byte 0x0a prints 31 digits and
            // gets one "0". If hashing throws, the raw email is sent under this key.
            md5String = BigInteger(1, digest.digest()).toString(16)
            while (md5String.length < 32) {
                md5String = "0" + md5String
            }
        } catch (e: Exception) {
            e.message
        }
        screen.pendingValues.put("extrasec", md5String)
        screen.pendingValues.put("native", "yes")
        try {
            val context = MERPApplication.getInstance()
            var androidID: String? = ""
            try {
                androidID = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            screen.pendingValues.put("device_id", androidID ?: "")
            screen.pendingValues.put(
                "device_details",
                AppUtils.getDeviceName().toString()
            )
            // Reading the advertising id blocks, and Play services refuses that call on the main
            // thread, so it runs on the IO dispatcher.
            val adId = withContext(Dispatchers.IO) {
                advertisingId(screen)
            }
            screen.pendingValues.put("ADVERTISING_ID", adId ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The token id is added only when it is non-null and non-empty, so the !! cannot fail
        // here.
        if (!TextUtils.isEmpty(tokenId)) {
            screen.pendingValues.put("token_id", tokenId!!)
        }
        val lat = screen.latitude
        val lng = screen.longitude
        if (lat != null && lng != null) {
            screen.pendingValues.put("lattitude", lat.toString())
            screen.pendingValues.put("longitude", lng.toString())
        }
        val userExistCheckResponse = ActivityHolder(screen.pendingValues, 1)
        val loginResultCallback = LoginResultCallback(screen, email)
        val liveData = screen.autoCoroutine(userExistCheckResponse)
        // Observing with the screen as lifecycle owner delivers results only while the screen is
        // active.
        liveData.observe(screen, CallbackAdapter(loginResultCallback, 1))
    }
}

/** The device's advertising id from Google Play services; null when it cannot be read there. */
private fun advertisingId(context: Context): String? =
    try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id
    } catch (e: Exception) {
        null
    }
