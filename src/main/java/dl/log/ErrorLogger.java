/*
 * Writes message to Android's log at error level under tag.
 */
package dl.log;

import android.util.Log;

public final class ErrorLogger {

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    private ErrorLogger() {
    }
}
