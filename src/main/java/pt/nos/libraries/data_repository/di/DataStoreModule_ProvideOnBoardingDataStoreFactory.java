package pt.nos.libraries.data_repository.di;

import android.content.Context;

import com.google.gson.Gson;

import l1.e_2;

import checks.NullChecks;

import app.core.OnBoardingPreferencesStore;

import provider.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Supplies the onboarding data store from DataStoreModule.provideOnBoardingDataStore. The field
 * named cryptoManagerProvider holds an OnBoardingPreferencesStore provider, matching the module
 * parameter of that name.
 */
public final class DataStoreModule_ProvideOnBoardingDataStoreFactory implements ScopedProvider<e_2> {
  private final DataStoreModule module;

  private final DaggerProvider<Context> contextProvider;

  private final DaggerProvider<OnBoardingPreferencesStore> cryptoManagerProvider;

  private final DaggerProvider<Gson> gsonProvider;

  public DataStoreModule_ProvideOnBoardingDataStoreFactory(DataStoreModule module,
      DaggerProvider<Context> contextProvider,
      DaggerProvider<OnBoardingPreferencesStore> cryptoManagerProvider,
      DaggerProvider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public e_2 get() {
    // All three dependencies are resolved on each call. They are passed in the order the module
    // method declares: context, cryptoManager, gson.
    return provideOnBoardingDataStore(module, contextProvider.get(), cryptoManagerProvider.get(), gsonProvider.get());
  }

  public static DataStoreModule_ProvideOnBoardingDataStoreFactory create(DataStoreModule module,
      DaggerProvider<Context> contextProvider,
      DaggerProvider<OnBoardingPreferencesStore> cryptoManagerProvider,
      DaggerProvider<Gson> gsonProvider) {
    return new DataStoreModule_ProvideOnBoardingDataStoreFactory(module, contextProvider, cryptoManagerProvider, gsonProvider);
  }

  public static e_2 provideOnBoardingDataStore(DataStoreModule instance,
      Context context, OnBoardingPreferencesStore cryptoManager, Gson gson) {
    // checkNotNullFromProvides runs before the value leaves the factory, so a null returned by the
    // module fails here rather than later.
    e_2 dataStore = instance.provideOnBoardingDataStore(context, cryptoManager, gson);
    NullChecks.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
