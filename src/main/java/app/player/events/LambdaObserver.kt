/*
 * Adapts a lambda to a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda count as one observer.
 */
package app.player.events

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && function == (other as? FunctionAdapter)?.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

}
