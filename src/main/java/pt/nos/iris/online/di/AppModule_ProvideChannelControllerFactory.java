/*
 * Hands Dagger a ChannelController. get pulls a Context from contextProvider and passes it, with
 * the stored module, to the static provideChannelController, which calls the module's
 * provideChannelController.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;

import pt.nos.iris.online.controller.ChannelController;

public final class AppModule_ProvideChannelControllerFactory implements Factory<ChannelController> {
  private final AppConfigSource module;

  /**
   * Queried once per get call, not at construction, so the factory can be built before a Context
   * is available.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideChannelControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelController get() {
    return provideChannelController(module, contextProvider.get());
  }

  public static AppModule_ProvideChannelControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideChannelControllerFactory(module, contextProvider);
  }

  public static ChannelController provideChannelController(AppConfigSource instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelController(context));
  }
}
