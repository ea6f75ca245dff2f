package pt.nos.iris.online.utils;

/** The old version's logger: the calls go to android.util.Log; crashlytics() lines go to the log under one tag. */
public final class Log {

    private static final String CRASHLYTICS_TAG = "crashlytics";

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        android.util.Log.d("Log", String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e("Log", String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }

    public static void crashlytics(String msg) {
        android.util.Log.i(CRASHLYTICS_TAG, String.valueOf(msg));
    }
}
