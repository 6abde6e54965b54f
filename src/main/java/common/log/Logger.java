/*
 * Static logcat helpers under one tag: log writes at debug level and error at error level.
 * String.valueOf turns a null message into the text "null" instead of throwing.
 */
package common.log;

import android.util.Log;

/**
 * The project's logger: writes to logcat under the tag "Compass".
 */
public class Logger {
    private static final String TAG = "Compass";

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs an error; a Throwable is logged with its stack trace. */
    public static void error(Object error) {
        if (error instanceof Throwable) {
            // A Throwable with no message logs the text "null" but still includes its stack trace.
            Log.e(TAG, String.valueOf(((Throwable) error).getMessage()), (Throwable) error);
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }
}
