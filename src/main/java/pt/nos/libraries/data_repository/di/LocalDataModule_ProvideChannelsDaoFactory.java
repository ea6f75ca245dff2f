package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;

import di.providers.ScopedProvider;

/**
 * Supplies ChannelsDao via LocalDataModule.provideChannelsDao. The database is looked up on each
 * get(), so the factory itself holds only providers.
 */
public final class LocalDataModule_ProvideChannelsDaoFactory implements ScopedProvider<ChannelsDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideChannelsDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelsDao get() {
    return provideChannelsDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideChannelsDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideChannelsDaoFactory(module, databaseProvider);
  }

  public static ChannelsDao provideChannelsDao(LocalDataModule instance,
      NextgenDatabase database) {
    // checkNotNullFromProvides guards the module's result, so a null DAO fails at this point
    // rather than later.
    ChannelsDao dao = instance.provideChannelsDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
