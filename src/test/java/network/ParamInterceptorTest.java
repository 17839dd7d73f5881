/*
 * Sends requests through an OkHttpClient where ParamInterceptor runs ahead of a last interceptor
 * that records the request and answers 200 without any network. The tests then check the form body
 * or query the interceptor produced.
 */
package network;

import static org.junit.Assert.assertEquals;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared fields ParamInterceptor adds: form text joined with "&", query parameters on GET. */
@RunWith(RobolectricTestRunner.class)
public class ParamInterceptorTest {

    /**
     * Expected after whatever fields the request already has, joined to them by &.
     */
    private static final String SHARED = "AK=&build_version=2026.06.02&version_code=278&os=ANDROID&platform=NSD&vertical_id=";

    private static Request sent(Request request) throws Exception {
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamInterceptor())
                .addInterceptor(chain -> {
                    // Keeps the request as ParamInterceptor passed it on; returning a built
                    // response keeps the call off the network.
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("", MediaType.parse("text/plain"))).build();
                })
                .build();
        client.newCall(request).execute().close();
        return seen[0];
    }

    @Test
    public void postBodiesGetTheSharedFieldsAndGetsGetThemAsQuery() throws Exception {
        Request form = sent(new Request.Builder().url("https://backend.example/index.php/x")
                .post(new FormBody.Builder().add("email", "a@b.example").build()).build());
        // The @ of the email stays encoded as %40 in the joined text.
        assertEquals("email=a%40b.example&" + SHARED, ParamInterceptor.bodyToString(form.body()));

        Request empty = sent(new Request.Builder().url("https://backend.example/index.php/x")
                .post(RequestBody.create("", null)).build());
        // An empty body gets the shared fields alone, with no leading &.
        assertEquals(SHARED, ParamInterceptor.bodyToString(empty.body()));

        Request get = sent(new Request.Builder().url("https://backend.example/index.php/x?a=1").build());
        // For a GET the fields join the existing query, here after a=1.
        assertEquals("a=1&" + SHARED, get.url().encodedQuery());
    }
}
