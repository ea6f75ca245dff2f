/*
 * Gives Dagger a FavouriteChannelsDao. The provider's NextgenDatabase goes to
 * LocalDataModule.provideFavouriteChannelsDao, and the static provideFavouriteChannelsDao, which
 * get() shares, guards the result. The DAO comes from a different accessor than the ChannelsDao
 * does.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideFavouriteChannelsDaoFactory implements Factory<FavouriteChannelsDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideFavouriteChannelsDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteChannelsDao get() {
    // Nothing is cached: each call asks the provider and the module again.
    return provideFavouriteChannelsDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideFavouriteChannelsDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideFavouriteChannelsDaoFactory(module, databaseProvider);
  }

  public static FavouriteChannelsDao provideFavouriteChannelsDao(LocalDataModule instance,
      NextgenDatabase database) {
    FavouriteChannelsDao dao = instance.provideFavouriteChannelsDao(database);
    // A null return from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
