/*
 * Hands Dagger a DataStore from DataStoreModule.provideDataStore, using a Context from the stored
 * provider. get() and the static provideDataStore follow the same path, so both apply the same
 * non-null check to the result.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore provideDataStore(DataStoreModule instance,
      Context context) {
    DataStore dataStore = instance.provideDataStore(context);
    // If the module returns null, this throws a NullPointerException, so the failure shows up at
    // injection rather than at the first use of the store.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
