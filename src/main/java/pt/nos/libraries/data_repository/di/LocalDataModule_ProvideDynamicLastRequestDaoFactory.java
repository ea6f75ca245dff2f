package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao;

import di.providers.ScopedProvider;

/**
 * Supplies DynamicLastRequestDao through LocalDataModule.provideDynamicLastRequestDao. The
 * database provider is resolved each time get() is called, not when the factory is constructed.
 */
public final class LocalDataModule_ProvideDynamicLastRequestDaoFactory implements ScopedProvider<DynamicLastRequestDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideDynamicLastRequestDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DynamicLastRequestDao get() {
    return provideDynamicLastRequestDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideDynamicLastRequestDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideDynamicLastRequestDaoFactory(module, databaseProvider);
  }

  public static DynamicLastRequestDao provideDynamicLastRequestDao(LocalDataModule instance,
      NextgenDatabase database) {
    // The DAO returned by the module passes through checkNotNullFromProvides, so a null fails here
    // instead of at the point of use.
    DynamicLastRequestDao dao = instance.provideDynamicLastRequestDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
