/*
 * Lazily yields initial's result, then next applied to each previous item, until either returns
 * null; hasNext and next share one cached item, so repeated hasNext calls never advance.
 */
package app.sequences

internal class GeneratorIterator<T : Any>(private val definition: GeneratorDefinition<T>) : Iterator<T> {
    private var state: T? = null
    private var stateCode = -2 // -2 = not started, -1 = next item not computed, 0 = finished, 1 = item ready

    private fun computeNext() {
        state = if (stateCode != -2) definition.next.invoke(state!!) else definition.initial.invoke()
        stateCode = if (state==null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (stateCode < 0)
            computeNext()
        return stateCode == 1
    }

    override fun next(): T  {
        if (stateCode < 0)
            computeNext()
        if (stateCode == 0)
            throw NoSuchElementException()
        val result = state
        // Marks the item consumed so the following call computes its successor.
        stateCode = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
