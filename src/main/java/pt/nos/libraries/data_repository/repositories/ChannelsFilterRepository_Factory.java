/*
 * Builds ChannelsFilterRepository from four providers: an androidx DataStore, the channels DAO,
 * the channels remote data source and the channels category last-request store. get queries and
 * casts each one, then newInstance runs the constructor; create wraps the providers.
 */
package pt.nos.libraries.data_repository.repositories;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

import dagger.internal.Factory;

public final class ChannelsFilterRepository_Factory implements Factory {
  /**
   * The DataStore is raw, so the cast in get checks only the DataStore class and not its element
   * type.
   */
  private final Provider dataStoreProvider;

  private final Provider channelsDaoProvider;

  private final Provider channelsRemoteDataSourceProvider;

  private final Provider channelsCategoryLastRequestStoreProvider;

  /**
   * Order is data store, dao, remote source, category store. Create and get rely on the same
   * order, since every parameter is a Provider.
   */
  public ChannelsFilterRepository_Factory(
      Provider dataStoreProvider,
      Provider channelsDaoProvider,
      Provider channelsRemoteDataSourceProvider,
      Provider channelsCategoryLastRequestStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.channelsDaoProvider = channelsDaoProvider;
    this.channelsRemoteDataSourceProvider = channelsRemoteDataSourceProvider;
    this.channelsCategoryLastRequestStoreProvider = channelsCategoryLastRequestStoreProvider;
  }

  @Override
  public ChannelsFilterRepository get() {
    // Providers are queried in the documented order, and each call returns a new repository.
    return newInstance(
        (DataStore) dataStoreProvider.get(),
        (ChannelsDao) channelsDaoProvider.get(),
        (ChannelsRemoteDataSource) channelsRemoteDataSourceProvider.get(),
        (ChannelsCategoryLastRequestStore) channelsCategoryLastRequestStoreProvider.get());
  }

  public static ChannelsFilterRepository_Factory create(
      Provider dataStoreProvider,
      Provider channelsDaoProvider,
      Provider channelsRemoteDataSourceProvider,
      Provider channelsCategoryLastRequestStoreProvider) {
    return new ChannelsFilterRepository_Factory(
        dataStoreProvider,
        channelsDaoProvider,
        channelsRemoteDataSourceProvider,
        channelsCategoryLastRequestStoreProvider);
  }

  /**
   * Typed entry for callers holding all four objects. The DAO comes before the remote data source
   * here, while ChannelsRepository takes its remote data source first.
   */
  public static ChannelsFilterRepository newInstance(DataStore dataStore,
      ChannelsDao channelsDao,
      ChannelsRemoteDataSource channelsRemoteDataSource,
      ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore) {
    return new ChannelsFilterRepository(dataStore, channelsDao, channelsRemoteDataSource, channelsCategoryLastRequestStore);
  }
}
