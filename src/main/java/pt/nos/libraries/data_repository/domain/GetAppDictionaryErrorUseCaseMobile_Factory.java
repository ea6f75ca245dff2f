package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;

import di.providers.ScopedProvider;

/**
 * get() resolves both providers and constructs a new use case on every call. Nothing is cached
 * here.
 */
public final class GetAppDictionaryErrorUseCaseMobile_Factory
    implements ScopedProvider {
  private final DaggerProvider contextProvider;

  private final DaggerProvider appDictionaryRepositoryProvider;

  public GetAppDictionaryErrorUseCaseMobile_Factory(
      DaggerProvider contextProvider,
      DaggerProvider appDictionaryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appDictionaryRepositoryProvider = appDictionaryRepositoryProvider;
  }

  @Override
  public GetAppDictionaryErrorUseCaseMobile get() {
    // Both providers share the DaggerProvider type, so swapped constructor arguments compile and
    // only fail here with ClassCastException.
    return newInstance(
        (Context) contextProvider.get(),
        (AppDictionaryRepository) appDictionaryRepositoryProvider.get()
    );
  }

  public static GetAppDictionaryErrorUseCaseMobile_Factory create(
      DaggerProvider contextProvider,
      DaggerProvider appDictionaryRepositoryProvider) {
    return new GetAppDictionaryErrorUseCaseMobile_Factory(
        contextProvider, 
        appDictionaryRepositoryProvider);
  }

  public static GetAppDictionaryErrorUseCaseMobile newInstance(
      Context context, 
      AppDictionaryRepository appDictionaryRepository) {
    return new GetAppDictionaryErrorUseCaseMobile(context, appDictionaryRepository);
  }
}
