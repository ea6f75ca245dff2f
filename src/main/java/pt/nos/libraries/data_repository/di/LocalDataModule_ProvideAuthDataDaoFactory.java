/*
 * Supplies an AuthDataDao to Dagger. get() takes a NextgenDatabase from its provider and passes
 * it, with the module, to the static provideAuthDataDao, which calls
 * LocalDataModule.provideAuthDataDao.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideAuthDataDaoFactory implements Factory<AuthDataDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideAuthDataDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthDataDao get() {
    // If the database is null, the module's parameter check catches it before the accessor is
    // used.
    return provideAuthDataDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideAuthDataDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideAuthDataDaoFactory(module, databaseProvider);
  }

  public static AuthDataDao provideAuthDataDao(LocalDataModule instance,
      NextgenDatabase database) {
    AuthDataDao dao = instance.provideAuthDataDao(database);
    // A null result from the module throws here, so injection sites never receive a null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
