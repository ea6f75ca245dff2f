/*
 * Produces SendAnalyticsEventUseCase objects for Dagger. Each get() resolves an
 * AnalyticsManagerWithExtras from the stored provider and hands it to the use case constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;

import dagger.internal.Factory;

public final class SendAnalyticsEventUseCase_Factory implements Factory {
    private final Provider analyticsManagerProvider;

    public SendAnalyticsEventUseCase_Factory(Provider analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public SendAnalyticsEventUseCase get() {
        // The provider is raw, so a binding of another type surfaces as a ClassCastException here.
        return newInstance((AnalyticsManagerWithExtras) this.analyticsManagerProvider.get());
    }

    public static SendAnalyticsEventUseCase_Factory create(Provider analyticsManagerProvider) {
        return new SendAnalyticsEventUseCase_Factory(analyticsManagerProvider);
    }

    public static SendAnalyticsEventUseCase newInstance(AnalyticsManagerWithExtras analyticsManager) {
        return new SendAnalyticsEventUseCase(analyticsManager);
    }
}
