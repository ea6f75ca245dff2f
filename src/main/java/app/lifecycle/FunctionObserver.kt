/*
 * Wraps an ErrorConsumer as an Observer that passes each changed value to it; equality and hashing
 * follow the wrapped function, not the wrapper.
 */
package app.lifecycle

import androidx.lifecycle.Observer
import functional.types.ErrorConsumer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val type: Int,
    val callback: ErrorConsumer
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Must agree with equals, which compares only the callback.
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): ErrorConsumer {
        return callback
    }
}
