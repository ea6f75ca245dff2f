/*
 * Provides the PlayerController binding through the module's providePlayerController, passing a
 * Context read from contextProvider at each get call. The static method gives the same result
 * without creating a factory instance.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;
import player.controls.PlayerController;

public final class AppModule_ProvidePlayerControllerFactory implements Factory<PlayerController> {
  private final AppConfigSource module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayerControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerController get() {
    return providePlayerController(module, contextProvider.get());
  }

  /**
   * Builds a new factory on each call; nothing is cached.
   */
  public static AppModule_ProvidePlayerControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerControllerFactory(module, contextProvider);
  }

  public static PlayerController providePlayerController(AppConfigSource instance, Context context) {
    // A null controller from the module is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerController(context));
  }
}
