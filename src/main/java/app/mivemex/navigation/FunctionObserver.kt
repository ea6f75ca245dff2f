/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to the
 * function. Both kind branches behave the same, and equality and hashing depend only on the
 * wrapped function.
 */
package app.mivemex.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?>,FunctionAdapter {

    override fun onChanged(value: Any?) = when (kind) {
        0 -> function(value)
        else -> function(value)
    }

    override fun equals(other: Any?) = when (kind) {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // FunctionObserver instances.
        0 -> if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
        else -> if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
    }

    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        else -> function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
