/*
 * Adapts an ErrorConsumer into a LiveData Observer that passes each value to it; equality and hash
 * follow the wrapped function, so two adapters around the same function count as one observer.
 */
package app.navigation

import androidx.lifecycle.Observer
import functional.types.ErrorConsumer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: ErrorConsumer) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): ErrorConsumer = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
