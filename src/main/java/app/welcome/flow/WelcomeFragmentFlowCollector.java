package app.welcome.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nf.t_2;
import pt.nos.welcome.ui.WelcomeFragment;

/**
 * Each collect routes the upstream flow through a fresh NoInternetErrorCollector that holds the
 * fragment.
 */
public final class WelcomeFragmentFlowCollector implements nf.d_2 {
    public final nf.d_2 flow;
    public final WelcomeFragment fragment;

    public WelcomeFragmentFlowCollector(t_2 flow, WelcomeFragment fragment) {
        this.flow = flow;
        this.fragment = fragment;
    }

    @Override
    public final Object collect(nf.e_2 collector, ue.c_2 continuation) {
        NoInternetErrorCollector noInternetErrorCollector = new NoInternetErrorCollector(collector, fragment);
        Object result = flow.collect(noInternetErrorCollector, continuation);
        // If collection suspends, the marker goes back unchanged. Otherwise collection has
        // finished and qe.f_2.a is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return qe.f_2.a;
    }
}
