/*
 * Each call builds a new Retrofit with Gson conversion and an OkHttp client that has two-minute
 * connect, write and read timeouts and attaches the bearer token interceptor.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    fun retrofit(): Retrofit {

        val retrofit = Retrofit.Builder()
            .baseUrl("https://backend.example/api/nsd/v1/")
            .addConverterFactory(GsonConverterFactory.create())

         val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(2,TimeUnit.MINUTES)
            .writeTimeout(2,TimeUnit.MINUTES)
            .readTimeout(2,TimeUnit.MINUTES)


        // A failure while adding the interceptor is printed and skipped, so the client is still
        // built without the auth headers.
        try {
            okHttpClient.addInterceptor(AuthHeaderInterceptor())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return retrofit.client(okHttpClient.build()).build()
    }
}
