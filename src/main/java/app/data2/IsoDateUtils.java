/*
 * Formats dates as ISO 8601 UTC text and provides bounds-checked helpers for reading such text: a
 * character test that returns false past the end and a strict decimal parser over a substring
 * range. formatIso8601 builds its result field by field through appendPadded.
 */
package app.data2;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class IsoDateUtils {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    /**
     * Returns false instead of throwing when i is at or past the end of the string.
     */
    public static boolean charMatches(String string, int i, char c) {
        return i < string.length() && string.charAt(i) == c;
    }
    public static String formatIso8601(Date date) {
        // GMT and Locale.US fix the output regardless of device zone or locale; for example, new
        // Date(0) gives 1970-01-01T00:00:00.000Z.
        Calendar gregorianCalendar = new GregorianCalendar(GMT, Locale.US);
        gregorianCalendar.setTime(date);
        StringBuilder sb = new StringBuilder(24);
        appendPadded(sb, gregorianCalendar.get(Calendar.YEAR), 4);
        sb.append('-');
        // Calendar.MONTH counts from 0, so 1 is added to print January as 01.
        appendPadded(sb, gregorianCalendar.get(Calendar.MONTH) + 1, 2);
        sb.append('-');
        appendPadded(sb, gregorianCalendar.get(Calendar.DAY_OF_MONTH), 2);
        sb.append('T');
        appendPadded(sb, gregorianCalendar.get(Calendar.HOUR_OF_DAY), 2);
        sb.append(':');
        appendPadded(sb, gregorianCalendar.get(Calendar.MINUTE), 2);
        sb.append(':');
        appendPadded(sb, gregorianCalendar.get(Calendar.SECOND), 2);
        sb.append('.');
        appendPadded(sb, gregorianCalendar.get(Calendar.MILLISECOND), 3);
        sb.append('Z');
        return sb.toString();
    }
    public static void appendPadded(StringBuilder sb, int value, int width) {
        String num = Integer.toString(value);
        // Left-pads with zeros up to width without truncating: 7 with width 3 becomes 007, while
        // 12345 with width 4 stays 12345.
        for (int zeros = width - num.length(); zeros > 0; zeros--) {
            sb.append('0');
        }
        sb.append(num);
    }
    public static int parseDecimal(int start, int end, String text) {
        // Parses text from start inclusive to end exclusive; an empty range returns 0, and any
        // non-digit throws.
        if (start < 0 || end > text.length() || start > end) {
            throw new NumberFormatException(text);
        }
        int i = start;
        // digits are accumulated as a negative value and negated at the end
        int negativeNumber;
        if (i < end) {
            // Character.digit with radix 10 accepts any Unicode decimal digit, not only ASCII 0 to
            // 9.
            int firstDigit = Character.digit(text.charAt(i), 10);
            i++;
            if (firstDigit < 0) {
                throw new NumberFormatException("Invalid number: " + text.substring(start, end));
            }
            negativeNumber = -firstDigit;
        } else {
            negativeNumber = 0;
        }
        while (i < end) {
            int next = i + 1;
            int digit = Character.digit(text.charAt(i), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + text.substring(start, end));
            }
            // Example for 2024: -2, -20, -202, -2024, which is then negated to 2024.
            negativeNumber = (negativeNumber * 10) - digit;
            i = next;
        }
        return -negativeNumber;
    }
}
