package logging

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
