package pt.nos.libraries.data_repository.di;

import android.content.Context;

import checks.NullChecks;

import app.core.OnBoardingPreferencesStore;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;

import di.providers.ScopedProvider;

/**
 * Supplies the NextgenDatabase that every DAO factory here depends on. It is built from a Context
 * and an OnBoardingPreferencesStore.
 */
public final class LocalDataModule_ProvideDatabaseFactory implements ScopedProvider<NextgenDatabase> {
  private final LocalDataModule module;

  private final DaggerProvider<Context> contextProvider;

  private final DaggerProvider<OnBoardingPreferencesStore> crytoManagerProvider;

  public LocalDataModule_ProvideDatabaseFactory(LocalDataModule module,
      DaggerProvider<Context> contextProvider,
      DaggerProvider<OnBoardingPreferencesStore> crytoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crytoManagerProvider = crytoManagerProvider;
  }

  @Override
  public NextgenDatabase get() {
    // Both providers are read on each call and this factory keeps no instance. Whether one
    // database is reused depends on the provider's scope or on getInstance.
    return provideDatabase(module, contextProvider.get(), crytoManagerProvider.get());
  }

  public static LocalDataModule_ProvideDatabaseFactory create(LocalDataModule module,
      DaggerProvider<Context> contextProvider,
      DaggerProvider<OnBoardingPreferencesStore> crytoManagerProvider) {
    return new LocalDataModule_ProvideDatabaseFactory(module, contextProvider, crytoManagerProvider);
  }

  public static NextgenDatabase provideDatabase(LocalDataModule instance,
      Context context, OnBoardingPreferencesStore crytoManager) {
    // A null database from the module is caught by checkNotNullFromProvides before any DAO factory
    // can receive it.
    NextgenDatabase database = instance.provideDatabase(context, crytoManager);
    NullChecks.checkNotNullFromProvides(database);
    return database;
  }
}
