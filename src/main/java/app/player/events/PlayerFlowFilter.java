/*
 * Flow wrapper that collects an upstream MutableStateFlow through a FilteredStateCollector. That
 * collector is built from the downstream collector, the PlayerViewModel and a Function1. Each
 * collect call creates a fresh collector, so separate downstream collectors share only the view
 * model and the function.
 */
package app.player.events;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import pt.nos.player.ui.PlayerViewModel;

public final class PlayerFlowFilter implements Flow {

    public final Flow flow;

    public final PlayerViewModel model;

    public final Function1 transform;

    public PlayerFlowFilter(MutableStateFlow upstream, PlayerViewModel playerViewModel, Function1 errorConsumer) {
        this.flow = upstream;
        this.model = playerViewModel;
        // Stored as transform although the parameter is named errorConsumer; it is handed
        // unchanged to FilteredStateCollector.
        this.transform = errorConsumer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FilteredStateCollector filteredStateCollector = new FilteredStateCollector(collector, this.model, this.transform);
        Object result = this.flow.collect(filteredStateCollector, continuation);
        // The suspended marker is passed back unchanged so the caller suspends. Otherwise
        // completion returns Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
