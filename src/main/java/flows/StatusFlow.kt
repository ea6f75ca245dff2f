package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of a view model's event flow: collectors see what the view model emits, and cannot emit. */
class StatusFlow<T>(private val source: SharedFlow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(collector)
    }
}
