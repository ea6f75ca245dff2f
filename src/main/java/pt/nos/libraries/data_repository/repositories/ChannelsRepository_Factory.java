/*
 * Builds ChannelsRepository from nine providers: an ApiRequestUseCase, remote data sources for
 * channels and schedules, last-request stores for the channel list, favourite channels and channel
 * categories, and DAOs for channels, favourite channels and the guide. get queries each provider
 * once, casts the values and forwards them to newInstance, which runs the constructor. create
 * wraps the providers, and newInstance also serves callers holding ready objects.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;

import dagger.internal.Factory;

public final class ChannelsRepository_Factory implements Factory {
  private final Provider apiRequestUseCaseProvider;

  private final Provider channelsRemoteDataSourceProvider;

  private final Provider scheduleRemoteDataSourceProvider;

  private final Provider channelListLastRequestStoreProvider;

  /**
   * The store type is spelled FavoriteChannelsLastRequestStore while the DAO below is
   * FavouriteChannelsDao. Both spellings must be matched exactly as they stand.
   */
  private final Provider favoriteChannelsLastRequestStoreProvider;

  private final Provider channelsCategoryLastRequestStoreProvider;

  private final Provider channelsDaoProvider;

  /**
   * Supplies the object cast to FavouriteChannelsDao, which is separate from the last-request
   * store for favourite channels.
   */
  private final Provider favouriteChannelsDaoProvider;

  private final Provider guideDaoProvider;

  /**
   * All nine parameters are raw Provider, so a reordering compiles and only fails with a
   * ClassCastException when get casts the values. Keep this order identical in create and get.
   */
  public ChannelsRepository_Factory(
      Provider apiRequestUseCaseProvider,
      Provider channelsRemoteDataSourceProvider,
      Provider scheduleRemoteDataSourceProvider,
      Provider channelListLastRequestStoreProvider,
      Provider favoriteChannelsLastRequestStoreProvider,
      Provider channelsCategoryLastRequestStoreProvider,
      Provider channelsDaoProvider,
      Provider favouriteChannelsDaoProvider,
      Provider guideDaoProvider) {
    this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    this.channelsRemoteDataSourceProvider = channelsRemoteDataSourceProvider;
    this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
    this.channelListLastRequestStoreProvider = channelListLastRequestStoreProvider;
    this.favoriteChannelsLastRequestStoreProvider = favoriteChannelsLastRequestStoreProvider;
    this.channelsCategoryLastRequestStoreProvider = channelsCategoryLastRequestStoreProvider;
    this.channelsDaoProvider = channelsDaoProvider;
    this.favouriteChannelsDaoProvider = favouriteChannelsDaoProvider;
    this.guideDaoProvider = guideDaoProvider;
  }

  @Override
  public ChannelsRepository get() {
    // Casts are evaluated left to right, so providers are queried in field order, and a
    // wrong-typed one fails at its own cast before the later ones run. Each call returns a new
    // repository.
    return newInstance(
        (ApiRequestUseCase) apiRequestUseCaseProvider.get(),
        (ChannelsRemoteDataSource) channelsRemoteDataSourceProvider.get(),
        (ScheduleRemoteDataSource) scheduleRemoteDataSourceProvider.get(),
        (ChannelListLastRequestStore) channelListLastRequestStoreProvider.get(),
        (FavoriteChannelsLastRequestStore) favoriteChannelsLastRequestStoreProvider.get(),
        (ChannelsCategoryLastRequestStore) channelsCategoryLastRequestStoreProvider.get(),
        (ChannelsDao) channelsDaoProvider.get(),
        (FavouriteChannelsDao) favouriteChannelsDaoProvider.get(),
        (GuideDao) guideDaoProvider.get());
  }

  public static ChannelsRepository_Factory create(
      Provider apiRequestUseCaseProvider,
      Provider channelsRemoteDataSourceProvider,
      Provider scheduleRemoteDataSourceProvider,
      Provider channelListLastRequestStoreProvider,
      Provider favoriteChannelsLastRequestStoreProvider,
      Provider channelsCategoryLastRequestStoreProvider,
      Provider channelsDaoProvider,
      Provider favouriteChannelsDaoProvider,
      Provider guideDaoProvider) {
    // Forwards the nine providers unchanged, in constructor order.
    return new ChannelsRepository_Factory(
        apiRequestUseCaseProvider,
        channelsRemoteDataSourceProvider,
        scheduleRemoteDataSourceProvider,
        channelListLastRequestStoreProvider,
        favoriteChannelsLastRequestStoreProvider,
        channelsCategoryLastRequestStoreProvider,
        channelsDaoProvider,
        favouriteChannelsDaoProvider,
        guideDaoProvider);
  }

  /**
   * Typed counterpart of get: the nine types are distinct, so a misplaced argument here is a
   * compile error.
   */
  public static ChannelsRepository newInstance(ApiRequestUseCase apiRequestUseCase,
      ChannelsRemoteDataSource channelsRemoteDataSource,
      ScheduleRemoteDataSource scheduleRemoteDataSource,
      ChannelListLastRequestStore channelListLastRequestStore,
      FavoriteChannelsLastRequestStore favoriteChannelsLastRequestStore,
      ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore, ChannelsDao channelsDao,
      FavouriteChannelsDao favouriteChannelsDao, GuideDao guideDao) {
    return new ChannelsRepository(apiRequestUseCase, channelsRemoteDataSource, scheduleRemoteDataSource, channelListLastRequestStore, favoriteChannelsLastRequestStore, channelsCategoryLastRequestStore, channelsDao, favouriteChannelsDao, guideDao);
  }
}
