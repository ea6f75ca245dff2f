/*
 * Hands Dagger a NextgenDatabase from LocalDataModule.provideDatabase. get() pulls one value from
 * each of two providers and routes them through the static provideDatabase, which is also where
 * the result is checked.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;

import dagger.internal.Preconditions;

import crypto.CryptoManager;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;

import dagger.internal.Factory;

/**
 * Supplies the NextgenDatabase that every DAO factory here depends on. It is built from a Context
 * and an CryptoManager.
 */
public final class LocalDataModule_ProvideDatabaseFactory implements Factory<NextgenDatabase> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field is spelled crytoManagerProvider to match the module parameter crytoManager, and the
   * same name is used in the constructor and in create.
   */
  private final Provider<CryptoManager> crytoManagerProvider;

  public LocalDataModule_ProvideDatabaseFactory(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<CryptoManager> crytoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crytoManagerProvider = crytoManagerProvider;
  }

  @Override
  public NextgenDatabase get() {
    // The Context is read before the crypto manager. Whether later calls return the same database
    // depends on NextgenDatabase.Companion.getInstance, not on this factory.
    return provideDatabase(module, contextProvider.get(), crytoManagerProvider.get());
  }

  public static LocalDataModule_ProvideDatabaseFactory create(LocalDataModule module,
      Provider<Context> contextProvider,
      Provider<CryptoManager> crytoManagerProvider) {
    return new LocalDataModule_ProvideDatabaseFactory(module, contextProvider, crytoManagerProvider);
  }

  public static NextgenDatabase provideDatabase(LocalDataModule instance,
      Context context, CryptoManager crytoManager) {
    NextgenDatabase database = instance.provideDatabase(context, crytoManager);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
