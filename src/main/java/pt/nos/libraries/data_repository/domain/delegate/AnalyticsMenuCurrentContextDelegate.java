/*
 * Contract for the current analytics context: one save stores a fixed value, the other also
 * registers a getter that the implementation may consult on reads.
 */
package pt.nos.libraries.data_repository.domain.delegate;

import kotlin.jvm.functions.Function0;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public interface AnalyticsMenuCurrentContextDelegate {
    AnalyticsContexts getCurrentContext();

    void saveCurrentContext(AnalyticsContexts currentContext);

    void saveCurrentContext(AnalyticsContexts currentContext, Function0 analyticsContextGetter);
}
