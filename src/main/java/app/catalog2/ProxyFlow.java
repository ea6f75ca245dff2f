package app.catalog2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import common.ImageState;

import coroutine.Continuation;

import flow.EventFlow;
import flow.FlowCollector;

public final class ProxyFlow implements EventFlow {

    public final EventFlow upstream;

    public ProxyFlow(final EventFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        // A fresh filter wraps the collector on every collect.
        final DeeplinkFilterCollector filter = new DeeplinkFilterCollector(collector);
        final var l = upstream.collect(filter, continuation);
        // The suspension marker is passed through untouched. Only a finished collect returns
        // ImageState.INSTANCE.
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) return l;
        return ImageState.INSTANCE;
    }
}
