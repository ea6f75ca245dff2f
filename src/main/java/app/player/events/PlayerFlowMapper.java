/*
 * Flow wrapper that collects its source through a PlayerStateCollector. The collector is
 * configured with the downstream collector, the PlayerViewModel and a mode number taken from kind.
 * Kinds 0, 1 and 2 pass through unchanged, and any other kind, including negative values, maps to
 * 3, so the collector only ever sees modes 0 to 3. Each branch builds a fresh collector per
 * collect call and reports completion as Unit.INSTANCE unless the upstream suspends.
 */
package app.player.events;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import pt.nos.player.ui.PlayerViewModel;

public final class PlayerFlowMapper implements Flow {

    /**
     * Selects the PlayerStateCollector mode; for example, kind 7 and kind -1 both select mode 3.
     */
    public final int kind;

    public final Flow source;

    public final PlayerViewModel model;

    public PlayerFlowMapper(Flow upstream, PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.source = upstream;
        this.model = playerViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow upstream;
        FlowCollector playerStateCollector;
        Object result;
        // Completion value returned by every branch when the upstream did not suspend.
        Unit state = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                upstream = this.source;
                playerStateCollector = new PlayerStateCollector(collector, this.model, 0);
                result = upstream.collect(playerStateCollector, continuation);
                // The suspended marker must be returned as is so the caller suspends. Any other
                // result means collection finished and is reported as Unit.INSTANCE.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return state;
                }
                return result;
            case 1:
                upstream = this.source;
                playerStateCollector = new PlayerStateCollector(collector, this.model, 1);
                result = upstream.collect(playerStateCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return state;
                }
                return result;
            case 2:
                upstream = this.source;
                playerStateCollector = new PlayerStateCollector(collector, this.model, 2);
                result = upstream.collect(playerStateCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return state;
                }
                return result;
            // Catch-all branch that passes a fixed 3 rather than forwarding kind.
            default:
                upstream = this.source;
                playerStateCollector = new PlayerStateCollector(collector, this.model, 3);
                result = upstream.collect(playerStateCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return state;
                }
                return result;
        }
    }
}
