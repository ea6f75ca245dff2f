/*
 * Wraps a StateFlow so that each collect call hands the caller's collector to a new
 * LoggedInStateFilter, which then collects the upstream values.
 */
package app.welcome.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlow;

public final class WelcomeStateFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow flow;

    public WelcomeStateFlowCollector(kotlinx.coroutines.flow.StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The filter is created for each collection and is the only collector the upstream flow
        // sees.
        LoggedInStateFilter filter = new LoggedInStateFilter(collector);
        Object result = flow.collect(filter, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
