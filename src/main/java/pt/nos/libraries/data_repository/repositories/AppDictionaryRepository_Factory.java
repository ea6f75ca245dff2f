package pt.nos.libraries.data_repository.repositories;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;

import di.providers.ScopedProvider;

/**
 * Creates a new AppDictionaryRepository on each get call. The dao provider's value is cast at that
 * moment, so a wrong binding fails there rather than when the factory is built.
 */
public final class AppDictionaryRepository_Factory implements ScopedProvider {
  private final DaggerProvider appDictionaryDaoProvider;

  public AppDictionaryRepository_Factory(DaggerProvider appDictionaryDaoProvider) {
    this.appDictionaryDaoProvider = appDictionaryDaoProvider;
  }

  @Override
  public AppDictionaryRepository get() {
    return newInstance((AppDictionaryDao) appDictionaryDaoProvider.get());
  }

  public static AppDictionaryRepository_Factory create(
      DaggerProvider appDictionaryDaoProvider) {
    return new AppDictionaryRepository_Factory(appDictionaryDaoProvider);
  }

  public static AppDictionaryRepository newInstance(AppDictionaryDao appDictionaryDao) {
    return new AppDictionaryRepository(appDictionaryDao);
  }
}
