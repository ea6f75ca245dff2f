// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
package io.livekit.android.util

/** Ordered from most to least verbose. */
enum class LoggingLevel {
    VERBOSE, INFO, DEBUG, WARN, ERROR, WTF, OFF
}
