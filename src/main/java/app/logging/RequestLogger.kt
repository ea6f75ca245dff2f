/*
 * Holds log text for one logging behavior under a fixed tag. append registers the behavior with
 * LoggerRegistry. flush sends the buffered text through SupportHelper and then replaces the buffer
 * with an empty one.
 */
package app.logging

import com.facebook.LoggingBehavior
import registry.LoggerRegistry
import java.util.HashMap

class RequestLogger(
    val behavior: LoggingBehavior,
) {

    var contents: StringBuilder = StringBuilder()

    init {
        kotlin.jvm.internal.g_2.x("Request", "tag")
    }

    val tag = "Request" + "FacebookSDK."

    companion object {
        val cache: HashMap<String, String> = HashMap()
        val logger: SupportHelper = SupportHelper(2, 0)
    }

    fun append(value: Any, key: String) {
        registerBehavior()
    }

    fun registerBehavior() {
        LoggerRegistry.registerBehavior(behavior)
    }

    fun flush() {
        SupportHelper.logBehaviorMessage(behavior, tag, contents.toString())
        contents = StringBuilder()
    }
}
