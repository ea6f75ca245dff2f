package app.welcome.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nf.b0_2;

public final class WelcomeStateFlowCollector implements nf.d_2 {
    public final nf.d_2 flow;

    public WelcomeStateFlowCollector(b0_2 flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(nf.e_2 collector, ue.c_2 continuation) {
        // Each collect wraps the downstream collector in a fresh LoggedInStateFilter before
        // subscribing upstream. A suspension marker is returned unchanged.
        LoggedInStateFilter filter = new LoggedInStateFilter(collector);
        Object result = flow.collect(filter, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return qe.f_2.a;
    }
}
