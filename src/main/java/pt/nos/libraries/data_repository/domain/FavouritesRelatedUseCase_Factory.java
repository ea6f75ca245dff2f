package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

import di.providers.ScopedProvider;

/**
 * Builds a new FavouritesRelatedUseCase on each get(), looking up both repositories at that point.
 */
public final class FavouritesRelatedUseCase_Factory implements ScopedProvider {
  private final DaggerProvider channelsRepositoryProvider;

  private final DaggerProvider authDataRepositoryProvider;

  public FavouritesRelatedUseCase_Factory(
      DaggerProvider channelsRepositoryProvider,
      DaggerProvider authDataRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public FavouritesRelatedUseCase get() {
    // The argument order must match the constructor: channels first, then auth data. A wrong
    // provider type fails with ClassCastException.
    return newInstance((ChannelsRepository) channelsRepositoryProvider.get(),
        (AuthDataRepository) authDataRepositoryProvider.get());
  }

  public static FavouritesRelatedUseCase_Factory create(
      DaggerProvider channelsRepositoryProvider,
      DaggerProvider authDataRepositoryProvider) {
    return new FavouritesRelatedUseCase_Factory(channelsRepositoryProvider, authDataRepositoryProvider);
  }

  /**
   * Builds the use case directly from existing repositories, without any providers.
   */
  public static FavouritesRelatedUseCase newInstance(ChannelsRepository channelsRepository,
      AuthDataRepository authDataRepository) {
    return new FavouritesRelatedUseCase(channelsRepository, authDataRepository);
  }
}
