/*
 * Hands Dagger the permission DataStore from DataStoreModule.providePermissionDataStore. Unlike
 * the onboarding store, which also takes a CryptoManager and a Gson, it needs only a Context.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataStoreModule_ProvidePermissionDataStoreFactory implements Factory<DataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePermissionDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // On each call the Context provider is asked again and the module is called again; this
    // factory holds no store.
    return providePermissionDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePermissionDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePermissionDataStoreFactory(module, contextProvider);
  }

  public static DataStore providePermissionDataStore(DataStoreModule instance,
      Context context) {
    DataStore dataStore = instance.providePermissionDataStore(context);
    // A null store from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
