/*
 * Groups static helpers: converting small indexes to and from 1-based ordinals, a scale-and-offset
 * formula, a sum and a hash mix, string assembly with StringBuilder, and lookups that turn 1-based
 * integer codes into constant names. No method keeps state of its own, so each can be called alone
 * in any order. Unknown codes are handled differently: most name lookups return the four-letter
 * text "null", not a null reference, while pushOperationName and requireValidOrdinal throw.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.T0_2;

public abstract class EnumConverters {

    // Maps 0..4 to 1..5; anything else becomes 0.
    public static int indexToOrdinal(int index) {
        // For example, index 2 gives 3, while -1 or 5 give 0, so 0 marks an index outside the
        // range.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    // Accepts only 1..4 and returns it unchanged.
    public static int requireValidOrdinal(int ordinal) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3 || ordinal == 4) {
                    return ordinal;
                }
                // throw null raises a NullPointerException, so an ordinal of 0 or 5 fails here.
                throw null;
            }
            return 2;
        }
        return 1;
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // Shifts value so that origin lands on offset. For example, value 10, origin 4, scale 2,
        // offset 1 gives (6 * 2) + 1 = 13.
        return ((value - origin) * scale) + offset;
    }

    public static int convertedSum(int first, int second, int third, int fourth) {
        // Only first passes through T0_2.f0; the other three are added unchanged, and an int
        // overflow wraps around.
        return T0_2.f0(first) + second + third + fourth;
    }

    public static int hashCombine(int seed, int multiplier, String text) {
        // For example, text "a" has hashCode 97, so seed 3 and multiplier 31 give (97 + 3) * 31 =
        // 3100. A null text throws.
        return (text.hashCode() + seed) * multiplier;
    }

    public static String concatInt(int value, String prefix) {
        // The int is the first parameter but ends up after the prefix: concatInt(7, "id=") gives
        // "id=7". new StringBuilder(String) throws on a null prefix, unlike append, which writes
        // "null".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        // For example, "(", 3, ")" gives "(3)".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatItemBetween(String prefix, androidx.fragment.app.i_2 item, String suffix) {
        // append(Object) writes the item's toString, or "null" for a null item.
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    public static String concatTwoInts(String prefix, String separator, int first, int second) {
        // For example, "size=", "x", 3, 4 gives "size=3x4".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, which keeps the added text afterwards, so calling twice
        // on the same builder repeats the suffix.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringsAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        // Returns the builder itself rather than a String so the caller can keep appending.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // Fails for any non-null value.
    public static void checkNullCast(Object value) {
        // A null value returns normally; the exception carries no message.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static String pushOperationName(int value) {
        // Valid codes are 1 to 6; 0, 7 or any other value throws a NullPointerException through
        // throw null.
        switch (value) {
            case 1:
                return "DISABLE_PUSH";
            case 2:
                return "ENABLE_PUSH";
            case 3:
                return "UPLOAD_HUAWEI_TOKEN";
            case 4:
                return "UPLOAD_FCM_TOKEN";
            case 5:
                return "UPLOAD_COS_TOKEN";
            case 6:
                return "UPLOAD_FTOS_TOKEN";
            default:
                throw null;
        }
    }

    public static String dataSourceName(int value) {
        // Codes 1 to 5 are known; because the last test is inverted, 5 falls through to the final
        // return and every other code gives the text "null".
        if (value == 1) {
            return "LOCAL";
        }
        if (value == 2) {
            return "REMOTE";
        }
        if (value == 3) {
            return "DATA_DISK_CACHE";
        }
        if (value == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        if (value != 5) {
            return "null";
        }
        return "MEMORY_CACHE";
    }

    public static String stageName(int value) {
        // Same pattern as dataSourceName with codes 1 to 6: 6 reaches the final return, anything
        // else gives "null".
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        if (value != 6) {
            return "null";
        }
        return "FINISHED";
    }

    public static String jsonTokenName(int value) {
        // Codes 1 to 10, for example 5 gives "NAME"; any other code gives the text "null".
        switch (value) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String commandName(int value) {
        // Codes 1 to 10 map to command names in order; 0 or 11 gives the text "null".
        switch (value) {
            case 1:
                return "COMMAND_REGISTER";
            case 2:
                return "COMMAND_UNREGISTER";
            case 3:
                return "COMMAND_SET_ALIAS";
            case 4:
                return "COMMAND_UNSET_ALIAS";
            case 5:
                return "COMMAND_SET_ACCOUNT";
            case 6:
                return "COMMAND_UNSET_ACCOUNT";
            case 7:
                return "COMMAND_SUBSCRIBE_TOPIC";
            case 8:
                return "COMMAND_UNSUBSCRIBE_TOPIC";
            case 9:
                return "COMMAND_SET_ACCEPT_TIME";
            case 10:
                return "COMMAND_CHK_VDEVID";
            default:
                return "null";
        }
    }

    public static String actionTypeName(int value) {
        // Codes 1 to 37, for example 13 gives "ConnectionKick"; 0 or 38 gives the text "null".
        switch (value) {
            case 1:
                return "Registration";
            case 2:
                return "UnRegistration";
            case 3:
                return "Subscription";
            case 4:
                return "UnSubscription";
            case 5:
                return "SendMessage";
            case 6:
                return "AckMessage";
            case 7:
                return "SetConfig";
            case 8:
                return "ReportFeedback";
            case 9:
                return "Notification";
            case 10:
                return "Command";
            case 11:
                return "MultiConnectionBroadcast";
            case 12:
                return "MultiConnectionResult";
            case 13:
                return "ConnectionKick";
            case 14:
                return "ApnsMessage";
            case 15:
                return "IOSDeviceTokenWrite";
            case 16:
                return "SaveInvalidRegId";
            case 17:
                return "ApnsCertChanged";
            case 18:
                return "RegisterDevice";
            case 19:
                return "ExpandTopicInXmq";
            case 20:
                return "SendMessageNew";
            case 21:
                return "ExpandTopicInXmqNew";
            case 22:
                return "DeleteInvalidMessage";
            case 23:
                return "BadAction";
            case 24:
                return "Presence";
            case 25:
                return "FetchOfflineMessage";
            case 26:
                return "SaveJob";
            case 27:
                return "Broadcast";
            case 28:
                return "BatchPresence";
            case 29:
                return "BatchMessage";
            case 30:
                return "StatCounter";
            case 31:
                return "FetchTopicMessage";
            case 32:
                return "DeleteAliasCache";
            case 33:
                return "UpdateRegistration";
            case 34:
                return "BatchMessageNew";
            case 35:
                return "PublicWelfareMessage";
            case 36:
                return "RevokeMessage";
            case 37:
                return "SimulatorJob";
            default:
                return "null";
        }
    }

    public static String registrationReasonName(int value) {
        // Codes 1 to 3; 3 reaches the final return and gives "Init", anything else gives the text
        // "null".
        if (value == 1) {
            return "RegIdExpired";
        }
        if (value == 2) {
            return "PackageUnregistered";
        }
        if (value != 3) {
            return "null";
        }
        return "Init";
    }
}
