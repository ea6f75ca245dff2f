/*
 * Supplies a CastContext to Dagger. Each get asks applicationProvider for the current
 * MainApplication and passes it to the module's provideCastContext, so the application is resolved
 * per call rather than held by the factory.
 */
package pt.nos.iris.online.di;

import com.google.android.gms.cast.framework.CastContext;
import config.AppConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.iris.online.MainApplication;

public final class AppModule_ProvideCastContextFactory implements Factory<CastContext> {
  private final AppConfigSource module;

  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideCastContextFactory(AppConfigSource module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CastContext get() {
    return provideCastContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideCastContextFactory create(AppConfigSource module,
      Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideCastContextFactory(module, applicationProvider);
  }

  /**
   * The module's result is passed straight back; no null check is applied here.
   */
  public static CastContext provideCastContext(AppConfigSource instance, MainApplication application) {
    return instance.provideCastContext(application);
  }
}
