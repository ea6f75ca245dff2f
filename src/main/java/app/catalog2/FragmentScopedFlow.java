package app.catalog2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import pt.nos.catalog.ui.CatalogFragment;

public final class FragmentScopedFlow implements Flow<Object> {

    public final Flow upstream;
    public final CatalogFragment fragment;

    public FragmentScopedFlow(final Flow upstream, final CatalogFragment fragment) {
        this.upstream = upstream;
        this.fragment = fragment;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        // A fresh filter wraps the collector on every collect, tied to this fragment.
        final ZalveLixFilterCollector filter = new ZalveLixFilterCollector(collector, fragment);
        final var result = upstream.collect(filter, continuation);
        // A suspending upstream must get the marker back unchanged so the coroutine can resume.
        // Only a finished collect returns Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
