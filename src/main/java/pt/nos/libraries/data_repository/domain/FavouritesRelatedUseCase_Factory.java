/*
 * Creates FavouritesRelatedUseCase instances from providers of the channels and auth data
 * repositories. get() fetches the channels repository first, then the auth data repository, casts
 * both and passes them to newInstance. newInstance calls the constructor, which rejects a null for
 * either repository. create() and the constructor only store the providers.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

import dagger.internal.Factory;

public final class FavouritesRelatedUseCase_Factory implements Factory {
  private final Provider channelsRepositoryProvider;

  private final Provider authDataRepositoryProvider;

  public FavouritesRelatedUseCase_Factory(
      Provider channelsRepositoryProvider,
      Provider authDataRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  /**
   * Each call builds a new use case from whatever the providers return at that moment.
   */
  @Override
  public FavouritesRelatedUseCase get() {
    return newInstance((ChannelsRepository) channelsRepositoryProvider.get(),
        (AuthDataRepository) authDataRepositoryProvider.get());
  }

  public static FavouritesRelatedUseCase_Factory create(
      Provider channelsRepositoryProvider,
      Provider authDataRepositoryProvider) {
    return new FavouritesRelatedUseCase_Factory(channelsRepositoryProvider, authDataRepositoryProvider);
  }

  public static FavouritesRelatedUseCase newInstance(ChannelsRepository channelsRepository,
      AuthDataRepository authDataRepository) {
    return new FavouritesRelatedUseCase(channelsRepository, authDataRepository);
  }
}
