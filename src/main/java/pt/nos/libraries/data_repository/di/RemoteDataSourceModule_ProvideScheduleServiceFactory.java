/*
 * Provides ScheduleService by giving the module's provideScheduleService a Retrofit read from
 * retrofitProvider. The static helper does the module call and the null check, and get() only
 * supplies the Retrofit. Each get() runs the whole chain again.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ScheduleService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideScheduleServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideScheduleServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleService get() {
    return provideScheduleService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideScheduleServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideScheduleServiceFactory(module, retrofitProvider);
  }

  public static ScheduleService provideScheduleService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ScheduleService service = instance.provideScheduleService(retrofit);
    // A NullPointerException here means the module returned null; the factory never substitutes a
    // default.
    Preconditions.checkNotNull(service);
    return service;
  }
}
