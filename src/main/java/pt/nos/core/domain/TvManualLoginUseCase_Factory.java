/*
 * Builds TvManualLoginUseCase from a login-manager provider and a TvAuthStatusUseCase provider.
 * get() resolves them in that order and forwards both through newInstance to the constructor.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.login.LoginManager;

public final class TvManualLoginUseCase_Factory implements Factory<TvManualLoginUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider;

  public TvManualLoginUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.tvAuthStatusUseCaseProvider = tvAuthStatusUseCaseProvider;
  }

  @Override
  public TvManualLoginUseCase get() {
    // The argument order here is the reverse of TvDeviceCodeGenerationUseCase_Factory, with the
    // login manager first and the auth-status use case second.
    return newInstance(loginManagerProvider.get(), tvAuthStatusUseCaseProvider.get());
  }

  public static TvManualLoginUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<TvAuthStatusUseCase> tvAuthStatusUseCaseProvider) {
    return new TvManualLoginUseCase_Factory(loginManagerProvider, tvAuthStatusUseCaseProvider);
  }

  /**
   * Takes ready values in the same order as the constructor, login manager first.
   */
  public static TvManualLoginUseCase newInstance(LoginManager loginManager,
      TvAuthStatusUseCase tvAuthStatusUseCase) {
    return new TvManualLoginUseCase(loginManager, tvAuthStatusUseCase);
  }
}
