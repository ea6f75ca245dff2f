/*
 * Creates CheckPremiumUseCase instances from three providers: the bootstrap repository, the
 * subscription repository and a GetBootstrapRequestUpdateRateUseCase. get() calls them in that
 * order, casts each value and passes all three to newInstance, which only invokes the constructor.
 * The third provider supplies another use case rather than a repository, so building this one also
 * builds or fetches that one through its own provider.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;

import dagger.internal.Factory;

public final class CheckPremiumUseCase_Factory implements Factory {
  private final Provider bootstrapRepositoryProvider;

  private final Provider subscriptionRepositoryProvider;

  /**
   * Holds a provider of GetBootstrapRequestUpdateRateUseCase, not of a repository; get() casts its
   * value to that type.
   */
  private final Provider requestUpdateRateUseCaseProvider;

  public CheckPremiumUseCase_Factory(
      Provider bootstrapRepositoryProvider,
      Provider subscriptionRepositoryProvider,
      Provider requestUpdateRateUseCaseProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
  }

  @Override
  public CheckPremiumUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get(),
        (SubscriptionRepository) subscriptionRepositoryProvider.get(),
        (GetBootstrapRequestUpdateRateUseCase) requestUpdateRateUseCaseProvider.get());
  }

  public static CheckPremiumUseCase_Factory create(
      Provider bootstrapRepositoryProvider,
      Provider subscriptionRepositoryProvider,
      Provider requestUpdateRateUseCaseProvider) {
    return new CheckPremiumUseCase_Factory(bootstrapRepositoryProvider, subscriptionRepositoryProvider, requestUpdateRateUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have all three objects.
   */
  public static CheckPremiumUseCase newInstance(BootstrapRepository bootstrapRepository,
      SubscriptionRepository subscriptionRepository,
      GetBootstrapRequestUpdateRateUseCase requestUpdateRateUseCase) {
    return new CheckPremiumUseCase(bootstrapRepository, subscriptionRepository, requestUpdateRateUseCase);
  }
}
