/*
 * Converts between org.json objects and Android Bundles, and hashes strings to hexadecimal.
 * jsonToBundle and copyBundle run the same type ladder, copying only boxed primitives, Characters
 * and Strings and silently dropping every other value type. sha1Hex turns a SHA-1 digest into
 * uppercase hex using HEX_DIGITS; on failure it logs through ErrorReporter with MessageSupplier
 * index 2 and returns the input.
 */
package app.data2;

import android.os.Bundle;

import app.logging.SdkLogger;

import helpers.ContextCompatHelper;

import app.settings.ErrorReporter;

import java.security.MessageDigest;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class StringUtils {
    /**
     * Uppercase lookup table indexed by a 4-bit value from 0 to 15; sha1Hex relies on it having
     * exactly 16 entries.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static Bundle jsonToBundle(JSONObject jSONObject) {
        // Starts as null, so a failure before the Bundle is created, such as a null jSONObject
        // throwing on keys(), makes the method return null rather than an empty Bundle.
        Bundle bundle = null;
        try {
            Iterator<String> keys = jSONObject.keys();
            bundle = new Bundle();
            while (keys.hasNext()) {
                String next = keys.next();
                Object obj = jSONObject.get(next);
                // Nested JSONObject, JSONArray and JSONObject.NULL values match none of these
                // branches and are left out of the result.
                if (obj instanceof Integer) {
                    bundle.putInt(next, ((Integer) obj).intValue());
                } else if (obj instanceof Boolean) {
                    bundle.putBoolean(next, ((Boolean) obj).booleanValue());
                } else if (obj instanceof String) {
                    bundle.putString(next, (String) obj);
                } else if (obj instanceof Byte) {
                    bundle.putByte(next, ((Byte) obj).byteValue());
                } else if (obj instanceof Character) {
                    bundle.putChar(next, ((Character) obj).charValue());
                } else if (obj instanceof Double) {
                    bundle.putDouble(next, ((Double) obj).doubleValue());
                } else if (obj instanceof Float) {
                    bundle.putFloat(next, ((Float) obj).floatValue());
                } else if (obj instanceof Long) {
                    bundle.putLong(next, ((Long) obj).longValue());
                } else if (obj instanceof Short) {
                    bundle.putShort(next, ((Short) obj).shortValue());
                }
            }
        } catch (Exception unused) {
        }
        // An exception thrown after the Bundle exists still returns it, holding only the keys
        // copied so far.
        return bundle;
    }

    public static Bundle copyBundle(Bundle bundle) {
        // Created before the try, so a null or failing source still yields a non-null Bundle,
        // possibly empty or partial.
        Bundle copy = new Bundle();
        try {
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // Arrays, Parcelables, nested Bundles and other types fail every instanceof check
                // and are not copied.
                if (obj instanceof Integer) {
                    copy.putInt(str, ((Integer) obj).intValue());
                } else if (obj instanceof Boolean) {
                    copy.putBoolean(str, ((Boolean) obj).booleanValue());
                } else if (obj instanceof String) {
                    copy.putString(str, (String) obj);
                } else if (obj instanceof Byte) {
                    copy.putByte(str, ((Byte) obj).byteValue());
                } else if (obj instanceof Character) {
                    copy.putChar(str, ((Character) obj).charValue());
                } else if (obj instanceof Double) {
                    copy.putDouble(str, ((Double) obj).doubleValue());
                } else if (obj instanceof Float) {
                    copy.putFloat(str, ((Float) obj).floatValue());
                } else if (obj instanceof Long) {
                    copy.putLong(str, ((Long) obj).longValue());
                } else if (obj instanceof Short) {
                    copy.putShort(str, ((Short) obj).shortValue());
                }
            }
        } catch (Exception unused) {
        }
        return copy;
    }

    public static String sha1Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // getBytes() with no argument uses the platform default charset, so for non-ASCII
            // input the hash depends on that charset.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            // Two hex characters per digest byte; SHA-1 gives 20 bytes, so the result is 40
            // characters.
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 maps the signed byte to 0 to 255; without it a byte such as
                // 0xAF (-81) would shift to a huge index past the table. For 0xAF the value is
                // 175, 175 >>> 4 is 10 giving 'A', and 175 & 15 is 15 giving 'F'.
                int value = digest[i] & 255;
                int index = i * 2;
                char[] hexDigits = HEX_DIGITS;
                chars[index] = hexDigits[value >>> 4];
                chars[index + 1] = hexDigits[value & 15];
            }
            return new String(chars);
        } catch (Exception e) {
            // On failure the error is reported at level 1 with the text from MessageSupplier index
            // 2, and the unhashed input is returned, so callers get a plain string either way.
            MessageSupplier messageSupplier = new MessageSupplier(2);
            int level = 1;
            ContextCompatHelper logger = SdkLogger.logger;
            ErrorReporter.logMessage(level, e, messageSupplier);
            return str;
        }
    }
}
