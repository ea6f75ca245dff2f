/*
 * Builds a SessionControlManager from two providers, one for the video-session-state use case and
 * one for the network manager, and passes both straight into its constructor.
 */
package pt.nos.player.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.GetVideoSessionStateUseCase;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;

public final class SessionControlManager_Factory implements Factory<SessionControlManager> {
  private final Provider<GetVideoSessionStateUseCase> getVideoSessionStateUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SessionControlManager_Factory(
      Provider<GetVideoSessionStateUseCase> getVideoSessionStateUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.getVideoSessionStateUseCaseProvider = getVideoSessionStateUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SessionControlManager get() {
    // Each call resolves both providers and constructs a new SessionControlManager. Whether the
    // two dependencies are shared between managers depends on how their own bindings are scoped.
    return newInstance(getVideoSessionStateUseCaseProvider.get(), networkManagerProvider.get());
  }

  public static SessionControlManager_Factory create(
      Provider<GetVideoSessionStateUseCase> getVideoSessionStateUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SessionControlManager_Factory(getVideoSessionStateUseCaseProvider, networkManagerProvider);
  }

  /**
   * This static entry point bypasses the providers, so callers or tests can build the manager from
   * dependencies they already hold. No null checks run before the constructor.
   */
  public static SessionControlManager newInstance(GetVideoSessionStateUseCase getVideoSessionStateUseCase,
      NetworkManager networkManager) {
    return new SessionControlManager(getVideoSessionStateUseCase, networkManager);
  }
}
