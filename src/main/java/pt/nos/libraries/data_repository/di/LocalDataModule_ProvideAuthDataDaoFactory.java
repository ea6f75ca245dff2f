package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;

import di.providers.ScopedProvider;

/**
 * Supplies AuthDataDao through LocalDataModule.provideAuthDataDao. The NextgenDatabase is resolved
 * on each get() rather than held by the factory.
 */
public final class LocalDataModule_ProvideAuthDataDaoFactory implements ScopedProvider<AuthDataDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideAuthDataDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthDataDao get() {
    return provideAuthDataDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideAuthDataDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideAuthDataDaoFactory(module, databaseProvider);
  }

  public static AuthDataDao provideAuthDataDao(LocalDataModule instance,
      NextgenDatabase database) {
    // checkNotNullFromProvides runs on the module's result, so a null DAO fails here and not at
    // its first use.
    AuthDataDao dao = instance.provideAuthDataDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
