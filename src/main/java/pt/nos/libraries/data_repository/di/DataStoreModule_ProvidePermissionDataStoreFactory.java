package pt.nos.libraries.data_repository.di;

import android.content.Context;

import l1.e_2;

import checks.NullChecks;

import provider.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Supplies the permission data store from DataStoreModule.providePermissionDataStore. Only a
 * Context is needed, and it is read from its provider on each get().
 */
public final class DataStoreModule_ProvidePermissionDataStoreFactory implements ScopedProvider<e_2> {
  private final DataStoreModule module;

  private final DaggerProvider<Context> contextProvider;

  public DataStoreModule_ProvidePermissionDataStoreFactory(DataStoreModule module,
      DaggerProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public e_2 get() {
    return providePermissionDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePermissionDataStoreFactory create(DataStoreModule module,
      DaggerProvider<Context> contextProvider) {
    return new DataStoreModule_ProvidePermissionDataStoreFactory(module, contextProvider);
  }

  public static e_2 providePermissionDataStore(DataStoreModule instance,
      Context context) {
    // As in the other data store factories, a null returned by the module is caught before the
    // value is returned.
    e_2 dataStore = instance.providePermissionDataStore(context);
    NullChecks.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
