/*
 * Gives Dagger a DynamicLastRequestDao through LocalDataModule.provideDynamicLastRequestDao, using
 * a NextgenDatabase from the stored provider; create and the constructor build the same factory.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideDynamicLastRequestDaoFactory implements Factory<DynamicLastRequestDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideDynamicLastRequestDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DynamicLastRequestDao get() {
    // Each call runs in this order: the provider supplies the database, then the module method
    // null-checks that database before reading the accessor.
    return provideDynamicLastRequestDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideDynamicLastRequestDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideDynamicLastRequestDaoFactory(module, databaseProvider);
  }

  public static DynamicLastRequestDao provideDynamicLastRequestDao(LocalDataModule instance,
      NextgenDatabase database) {
    DynamicLastRequestDao dao = instance.provideDynamicLastRequestDao(database);
    // Ensures the DAO handed out is non-null and throws a NullPointerException otherwise.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
