/*
 * Wraps a SharedFlow so that each collection passes the upstream values to a
 * NoInternetErrorCollector, built from the caller's collector and the WelcomeFragment.
 */
package app.welcome.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlow;
import pt.nos.welcome.ui.WelcomeFragment;

public final class WelcomeFragmentFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow flow;
    public final WelcomeFragment fragment;

    /**
     * Stores the SharedFlow under the plain Flow type; the fragment is kept for every later
     * collect call.
     */
    public WelcomeFragmentFlowCollector(kotlinx.coroutines.flow.SharedFlow flow, WelcomeFragment fragment) {
        this.flow = flow;
        this.fragment = fragment;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // A new wrapper is made for each collect call, so concurrent collectors never share one.
        NoInternetErrorCollector noInternetErrorCollector = new NoInternetErrorCollector(collector, fragment);
        Object result = flow.collect(noInternetErrorCollector, continuation);
        // If collection suspends, the marker goes back unchanged. Otherwise collection has
        // finished and kotlin.Unit.INSTANCE is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
