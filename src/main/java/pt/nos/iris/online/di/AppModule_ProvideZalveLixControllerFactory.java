package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.iris.online.controller.ZalveLixController;

public final class AppModule_ProvideZalveLixControllerFactory implements Factory<ZalveLixController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideZalveLixControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalveLixController get() {
    // Each get() resolves the Context and calls the module again, because this factory holds no
    // instance; reuse must come from the module.
    return provideZalveLixController(module, contextProvider.get());
  }

  public static AppModule_ProvideZalveLixControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideZalveLixControllerFactory(module, contextProvider);
  }

  public static ZalveLixController provideZalveLixController(AppModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so a null ZalveLixController is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideZalveLixController(context));
  }
}
