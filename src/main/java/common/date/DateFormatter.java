/*
 * Formats epoch milliseconds with the given pattern. A new SimpleDateFormat is made per call
 * because that class is not thread-safe, and the default locale decides the month and day names.
 */
package common.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times with a SimpleDateFormat pattern in the default locale.
 */
public class DateFormatter {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
