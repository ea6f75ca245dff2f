/*
 * Wraps an upstream EventFlow and, on collect, hands it a ToggleCollector built around the
 * downstream collector with a flag taken from mode.
 */
package app.deeplink;

import kotlin.coroutines.Continuation;

import flow.EventFlow;
import flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import state.ImageState;

public final class ToggleFlow implements EventFlow {
    /**
     * Only zero versus non-zero matters.
     */
    public final int mode;
    public final EventFlow upstream;

    public ToggleFlow(EventFlow eventFlow, int mode) {
        this.mode = mode;
        this.upstream = eventFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object completed = ImageState.INSTANCE;
        int mode = this.mode;
        EventFlow eventFlow = this.upstream;
        // Mode 0 passes flag 0; any other mode passes flag 1.
        switch (mode) {
            case 0: {
                Object result = eventFlow.collect(new ToggleCollector(flowCollector, 0), continuation);
                // Returns the suspension marker when the upstream suspends, otherwise
                // ImageState.INSTANCE as the completed result.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : completed;
            }
            default: {
                Object result = eventFlow.collect(new ToggleCollector(flowCollector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : completed;
            }
        }
    }
}
