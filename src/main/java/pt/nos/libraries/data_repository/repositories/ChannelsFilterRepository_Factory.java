package pt.nos.libraries.data_repository.repositories;

import store.DataStore;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

import di.providers.ScopedProvider;

public final class ChannelsFilterRepository_Factory implements ScopedProvider {
  private final DaggerProvider dataStoreProvider;

  private final DaggerProvider channelsDaoProvider;

  private final DaggerProvider channelsRemoteDataSourceProvider;

  private final DaggerProvider channelsCategoryLastRequestStoreProvider;

  /**
   * Order is data store, dao, remote source, category store. Create and get rely on the same
   * order, since every parameter is a DaggerProvider.
   */
  public ChannelsFilterRepository_Factory(
      DaggerProvider dataStoreProvider,
      DaggerProvider channelsDaoProvider,
      DaggerProvider channelsRemoteDataSourceProvider,
      DaggerProvider channelsCategoryLastRequestStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.channelsDaoProvider = channelsDaoProvider;
    this.channelsRemoteDataSourceProvider = channelsRemoteDataSourceProvider;
    this.channelsCategoryLastRequestStoreProvider = channelsCategoryLastRequestStoreProvider;
  }

  /**
   * Each call pulls all four dependencies afresh and returns a new ChannelsFilterRepository.
   */
  @Override
  public ChannelsFilterRepository get() {
    return newInstance(
        (DataStore) dataStoreProvider.get(),
        (ChannelsDao) channelsDaoProvider.get(),
        (ChannelsRemoteDataSource) channelsRemoteDataSourceProvider.get(),
        (ChannelsCategoryLastRequestStore) channelsCategoryLastRequestStoreProvider.get());
  }

  public static ChannelsFilterRepository_Factory create(
      DaggerProvider dataStoreProvider,
      DaggerProvider channelsDaoProvider,
      DaggerProvider channelsRemoteDataSourceProvider,
      DaggerProvider channelsCategoryLastRequestStoreProvider) {
    return new ChannelsFilterRepository_Factory(
        dataStoreProvider,
        channelsDaoProvider,
        channelsRemoteDataSourceProvider,
        channelsCategoryLastRequestStoreProvider);
  }

  public static ChannelsFilterRepository newInstance(DataStore dataStore,
      ChannelsDao channelsDao,
      ChannelsRemoteDataSource channelsRemoteDataSource,
      ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore) {
    return new ChannelsFilterRepository(dataStore, channelsDao, channelsRemoteDataSource, channelsCategoryLastRequestStore);
  }
}
