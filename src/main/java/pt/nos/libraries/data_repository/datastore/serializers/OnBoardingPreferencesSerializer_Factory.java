package pt.nos.libraries.data_repository.datastore.serializers;

import com.google.gson.Gson;

import provider.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Builds an OnBoardingPreferencesSerializer on demand. The Gson instance is fetched from its
 * provider on every get(), not when the factory is constructed.
 */
public final class OnBoardingPreferencesSerializer_Factory implements ScopedProvider<OnBoardingPreferencesSerializer> {
  private final DaggerProvider<Gson> gsonProvider;

  public OnBoardingPreferencesSerializer_Factory(DaggerProvider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnBoardingPreferencesSerializer get() {
    return newInstance(gsonProvider.get());
  }

  public static OnBoardingPreferencesSerializer_Factory create(DaggerProvider<Gson> gsonProvider) {
    return new OnBoardingPreferencesSerializer_Factory(gsonProvider);
  }

  /**
   * Static path for callers that already hold a Gson and don't need the provider.
   */
  public static OnBoardingPreferencesSerializer newInstance(Gson gson) {
    return new OnBoardingPreferencesSerializer(gson);
  }
}
