package pt.nos.libraries.data_repository.repositories.impl;

import l1.ProfileNavigationEvent;

import pe.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * This class scaffolds a {@link OnBoardingRepositoryImpl} using a {@link DaggerProvider} which provides the concrete implementation that will be injected.
 */
public final class OnBoardingRepositoryImpl_Factory implements ScopedProvider<OnBoardingRepositoryImpl> {
  private final DaggerProvider<ProfileNavigationEvent> sourceProvider;

  public OnBoardingRepositoryImpl_Factory(DaggerProvider<ProfileNavigationEvent> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OnBoardingRepositoryImpl get() {
    // The provider is resolved on every call, so each get() builds a new repository. Any sharing
    // depends only on what the provider itself returns.
    return newInstance(sourceProvider.get());
  }

  public static OnBoardingRepositoryImpl_Factory create(
      DaggerProvider<ProfileNavigationEvent> sourceProvider) {
    return new OnBoardingRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Builds the repository without a provider, for callers that already hold the source object.
   */
  public static OnBoardingRepositoryImpl newInstance(ProfileNavigationEvent source) {
    return new OnBoardingRepositoryImpl(source);
  }
}
