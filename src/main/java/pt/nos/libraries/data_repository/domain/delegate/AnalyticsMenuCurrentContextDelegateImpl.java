/*
 * Keeps a saved analytics context plus an optional getter in two mutable fields; reads prefer the
 * getter's non-null result and fall back to the saved value.
 */
package pt.nos.libraries.data_repository.domain.delegate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public final class AnalyticsMenuCurrentContextDelegateImpl implements AnalyticsMenuCurrentContextDelegate {

    private AnalyticsContexts currentContext;
    private Function0 analyticsContextGetter;

    @Override
    public AnalyticsContexts getCurrentContext() {
        AnalyticsContexts result = null;
        if (analyticsContextGetter != null) {
            // The getter's untyped result is cast, so a getter that returns anything other than an
            // AnalyticsContexts throws ClassCastException here.
            result = (AnalyticsContexts) analyticsContextGetter.invoke();
            if (result == null) {
                result = currentContext;
            }
        }
        // Covers both the no-getter case and a getter that yields null; e.g. the getter returns
        // null and the saved value is X, so X is returned.
        if (result == null) {
            result = currentContext;
        }
        return result;
    }


    @Override
    public void saveCurrentContext(AnalyticsContexts currentContext) {
        // Leaves any previously registered getter in place, so that getter still overrides this
        // value on reads.
        this.currentContext = currentContext;
    }

    @Override
    public void saveCurrentContext(AnalyticsContexts currentContext, Function0 analyticsContextGetter) {
        // A null getter throws; the context itself may be null.
        Intrinsics.checkNotNullParameter(analyticsContextGetter, "analyticsContextGetter");
        this.currentContext = currentContext;
        this.analyticsContextGetter = analyticsContextGetter;
    }

}
