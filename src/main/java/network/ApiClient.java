/*
 * Builds HTTP clients that pass each request through ParamInterceptor: retrofit returns a Retrofit
 * bound to the fixed base URL with Gson conversion and 30-second timeouts, while okHttpClient
 * returns a plain OkHttp client with 5-minute timeouts. Each call builds a new client and nothing
 * is cached.
 */
package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {

    private static final String BaseURL = "https://backend.example/index.php/";

    public static Retrofit retrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BaseURL)
                .addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // A failure while adding the interceptor is swallowed, so the client is still built, just
        // without the extra parameters.
        try {
            httpClient.addInterceptor(new ParamInterceptor());
        } catch (Exception ignored) {

        }
        OkHttpClient client = httpClient.build();
        return builder.client(client).build();
    }

    public static OkHttpClient okHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);
        try {
            httpClient.addInterceptor(new ParamInterceptor());
        } catch (Exception ignored) {
        }
        return httpClient.build();
    }

}
