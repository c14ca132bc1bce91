/*
 * Logs a throwable at error level with its message, or with its toString when the message is null.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("Evsavel", error.getMessage() == null ? error.toString() : error.getMessage(), error);
    }
}
