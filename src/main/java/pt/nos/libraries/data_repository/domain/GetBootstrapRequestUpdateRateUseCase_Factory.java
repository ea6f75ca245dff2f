/*
 * Dagger factory for GetBootstrapRequestUpdateRateUseCase. On every call, get() casts the single
 * provider's value to BootstrapRepository and builds a new use case.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import dagger.internal.Factory;

public final class GetBootstrapRequestUpdateRateUseCase_Factory
    implements Factory {
  private final Provider bootstrapRepositoryProvider;

  public GetBootstrapRequestUpdateRateUseCase_Factory(
      Provider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public GetBootstrapRequestUpdateRateUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static GetBootstrapRequestUpdateRateUseCase_Factory create(
      Provider bootstrapRepositoryProvider) {
    return new GetBootstrapRequestUpdateRateUseCase_Factory(bootstrapRepositoryProvider);
  }

  /**
   * Direct construction from a resolved repository; get() delegates here.
   */
  public static GetBootstrapRequestUpdateRateUseCase newInstance(
      BootstrapRepository bootstrapRepository) {
    return new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository);
  }
}
