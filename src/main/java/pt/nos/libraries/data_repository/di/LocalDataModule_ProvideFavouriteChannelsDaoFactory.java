package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;

import di.providers.ScopedProvider;

/**
 * Supplies FavouriteChannelsDao through LocalDataModule.provideFavouriteChannelsDao. The
 * NextgenDatabase is fetched from its provider on each get(); the factory stores only providers.
 */
public final class LocalDataModule_ProvideFavouriteChannelsDaoFactory implements ScopedProvider<FavouriteChannelsDao> {
  private final LocalDataModule module;

  private final DaggerProvider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideFavouriteChannelsDaoFactory(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteChannelsDao get() {
    return provideFavouriteChannelsDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideFavouriteChannelsDaoFactory create(LocalDataModule module,
      DaggerProvider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideFavouriteChannelsDaoFactory(module, databaseProvider);
  }

  public static FavouriteChannelsDao provideFavouriteChannelsDao(LocalDataModule instance,
      NextgenDatabase database) {
    // checkNotNullFromProvides is applied to the module's result, so a null DAO is stopped before
    // this factory returns it.
    FavouriteChannelsDao dao = instance.provideFavouriteChannelsDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
