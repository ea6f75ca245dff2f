package app.player.events;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.Continuation;
import flow.EventFlow;
import flow.FlowCollector;
import functional.types.ErrorConsumer;
import kotlinx.coroutines.flow.o_2;
import pt.nos.player.ui.PlayerViewModel;
import state.ImageState;

/**
 * Wraps an upstream flow so each value goes through a FilteredStateCollector built with the model
 * and the error consumer.
 */
public final class PlayerFlowFilter implements EventFlow {

    public final EventFlow flow;

    public final PlayerViewModel model;

    public final ErrorConsumer transform;

    public PlayerFlowFilter(o_2 upstream, PlayerViewModel playerViewModel, ErrorConsumer errorConsumer) {
        this.flow = upstream;
        this.model = playerViewModel;
        this.transform = errorConsumer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FilteredStateCollector filteredStateCollector = new FilteredStateCollector(collector, this.model, this.transform);
        Object objCollect = this.flow.collect(filteredStateCollector, continuation);
        // The suspended marker is passed back unchanged so the caller suspends. Otherwise
        // completion returns ImageState.INSTANCE.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return ImageState.INSTANCE;
    }
}
