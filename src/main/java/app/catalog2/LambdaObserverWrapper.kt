/*
 * Adapts a Kotlin function to a LiveData Observer and exposes that function through
 * FunctionAdapter. Two wrappers around the same function therefore compare equal and hash alike.
 * The kind value changes nothing, because every branch of every method does the same thing.
 */
package app.catalog2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserverWrapper(private val kind: Int, private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }

    // Observers adapting the same function are equal
    override fun equals(other: Any?): Boolean {
        // This matches any Observer that implements FunctionAdapter, not only this class, and
        // ignores the kind of both objects.
        return when (kind) {
            0 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            else -> {
                (other is Observer<*> && other is FunctionAdapter
                        && function == other.getFunctionDelegate())
            }
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    override fun getFunctionDelegate(): (Any?) -> Unit = function
}
