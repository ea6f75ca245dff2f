package pt.nos.libraries.data_repository.repositories.impl;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class scaffolds a {@link OnBoardingRepositoryImpl} using a {@link Provider} which provides the concrete implementation that will be injected.
 */
public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
  private final Provider<DataStore> sourceProvider;

  public OnBoardingRepositoryImpl_Factory(Provider<DataStore> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OnBoardingRepositoryImpl get() {
    // The provider is resolved on every call, so each get() builds a new repository. Any sharing
    // depends only on what the provider itself returns.
    return newInstance(sourceProvider.get());
  }

  public static OnBoardingRepositoryImpl_Factory create(
      Provider<DataStore> sourceProvider) {
    return new OnBoardingRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Builds the repository without a provider, for callers that already hold the source object.
   */
  public static OnBoardingRepositoryImpl newInstance(DataStore source) {
    return new OnBoardingRepositoryImpl(source);
  }
}
