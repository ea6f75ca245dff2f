/*
 * Static logging helpers over android.util.Log that put the calling method's name and line number
 * in front of each message. logInfo, logWarn and logError write a message shorter than 900
 * characters in one call and pass longer ones to logChunked, which splits them into numbered
 * pieces. Every entry point runs checkTag on its tag first.
 */
package com.dorsafen.das.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class DasLog {
    private static final String TAG = "DasImpl";
    /**
     * Serves both as the single-call threshold and as the chunk size.
     */
    private static final int LOG_LIMIT = 900;

    public static void logChunked(String message, String tag, LogLevel level)
    {
        // Always yields at least one chunk. For example, a 2000-char message gives
        // (2000 + 899)/900 = 3 chunks of 900, 900 and 200 chars.
        int chunkQuantity = Math.max(1, (message.length() + LOG_LIMIT - 1)/LOG_LIMIT);

        List<String> messageChunks = new ArrayList<>();

        for (int i = 0; i < chunkQuantity; i++) {
            // The end index is clamped to the message length, so the last chunk may be shorter; an
            // empty message gives one empty chunk, logged as just "(1/1) ".
            messageChunks.add(message.substring(i*LOG_LIMIT, (i+1)*LOG_LIMIT > message.length() ? message.length() : (i+1)*LOG_LIMIT));
        }

        // Each piece carries its position, such as "(2/3) ", so a long message can be put back
        // together from the log.
        for (int i = 0; i < messageChunks.size(); i++) {
            switch (level) {
                case VERBOSE:
                    Log.v(tag, String.format("(%d/%d) ", (i + 1), messageChunks.size()) + messageChunks.get(i));
                    break;
                case DEBUG:
                    Log.d(tag, String.format("(%d/%d) ", (i + 1), messageChunks.size()) + messageChunks.get(i));
                    break;
                case INFO:
                    Log.i(tag, String.format("(%d/%d) ", (i + 1), messageChunks.size()) + messageChunks.get(i));
                    break;
                case WARN:
                    Log.w(tag, String.format("(%d/%d) ", (i + 1), messageChunks.size()) + messageChunks.get(i));
                    break;
                case ERROR:
                    Log.e(tag, String.format("(%d/%d) ", (i + 1), messageChunks.size()) + messageChunks.get(i));
                    break;
            }
        }
    }

    public static void checkTag (String tag) {
        // Only warns and keeps the tag unchanged; its own warning uses "DasLog", which is 6
        // characters, so the check does not set itself off again.
        if(tag.length() > 23) {
            logWarn("DasLog", "TAG passed to DasLog exceeds 23 chars, please consider revision of " + tag);
        }
    }

    public static String withCallerInfo(String message) {
        // Frame 0 is this method, frame 1 the DasLog method that called it, and frame 2 the caller
        // reported here; through logException the chain is one frame longer, so the reported
        // caller is logException.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        if(stackTrace == null || stackTrace.length < 3) {
            // A null result makes logInfo, logWarn and logError write nothing.
            return null;
        }
        else {
            StackTraceElement caller = stackTrace[2];
            StringBuilder sb = new StringBuilder(caller.getMethodName())
                    .append(": ")
                    .append(caller.getLineNumber())
                    .append(" ")
                    .append(message);
            return sb.toString();
        }
    }

    // Verbose and debug messages are built but not written to the log.
    public static void logVerbose(String message)
    {
        String tag = TAG;
        String msg = DasLog.withCallerInfo(message);
        DasLog.checkTag(tag);
    }

    public static void logDebug(String message)
    {
        String tag = TAG;
        String msg = DasLog.withCallerInfo(message);
        DasLog.checkTag(tag);
    }

    public static void logInfo(String tag, String message)
    {
        String msg = DasLog.withCallerInfo(message);
        DasLog.checkTag(tag);
        if(msg != null) {
            // A message of exactly 900 characters is chunked and comes out as one "(1/1) " entry.
            if (msg.length() < LOG_LIMIT) {
                Log.i(tag, msg);
            } else {
                logChunked(msg, tag, LogLevel.INFO);
            }
        }
    }

    public static void logWarn(String tag, String message)
    {
        String msg = DasLog.withCallerInfo(message);
        DasLog.checkTag(tag);
        if(msg != null) {
            if (msg.length() < LOG_LIMIT) {
                Log.w(tag, msg);
            } else {
                logChunked(msg, tag, LogLevel.WARN);
            }
        }
    }

    public static void logError(String tag, String message)
    {
        String msg = DasLog.withCallerInfo(message);
        DasLog.checkTag(tag);
        if (msg != null) {
            if (msg.length() < LOG_LIMIT) {
                Log.e(tag, msg);
            } else {
                logChunked(msg, tag, LogLevel.ERROR);
            }
        }
    }

    public static void logException(String message, Exception e) {
        // A stack trace that pushes the text to 900 characters or more gets split by logError into
        // numbered chunks.
        logError(TAG, message + "\n" + Log.getStackTraceString(e));
    }
}
