package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

/**
 * get() builds a new GetBootstrapRequestUpdateRateUseCase on each call. newInstance constructs one
 * directly without a provider.
 */
public final class GetBootstrapRequestUpdateRateUseCase_Factory
    implements ScopedProvider {
  private final DaggerProvider bootstrapRepositoryProvider;

  public GetBootstrapRequestUpdateRateUseCase_Factory(
      DaggerProvider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public GetBootstrapRequestUpdateRateUseCase get() {
    // A provider yielding anything but a BootstrapRepository fails here with ClassCastException,
    // not at factory construction.
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static GetBootstrapRequestUpdateRateUseCase_Factory create(
      DaggerProvider bootstrapRepositoryProvider) {
    return new GetBootstrapRequestUpdateRateUseCase_Factory(bootstrapRepositoryProvider);
  }

  public static GetBootstrapRequestUpdateRateUseCase newInstance(
      BootstrapRepository bootstrapRepository) {
    return new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository);
  }
}
