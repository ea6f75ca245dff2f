/*
 * Gives Dagger a CatalogDao. The database from the provider goes to
 * LocalDataModule.provideCatalogDao, and the static provideCatalogDao, which get() shares, guards
 * the result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideCatalogDaoFactory implements Factory<CatalogDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideCatalogDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogDao get() {
    // The provider is asked for the database on every call, so this factory never keeps a
    // reference of its own.
    return provideCatalogDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideCatalogDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideCatalogDaoFactory(module, databaseProvider);
  }

  public static CatalogDao provideCatalogDao(LocalDataModule instance, NextgenDatabase database) {
    CatalogDao dao = instance.provideCatalogDao(database);
    // Throws a NullPointerException when the module hands back null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
