/*
 * Wraps a source event flow so that each event reaches the downstream collector through an
 * IndexedCollector tagged with this flow's case index. collect forwards to the source and passes
 * the suspension marker back unchanged, or returns result.Done.INSTANCE once the source finishes
 * without suspending.
 */
package app.player.events;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements flow.EventFlow {
    public final int caseIndex;
    public final flow.EventFlow source;

    public IndexedFlow(flow.EventFlow eventFlow, int index) {
        this.caseIndex = index;
        this.source = eventFlow;
    }

    @Override // flow.EventFlow
    public final Object collect(flow.EventCollector flowCollector, coroutine.ResumeCallback callback) {
        Object done = result.Done.INSTANCE;
        int index = this.caseIndex;
        flow.EventFlow eventFlow = this.source;
        // Indexes 0, 1 and 2 are passed on as they are; any other value, such as 7 or -1, is
        // tagged 3.
        switch (index) {
            case 0:
                Object collect = eventFlow.collect(new IndexedCollector(flowCollector, 0), callback);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : done;
            case 1:
                Object collect2 = eventFlow.collect(new IndexedCollector(flowCollector, 1), callback);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : done;
            case 2:
                Object collect3 = eventFlow.collect(new IndexedCollector(flowCollector, 2), callback);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : done;
            default:
                Object collect4 = eventFlow.collect(new IndexedCollector(flowCollector, 3), callback);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : done;
        }
    }
}
