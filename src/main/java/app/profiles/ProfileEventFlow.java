/*
 * A Flow that passes collection through to an upstream Flow, handing it the downstream collector
 * wrapped in a FloatToIntCollector. When the upstream suspends, the suspension marker is returned
 * so the coroutine machinery can resume it later.
 */
package app.profiles;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileEventFlow implements Flow {
    public final Flow upstream;

    public ProfileEventFlow(Flow m) {
        this.upstream = m;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FloatToIntCollector(collector), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Completed synchronously: the upstream result is dropped and Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
