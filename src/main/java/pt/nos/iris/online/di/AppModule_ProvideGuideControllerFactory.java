/*
 * Supplies a GuideController to Dagger. Every get call reads a Context from contextProvider and
 * asks the module's provideGuideController for a controller; this class caches nothing, so any
 * reuse depends on the module or a surrounding scope.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;

import pt.nos.iris.online.controller.GuideController;

public final class AppModule_ProvideGuideControllerFactory implements Factory<GuideController> {
  private final AppConfigSource module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGuideControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideController get() {
    return provideGuideController(module, contextProvider.get());
  }

  public static AppModule_ProvideGuideControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGuideControllerFactory(module, contextProvider);
  }

  public static GuideController provideGuideController(AppConfigSource instance, Context context) {
    // The module result must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuideController(context));
  }
}
