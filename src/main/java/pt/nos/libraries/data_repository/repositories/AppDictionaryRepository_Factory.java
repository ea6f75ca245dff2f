/*
 * Builds AppDictionaryRepository from a single DAO provider. get fetches and casts the DAO, then
 * newInstance calls the constructor, which rejects a null DAO.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;

import dagger.internal.Factory;

public final class AppDictionaryRepository_Factory implements Factory {
  private final Provider appDictionaryDaoProvider;

  public AppDictionaryRepository_Factory(Provider appDictionaryDaoProvider) {
    this.appDictionaryDaoProvider = appDictionaryDaoProvider;
  }

  @Override
  public AppDictionaryRepository get() {
    // Returns a new repository on every call. Because the provider is raw, a wrong-typed value
    // fails here as a ClassCastException.
    return newInstance((AppDictionaryDao) appDictionaryDaoProvider.get());
  }

  public static AppDictionaryRepository_Factory create(
      Provider appDictionaryDaoProvider) {
    return new AppDictionaryRepository_Factory(appDictionaryDaoProvider);
  }

  public static AppDictionaryRepository newInstance(AppDictionaryDao appDictionaryDao) {
    return new AppDictionaryRepository(appDictionaryDao);
  }
}
