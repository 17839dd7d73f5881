/*
 * Adds JSON Accept and Bearer Authorization headers to each outgoing request before passing it on.
 */
package app.network

import com.brimevia.util.PrefsManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read from preferences on every request, so a token stored later is used
        // without rebuilding the client.
        val token : String = PrefsManager.getInstance().getStringWithExpiry("oauth_token","")
        // header replaces any existing Accept value, while addHeader appends Authorization next to
        // any existing one.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .addHeader("Authorization", "Bearer $token")
            .build()

        return chain.proceed(request)
    }
}
