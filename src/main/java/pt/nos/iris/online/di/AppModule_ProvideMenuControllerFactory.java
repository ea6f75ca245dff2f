/*
 * Produces the MenuController binding. get resolves a Context through contextProvider and forwards
 * it, with the stored module, to provideMenuController, which delegates to the module and rejects
 * null.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;

import pt.nos.iris.online.controller.MenuController;

public final class AppModule_ProvideMenuControllerFactory implements Factory<MenuController> {
  private final AppConfigSource module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMenuControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuController get() {
    return provideMenuController(module, contextProvider.get());
  }

  /**
   * Only stores its arguments; neither the module nor contextProvider is touched until get runs.
   */
  public static AppModule_ProvideMenuControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMenuControllerFactory(module, contextProvider);
  }

  public static MenuController provideMenuController(AppConfigSource instance, Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuController(context));
  }
}
