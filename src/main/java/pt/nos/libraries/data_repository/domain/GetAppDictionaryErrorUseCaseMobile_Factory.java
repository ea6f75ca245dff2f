/*
 * Dagger factory that builds a GetAppDictionaryErrorUseCaseMobile from a Context provider and an
 * AppDictionaryRepository provider. Each get() asks both providers again and constructs a new
 * use-case instance, so nothing is cached here.
 */
package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;

import dagger.internal.Factory;

public final class GetAppDictionaryErrorUseCaseMobile_Factory
    implements Factory {
  private final Provider contextProvider;

  private final Provider appDictionaryRepositoryProvider;

  public GetAppDictionaryErrorUseCaseMobile_Factory(
      Provider contextProvider,
      Provider appDictionaryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appDictionaryRepositoryProvider = appDictionaryRepositoryProvider;
  }

  @Override
  public GetAppDictionaryErrorUseCaseMobile get() {
    // Both providers share the Provider type, so swapped constructor arguments compile and
    // only fail here with ClassCastException.
    return newInstance(
        (Context) contextProvider.get(),
        (AppDictionaryRepository) appDictionaryRepositoryProvider.get()
    );
  }

  /**
   * Only wraps the two providers; neither is called until get() runs.
   */
  public static GetAppDictionaryErrorUseCaseMobile_Factory create(
      Provider contextProvider,
      Provider appDictionaryRepositoryProvider) {
    return new GetAppDictionaryErrorUseCaseMobile_Factory(
        contextProvider, 
        appDictionaryRepositoryProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, bypassing the providers.
   * get() delegates here after its casts.
   */
  public static GetAppDictionaryErrorUseCaseMobile newInstance(
      Context context, 
      AppDictionaryRepository appDictionaryRepository) {
    return new GetAppDictionaryErrorUseCaseMobile(context, appDictionaryRepository);
  }
}
