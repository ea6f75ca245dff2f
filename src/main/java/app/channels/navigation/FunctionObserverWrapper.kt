/*
 * Adapts a function to a LiveData Observer by calling it with each value. Through FunctionAdapter,
 * equality and hashCode follow the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package app.channels.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    final override fun getFunctionDelegate(): (Any?) -> Unit {
        return function
    }
    
    final override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    
    final override fun equals(other: Any?): Boolean {
        var obj: Boolean = other is Observer<*> && other is FunctionAdapter
        if (obj) {
            obj = function == (other as FunctionAdapter).functionDelegate
        }
        return obj
    }
    
    final override fun hashCode(): Int {
        return function.hashCode()
    }
}
