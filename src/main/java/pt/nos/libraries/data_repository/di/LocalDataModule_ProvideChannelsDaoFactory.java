/*
 * Gives Dagger a ChannelsDao by passing the provider's NextgenDatabase to
 * LocalDataModule.provideChannelsDao. get() and the static provideChannelsDao reach the module the
 * same way and apply the same non-null rule.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideChannelsDaoFactory implements Factory<ChannelsDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideChannelsDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelsDao get() {
    // There are two null checks on this path: the module checks the database argument, and the
    // static helper checks the DAO it gets back.
    return provideChannelsDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideChannelsDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideChannelsDaoFactory(module, databaseProvider);
  }

  public static ChannelsDao provideChannelsDao(LocalDataModule instance,
      NextgenDatabase database) {
    ChannelsDao dao = instance.provideChannelsDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
