/*
 * Flow that wraps the downstream collector in a NodeItemEvent carrying the channel and a mode
 * flag, then collects the source through it. The result is passed on as COROUTINE_SUSPENDED when
 * the source suspends, and otherwise replaced by ImageState.INSTANCE.
 */
package app.deeplink;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nf.EventFlow;
import nf.FlowCollector;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import qe.ImageState;
import kotlin.coroutines.Continuation;

public final class MappedChannelFlow implements EventFlow {

    public final int mode;
    public final EventFlow source;
    public final Channel channel;

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation continuation
    ) {
        Object newContinuation;
        // Mode 0 passes flag 0; every other mode, such as 5, passes flag 1.
        switch (this.mode) {
            case 0: {
                NodeItemEvent result = new NodeItemEvent(collector, this.channel, 0);
                newContinuation = this.source.collect(result, continuation);
                break;
            }
            default: {
                NodeItemEvent result = new NodeItemEvent(collector, this.channel, 1);
                newContinuation = this.source.collect(result, continuation);
                break;
            }
        }
        return newContinuation == CoroutineSingletons.COROUTINE_SUSPENDED ? newContinuation : ImageState.INSTANCE;
    }

    /**
     * Mode is not validated; any nonzero value behaves like 1.
     */
    public MappedChannelFlow(EventFlow source, Channel channel, int mode) {
        this.mode = mode;

        this.source = source;
        this.channel = channel;
    }
}
