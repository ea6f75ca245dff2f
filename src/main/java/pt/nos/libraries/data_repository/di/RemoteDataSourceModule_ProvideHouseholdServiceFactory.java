package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.HouseholdService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() asks retrofitProvider and the module again; nothing is cached here.
 */
public final class RemoteDataSourceModule_ProvideHouseholdServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideHouseholdServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseholdService get() {
    // A provider value that isn't a Retrofit throws ClassCastException here, not when the factory
    // is built.
    return provideHouseholdService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideHouseholdServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideHouseholdServiceFactory(module, retrofitProvider);
  }

  public static HouseholdService provideHouseholdService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    HouseholdService service = instance.provideHouseholdService(retrofit);
    // The module's own reference is returned once it passes this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
