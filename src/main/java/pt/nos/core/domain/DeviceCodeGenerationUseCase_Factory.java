/*
 * Produces DeviceCodeGenerationUseCase from a login-manager provider. get() resolves the provider
 * and hands the result to newInstance, which calls the constructor, and create offers the same
 * setup as the constructor.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.login.LoginManager;

public final class DeviceCodeGenerationUseCase_Factory implements Factory<DeviceCodeGenerationUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public DeviceCodeGenerationUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DeviceCodeGenerationUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static DeviceCodeGenerationUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new DeviceCodeGenerationUseCase_Factory(loginManagerProvider);
  }

  /**
   * Skips providers entirely and wraps a login manager that is already at hand.
   */
  public static DeviceCodeGenerationUseCase newInstance(LoginManager loginManager) {
    return new DeviceCodeGenerationUseCase(loginManager);
  }
}
