/*
 * Supplies the BootstrapConfig binding to Dagger by delegating to the module's
 * provideBootstrapConfig. get and the static provideBootstrapConfig share that path, and a null
 * result makes checkNotNullFromProvides throw NullPointerException instead of returning.
 */
package pt.nos.iris.online.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;

public final class AppModule_ProvideBootstrapConfigFactory implements Factory<BootstrapConfig> {
  private final AppModule module;

  public AppModule_ProvideBootstrapConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BootstrapConfig get() {
    return provideBootstrapConfig(module);
  }

  /**
   * Only stores the module; the module's provider runs again on each get, with no caching here.
   */
  public static AppModule_ProvideBootstrapConfigFactory create(AppModule module) {
    return new AppModule_ProvideBootstrapConfigFactory(module);
  }

  public static BootstrapConfig provideBootstrapConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapConfig());
  }
}
