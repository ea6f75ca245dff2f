/*
 * Dagger factory that builds a SendAnalyticsEventUseCase from an AnalyticsManager supplied by a
 * Provider. The static create method wraps the provider in a factory. Each get call then asks the
 * provider for a manager and hands it to newInstance.
 */
package pt.nos.libraries.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class SendAnalyticsEventUseCase_Factory implements Factory<SendAnalyticsEventUseCase> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SendAnalyticsEventUseCase_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendAnalyticsEventUseCase get() {
    // The provider is queried on every call, and newInstance always constructs a fresh use case,
    // so two get calls return two distinct instances.
    return newInstance(analyticsManagerProvider.get());
  }

  public static SendAnalyticsEventUseCase_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SendAnalyticsEventUseCase_Factory(analyticsManagerProvider);
  }

  public static SendAnalyticsEventUseCase newInstance(AnalyticsManager analyticsManager) {
    return new SendAnalyticsEventUseCase(analyticsManager);
  }
}
