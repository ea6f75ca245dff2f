/*
 * Forwards each Float to an Int collector, truncated toward zero by toInt.
 */
package app.profiles

import kotlinx.coroutines.flow.FlowCollector

class FloatToIntCollector(private val delegate: FlowCollector<Int>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) = delegate.emit(value.toInt())
}
