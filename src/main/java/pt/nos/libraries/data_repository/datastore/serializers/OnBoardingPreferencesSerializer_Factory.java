/*
 * Builds OnBoardingPreferencesSerializer objects for Dagger. get() takes a Gson from the stored
 * provider and hands it to newInstance, which is the one place that calls the constructor.
 */
package pt.nos.libraries.data_repository.datastore.serializers;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnBoardingPreferencesSerializer_Factory implements Factory<OnBoardingPreferencesSerializer> {
  private final Provider<Gson> gsonProvider;

  public OnBoardingPreferencesSerializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnBoardingPreferencesSerializer get() {
    // Nothing is cached here: each call asks the provider again and constructs a new serializer.
    return newInstance(gsonProvider.get());
  }

  public static OnBoardingPreferencesSerializer_Factory create(Provider<Gson> gsonProvider) {
    return new OnBoardingPreferencesSerializer_Factory(gsonProvider);
  }

  public static OnBoardingPreferencesSerializer newInstance(Gson gson) {
    return new OnBoardingPreferencesSerializer(gson);
  }
}
