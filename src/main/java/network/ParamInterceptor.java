/*
 * Intercepts each OkHttp request to attach the same fields: a token and vertical id read from
 * PrefsManager, plus fixed build, version, OS and platform values. GET requests get them as query
 * parameters; POST requests whose body is not multipart have them appended to the existing form
 * body, rebuilt as one URL-encoded string. Other methods and multipart POSTs are forwarded
 * unchanged.
 */
package network;

import android.util.Log;

import com.brimevia.util.PrefsManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.filelog.AppLogger;

public final class ParamInterceptor implements Interceptor {

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives an empty
     * string and a write failure yields "NAN".
     */
    public static String bodyToString(final RequestBody request) {
        Buffer buffer = null;
        try {
            buffer = new Buffer();
            if (request != null) request.writeTo(buffer);
            else return "";
            return buffer.readUtf8();

        } catch (final IOException e) {
            Log.e("TAG-BodyToString", "Did not worked " );
        } finally {
            // close quietly, ignoring any failure
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (Exception ignored) {
                }
            }
        }
        return "NAN";
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        final String method = originalRequest.method();
        final HttpUrl originalHttpUrl = originalRequest.url();
        Request.Builder builder1 = originalRequest.newBuilder();

        // An empty default is passed for both stored values, and whatever comes back is sent as
        // is.
        String AK=PrefsManager.getInstance().getStringWithExpiry("oauth_token","");
        String v1="2026.06.02";
        String v2=Integer.toString(278);
        String os = "ANDROID";
        String pf = "NSD";
        String vertical_id=PrefsManager.getInstance().getStringWithExpiry("vertical_id","");

        if ("GET".equals(method)) {

            HttpUrl newUrl = originalHttpUrl
                    .newBuilder()
                    .addQueryParameter("AK", AK)
                    .addQueryParameter("build_version", v1)
                    .addQueryParameter("version_code", v2)
                    .addQueryParameter("os", os)
                    .addQueryParameter("platform", pf)
                    .addQueryParameter("vertical_id", vertical_id)
                    .build();
            builder1.url(newUrl);

        } else if ("POST".equals(method)) {

            RequestBody originalBody = originalRequest.body();
            Objects.toString(originalBody);
            // reading the field makes sure AppLogger is initialised
            SimpleDateFormat dateFormat = AppLogger.DATE_FORMAT;

            // Multipart bodies are left alone because their parts cannot be merged into a single
            // form string.
            if (!(originalBody instanceof MultipartBody)) {

                RequestBody body = new FormBody.Builder()
                        .add("AK", AK)
                        .add("build_version", v1)
                        .add("version_code", v2)
                        .add("os", os)
                        .add("platform", pf)
                        .add("vertical_id", vertical_id)
                        .build();

                String afterBody= bodyToString(originalRequest.body());
                StringBuilder auth = new StringBuilder(afterBody);


                // Example: an original body "a=1" becomes "a=1&AK=...&build_version=..."; an empty
                // original body gets no leading ampersand, so the result starts at AK.
                String main = (afterBody.length() > 0) ? (auth + "&") : auth + "";

                StringBuilder builder = new StringBuilder();
                builder.append(main);
                builder.append(bodyToString(body));
                String all = builder.toString();


                // The merged string replaces the body with a URL-encoded form content type,
                // whatever the original type was.
                builder1.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), all));
            }
        }
        return chain.proceed(builder1.build());
    }
}
