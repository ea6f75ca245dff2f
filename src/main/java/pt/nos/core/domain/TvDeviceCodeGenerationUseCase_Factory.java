/*
 * Builds TvDeviceCodeGenerationUseCase from a TvAuthStatusUseCase provider and a login-manager
 * provider. get() resolves the auth-status use case first and the login manager second, then
 * passes both through newInstance to the constructor; create and newInstance offer the same steps
 * statically.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.login.LoginManager;

public final class TvDeviceCodeGenerationUseCase_Factory implements Factory<TvDeviceCodeGenerationUseCase> {
  private final Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public TvDeviceCodeGenerationUseCase_Factory(
      Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.tvAuthStatusUseCaseProvider = tvAuthStatusUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public TvDeviceCodeGenerationUseCase get() {
    // When the first provider is a TvAuthStatusUseCase_Factory, each call here also builds a new
    // TvAuthStatusUseCase and resolves all sixteen of its providers before the login manager is
    // fetched.
    return newInstance(tvAuthStatusUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static TvDeviceCodeGenerationUseCase_Factory create(
      Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new TvDeviceCodeGenerationUseCase_Factory(tvAuthStatusUseCaseProvider, loginManagerProvider);
  }

  public static TvDeviceCodeGenerationUseCase newInstance(
      TvAuthStatusUseCase tvAuthStatusUseCase, LoginManager loginManager) {
    return new TvDeviceCodeGenerationUseCase(tvAuthStatusUseCase, loginManager);
  }
}
