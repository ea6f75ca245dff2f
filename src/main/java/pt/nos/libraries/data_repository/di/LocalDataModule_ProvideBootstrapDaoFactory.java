package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;

import di.providers.ScopedProvider;

/**
 * Supplies BootstrapDao through LocalDataModule.provideBootstrapDao. The database provider is
 * consulted on each get(), not at construction.
 */
public final class LocalDataModule_ProvideBootstrapDaoFactory implements ScopedProvider<BootstrapDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideBootstrapDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BootstrapDao get() {
    return provideBootstrapDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideBootstrapDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideBootstrapDaoFactory(module, databaseProvider);
  }

  public static BootstrapDao provideBootstrapDao(LocalDataModule instance,
      NextgenDatabase database) {
    // The module's result passes through checkNotNullFromProvides, so a null DAO is stopped before
    // it is handed out.
    BootstrapDao dao = instance.provideBootstrapDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
