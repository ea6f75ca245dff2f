package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;

import di.providers.ScopedProvider;

/**
 * Builds a new CheckPremiumUseCase on each get() from two repositories and the bootstrap
 * request-update-rate use case.
 */
public final class CheckPremiumUseCase_Factory implements ScopedProvider {
  private final DaggerProvider bootstrapRepositoryProvider;

  private final DaggerProvider subscriptionRepositoryProvider;

  /**
   * Yields a GetBootstrapRequestUpdateRateUseCase, so a use case here depends on another use case.
   */
  private final DaggerProvider requestUpdateRateUseCaseProvider;

  public CheckPremiumUseCase_Factory(
      DaggerProvider bootstrapRepositoryProvider,
      DaggerProvider subscriptionRepositoryProvider,
      DaggerProvider requestUpdateRateUseCaseProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
  }

  @Override
  public CheckPremiumUseCase get() {
    // The argument order must match the constructor: bootstrap, subscription, then update-rate use
    // case. A provider supplying another type fails with ClassCastException.
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get(),
        (SubscriptionRepository) subscriptionRepositoryProvider.get(),
        (GetBootstrapRequestUpdateRateUseCase) requestUpdateRateUseCaseProvider.get());
  }

  public static CheckPremiumUseCase_Factory create(
      DaggerProvider bootstrapRepositoryProvider,
      DaggerProvider subscriptionRepositoryProvider,
      DaggerProvider requestUpdateRateUseCaseProvider) {
    return new CheckPremiumUseCase_Factory(bootstrapRepositoryProvider, subscriptionRepositoryProvider, requestUpdateRateUseCaseProvider);
  }

  /**
   * Builds the use case directly from instances the caller already has, without any providers.
   */
  public static CheckPremiumUseCase newInstance(BootstrapRepository bootstrapRepository,
      SubscriptionRepository subscriptionRepository,
      GetBootstrapRequestUpdateRateUseCase requestUpdateRateUseCase) {
    return new CheckPremiumUseCase(bootstrapRepository, subscriptionRepository, requestUpdateRateUseCase);
  }
}
