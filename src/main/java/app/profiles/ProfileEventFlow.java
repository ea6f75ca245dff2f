package app.profiles;

import coroutines.Continuation;
import flow.EventFlow;
import flow.FlowCollector;
import flow.FlowWrapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import state.ImageState;

/**
 * Wraps an upstream flow, passing each collector through FloatToIntCollector first.
 */
public final class ProfileEventFlow implements EventFlow {
    public final EventFlow upstream;

    public ProfileEventFlow(FlowWrapper m) {
        this.upstream = m;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FloatToIntCollector(collector), continuation);
        // The suspension marker must be returned unchanged so the coroutine machinery resumes the
        // caller later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Completed synchronously: the upstream result is dropped and ImageState.INSTANCE is
        // returned.
        return ImageState.INSTANCE;
    }
}
