/*
 * Gives Dagger a BootstrapDao by taking a NextgenDatabase from the stored provider and asking
 * LocalDataModule.provideBootstrapDao for the DAO; create is a static shortcut for the
 * constructor.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideBootstrapDaoFactory implements Factory<BootstrapDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideBootstrapDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BootstrapDao get() {
    // Each call repeats the whole chain of provider, module and accessor, and nothing is kept
    // between calls.
    return provideBootstrapDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideBootstrapDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideBootstrapDaoFactory(module, databaseProvider);
  }

  public static BootstrapDao provideBootstrapDao(LocalDataModule instance,
      NextgenDatabase database) {
    BootstrapDao dao = instance.provideBootstrapDao(database);
    // The returned DAO must be non-null; otherwise a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
