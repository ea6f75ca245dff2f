package pt.nos.libraries.data_repository.di;

import android.content.Context;

import l1.e_2;

import checks.NullChecks;

import provider.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Supplies the data store built by DataStoreModule.provideDataStore. The Context is read from its
 * provider on each get(), so nothing has to be resolved when the factory is constructed.
 */
public final class DataStoreModule_ProvideDataStoreFactory implements ScopedProvider<e_2> {
  private final DataStoreModule module;

  private final DaggerProvider<Context> contextProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      DaggerProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public e_2 get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      DaggerProvider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static e_2 provideDataStore(DataStoreModule instance,
      Context context) {
    // The module's result goes through checkNotNullFromProvides before it is returned, so a null
    // from the module is stopped here.
    e_2 dataStore = instance.provideDataStore(context);
    NullChecks.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
