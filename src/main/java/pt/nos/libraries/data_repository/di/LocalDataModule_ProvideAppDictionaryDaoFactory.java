/*
 * Supplies an AppDictionaryDao to Dagger in two steps: the stored provider yields a
 * NextgenDatabase, and LocalDataModule.provideAppDictionaryDao reads the DAO from it. get() uses
 * the static provideAppDictionaryDao as its shared path.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideAppDictionaryDaoFactory implements Factory<AppDictionaryDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideAppDictionaryDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDictionaryDao get() {
    // The database provider is consulted on every call, and this factory holds no DAO.
    return provideAppDictionaryDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideAppDictionaryDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideAppDictionaryDaoFactory(module, databaseProvider);
  }

  public static AppDictionaryDao provideAppDictionaryDao(LocalDataModule instance,
      NextgenDatabase database) {
    AppDictionaryDao dao = instance.provideAppDictionaryDao(database);
    // A null DAO from the module ends here with a NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
