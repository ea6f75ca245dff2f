/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda compare equal.
 */
package app.profiles

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
