package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.ScheduleService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * No ScheduleService is kept here; each get() fetches a Retrofit and asks the module again.
 */
public final class RemoteDataSourceModule_ProvideScheduleServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideScheduleServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleService get() {
    // A provider value of another type fails this cast with ClassCastException on the call, not at
    // create().
    return provideScheduleService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideScheduleServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideScheduleServiceFactory(module, retrofitProvider);
  }

  public static ScheduleService provideScheduleService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ScheduleService service = instance.provideScheduleService(retrofit);
    // The module's reference is returned unchanged once it passes this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
