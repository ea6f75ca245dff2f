package app.zalvelix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import functional.types.ErrorConsumer

/**
 * [Observer] forwarding every change to a given function
 *
 * @param function function called with each new value
 */
class FunctionObserver(val function: ErrorConsumer) : Observer<Any?>, FunctionAdapter {

    /**
     * Returns the wrapped function
     */
    override fun getFunctionDelegate(): ErrorConsumer = function

    /**
     * Calls the given function
     */
    override fun onChanged(t: Any?) { function.invoke(t) }

    /**
     * Equal to any observer adapter wrapping an equal function
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    /**
     * Hash code of the wrapped function
     */
    override fun hashCode(): Int = function.hashCode()

}
