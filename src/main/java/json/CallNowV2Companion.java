/*
 * Wraps one Gson instance with three readers and a writer; the readers differ only in argument
 * order and whether they take a Type.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's JSON reader and writer: a Gson instance, with the class-first argument order some
 * callers use.
 */
public final class CallNowV2Companion {
    private final Gson gson = new Gson();

    /**
     * Takes a Type so that generic targets, such as parameterised lists, can be read.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
