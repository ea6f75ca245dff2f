/*
 * Hands Dagger the onboarding DataStore, which DataStoreModule builds from three inputs: a
 * Context, a CryptoManager and a Gson, each taken from its own provider. The static create and the
 * constructor are equivalent ways to set up the factory. The static provideOnBoardingDataStore is
 * the shared path that get() delegates to.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;

import com.google.gson.Gson;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import crypto.CryptoManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies the onboarding data store from DataStoreModule.provideOnBoardingDataStore. The field
 * named cryptoManagerProvider holds an CryptoManager provider, matching the module
 * parameter of that name.
 */
public final class DataStoreModule_ProvideOnBoardingDataStoreFactory implements Factory<DataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DataStoreModule_ProvideOnBoardingDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataStore get() {
    // On every call the three providers are queried left to right, context, then crypto manager,
    // then Gson, and the factory keeps none of their results.
    return provideOnBoardingDataStore(module, contextProvider.get(), cryptoManagerProvider.get(), gsonProvider.get());
  }

  public static DataStoreModule_ProvideOnBoardingDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<Gson> gsonProvider) {
    return new DataStoreModule_ProvideOnBoardingDataStoreFactory(module, contextProvider, cryptoManagerProvider, gsonProvider);
  }

  public static DataStore provideOnBoardingDataStore(DataStoreModule instance,
      Context context, CryptoManager cryptoManager, Gson gson) {
    DataStore dataStore = instance.provideOnBoardingDataStore(context, cryptoManager, gson);
    // Rejects a null store from the module with a NullPointerException before it can reach an
    // injection site.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
