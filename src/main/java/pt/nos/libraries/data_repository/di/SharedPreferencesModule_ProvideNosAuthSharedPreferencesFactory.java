/*
 * Produces the SharedPreferences returned by
 * SharedPreferencesModule.provideNosAuthSharedPreferences. get() pulls a CryptoManager from the
 * provider on every call and passes it, with the module, to the static helper. The helper forwards
 * to the module and throws NullPointerException if the module returns null; create() only wraps
 * the constructor.
 */
package pt.nos.libraries.data_repository.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import crypto.CryptoManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesModule_ProvideNosAuthSharedPreferencesFactory implements Factory {
  private final SharedPreferencesModule module;

  /**
   * Untyped Provider whose value get() casts to CryptoManager, so any other type fails there with
   * ClassCastException.
   */
  private final Provider cryptoManagerProvider;

  public SharedPreferencesModule_ProvideNosAuthSharedPreferencesFactory(
      SharedPreferencesModule module,
      Provider cryptoManagerProvider) {
    this.module = module;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNosAuthSharedPreferences(module, (CryptoManager) cryptoManagerProvider.get());
  }

  public static SharedPreferencesModule_ProvideNosAuthSharedPreferencesFactory create(
      SharedPreferencesModule module,
      Provider cryptoManagerProvider) {
    return new SharedPreferencesModule_ProvideNosAuthSharedPreferencesFactory(module, cryptoManagerProvider);
  }

  public static SharedPreferences provideNosAuthSharedPreferences(SharedPreferencesModule module,
      CryptoManager cryptoManager) {
    SharedPreferences preferences = module.provideNosAuthSharedPreferences(cryptoManager);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
