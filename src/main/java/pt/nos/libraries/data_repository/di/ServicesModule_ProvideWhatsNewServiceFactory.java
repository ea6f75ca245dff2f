/*
 * Produces a WhatsNewService for the Dagger graph by handing the Retrofit from its provider to the
 * module's provideWhatsNewService method on each get call. The static create method wraps a module
 * and a provider into a factory, and the static provide method runs the module step alone.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.WhatsNewService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideWhatsNewServiceFactory implements Factory<WhatsNewService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideWhatsNewServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhatsNewService get() {
    // The factory keeps no result, so repeated get calls repeat the module call.
    return provideWhatsNewService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideWhatsNewServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideWhatsNewServiceFactory(module, retrofitProvider);
  }

  public static WhatsNewService provideWhatsNewService(ServicesModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsNewService(retrofit));
  }
}
