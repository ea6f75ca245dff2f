/*
 * Wraps another Flow so that each collection passes through a DeeplinkFilterCollector built around
 * the caller's collector. A fresh filter is made per collect call, so separate collections never
 * share one; the filter sits between the upstream's emissions and the caller.
 */
package app.catalog2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProxyFlow implements Flow<Object> {

    public final Flow upstream;

    public ProxyFlow(final Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        final DeeplinkFilterCollector filter = new DeeplinkFilterCollector(collector);
        final var result = upstream.collect(filter, continuation);
        // The suspension marker is passed through untouched. Only a finished collect returns
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
