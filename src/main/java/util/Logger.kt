package util

import android.util.Log

/**
 * Debug logging through android.util.Log.
 */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
