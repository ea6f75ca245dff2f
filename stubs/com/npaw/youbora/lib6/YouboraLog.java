// Stand-in for NPAW Youbora lib6 (not served here): only the members the app calls. Nothing is sent: the plugin records the events it would report.
package com.npaw.youbora.lib6;

import android.util.Log;

/** The library's log, filtered by level. */
public class YouboraLog {
    public enum Level {
        SILENT(6), ERROR(5), WARNING(4), NOTICE(3), DEBUG(2), VERBOSE(1);

        private final int level;

        Level(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        public boolean isAtLeast(Level other) {
            return level >= other.level;
        }
    }

    private static final String TAG = "Youbora";
    private static Level debugLevel = Level.ERROR;

    public static Level debugLevel() {
        return debugLevel;
    }

    public static void setDebugLevel(Level level) {
        debugLevel = level;
    }

    public static void reportLogMessage(Level level, String message) {
        if (level.isAtLeast(debugLevel) && level != Level.SILENT) {
            Log.println(level == Level.ERROR ? Log.ERROR : level == Level.WARNING ? Log.WARN
                    : level == Level.NOTICE ? Log.INFO : level == Level.DEBUG ? Log.DEBUG : Log.VERBOSE, TAG, message);
        }
    }

    public static void error(String message) {
        reportLogMessage(Level.ERROR, message);
    }

    public static void warn(String message) {
        reportLogMessage(Level.WARNING, message);
    }

    public static void notice(String message) {
        reportLogMessage(Level.NOTICE, message);
    }

    public static void debug(String message) {
        reportLogMessage(Level.DEBUG, message);
    }
}
