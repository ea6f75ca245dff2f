package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;

import di.providers.ScopedProvider;

/**
 * Supplies AppDictionaryDao by asking LocalDataModule for it, using the NextgenDatabase provider.
 * The database is resolved on each get(), not when the factory is created.
 */
public final class LocalDataModule_ProvideAppDictionaryDaoFactory implements ScopedProvider<AppDictionaryDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideAppDictionaryDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDictionaryDao get() {
    return provideAppDictionaryDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideAppDictionaryDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideAppDictionaryDaoFactory(module, databaseProvider);
  }

  public static AppDictionaryDao provideAppDictionaryDao(LocalDataModule instance,
      NextgenDatabase database) {
    // A null DAO from the module is rejected by checkNotNullFromProvides before it is returned.
    AppDictionaryDao dao = instance.provideAppDictionaryDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
