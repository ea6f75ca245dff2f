package pt.nos.iris.online.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.iris.online.controller.ChannelController;

public final class AppModule_ProvideChannelControllerFactory implements Factory<ChannelController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideChannelControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelController get() {
    // Nothing is cached here: each get() resolves the Context and asks the module again for a
    // controller.
    return provideChannelController(module, contextProvider.get());
  }

  public static AppModule_ProvideChannelControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideChannelControllerFactory(module, contextProvider);
  }

  public static ChannelController provideChannelController(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a null ChannelController is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelController(context));
  }
}
