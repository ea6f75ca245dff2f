/*
 * Supplies a CatalogController to Dagger from the module's provideCatalogController, taking a
 * Context from contextProvider on each get call. The static create and provideCatalogController
 * let callers build the factory, or call the provider directly without an instance.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;

import pt.nos.iris.online.controller.CatalogController;

public final class AppModule_ProvideCatalogControllerFactory implements Factory<CatalogController> {
  private final AppConfigSource module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCatalogControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CatalogController get() {
    return provideCatalogController(module, contextProvider.get());
  }

  public static AppModule_ProvideCatalogControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCatalogControllerFactory(module, contextProvider);
  }

  public static CatalogController provideCatalogController(AppConfigSource instance, Context context) {
    // A null from the module throws NullPointerException here, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogController(context));
  }
}
