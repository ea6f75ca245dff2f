/*
 * Produces BannerChannelRelatedUseCase from a single channels-repository provider. get() resolves
 * that provider afresh on each call and passes the result through newInstance to the use-case
 * constructor, while create offers the same setup as the constructor.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

public final class BannerChannelRelatedUseCase_Factory implements Factory<BannerChannelRelatedUseCase> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public BannerChannelRelatedUseCase_Factory(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public BannerChannelRelatedUseCase get() {
    // Each call yields a new use case, and the channels repository inside it is whatever the
    // provider returns at that moment.
    return newInstance(channelsRepositoryProvider.get());
  }

  public static BannerChannelRelatedUseCase_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new BannerChannelRelatedUseCase_Factory(channelsRepositoryProvider);
  }

  public static BannerChannelRelatedUseCase newInstance(ChannelsRepository channelsRepository) {
    return new BannerChannelRelatedUseCase(channelsRepository);
  }
}
