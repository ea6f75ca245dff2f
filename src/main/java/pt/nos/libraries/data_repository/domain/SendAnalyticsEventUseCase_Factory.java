package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;

import di.providers.ScopedProvider;

/**
 * Factory for SendAnalyticsEventUseCase. The provider must supply an AnalyticsManagerWithExtras.
 */
public final class SendAnalyticsEventUseCase_Factory implements ScopedProvider {
    private final DaggerProvider analyticsManagerProvider;

    public SendAnalyticsEventUseCase_Factory(DaggerProvider analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public SendAnalyticsEventUseCase get() {
        // The provider is resolved on each call, producing a new use case. Any other type from the
        // provider fails here with ClassCastException.
        return newInstance((AnalyticsManagerWithExtras) this.analyticsManagerProvider.get());
    }

    public static SendAnalyticsEventUseCase_Factory create(DaggerProvider analyticsManagerProvider) {
        return new SendAnalyticsEventUseCase_Factory(analyticsManagerProvider);
    }

    public static SendAnalyticsEventUseCase newInstance(AnalyticsManagerWithExtras analyticsManager) {
        return new SendAnalyticsEventUseCase(analyticsManager);
    }
}
