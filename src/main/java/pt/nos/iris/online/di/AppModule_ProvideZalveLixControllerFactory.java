/*
 * Supplies the ErrorListenerHolder binding to Dagger. get takes a Context from contextProvider and
 * passes it, with the stored module, to provideZalveLixController, which calls the module's
 * provideErrorListenerHolder. get and the static provideZalveLixController both end in that single
 * module call.
 */
package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfigSource;
import player.controls.ErrorListenerHolder;

public final class AppModule_ProvideZalveLixControllerFactory implements Factory<ErrorListenerHolder> {
  private final AppConfigSource module;

  /**
   * Read only inside get, so no Context is needed when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideZalveLixControllerFactory(AppConfigSource module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorListenerHolder get() {
    return provideZalveLixController(module, contextProvider.get());
  }

  public static AppModule_ProvideZalveLixControllerFactory create(AppConfigSource module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideZalveLixControllerFactory(module, contextProvider);
  }

  public static ErrorListenerHolder provideZalveLixController(AppConfigSource instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so a null ErrorListenerHolder is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorListenerHolder(context));
  }
}
