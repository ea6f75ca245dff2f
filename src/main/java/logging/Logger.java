package logging;

import android.util.Log;

/** Debug log helper the data classes call: writes to Android's log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
