/*
 * Supplies HouseholdService for injection: get() pulls a Retrofit from the stored provider and
 * passes it, with the module, to the static provideHouseholdService, which calls the module and
 * rejects a null result. Nothing is cached, so every get() asks the provider and the module again.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.HouseholdService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideHouseholdServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideHouseholdServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseholdService get() {
    // The raw provider's value is cast to Retrofit here, so a provider that yields another type
    // fails with ClassCastException.
    return provideHouseholdService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideHouseholdServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideHouseholdServiceFactory(module, retrofitProvider);
  }

  public static HouseholdService provideHouseholdService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    HouseholdService service = instance.provideHouseholdService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
