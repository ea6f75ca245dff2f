/*
 * Supplies the Activity for the PIN entry screen by asking InsertProfilePinModule to derive it
 * from an InsertProfilePinFragment. Instances pull the fragment from a Provider on each get call,
 * while the static provideActivity lets callers such as DaggerInsertProfilePinComponent pass the
 * fragment directly.
 */
package pt.nos.profiles.di.insertpin;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

public final class InsertProfilePinModule_ProvideActivityFactory implements Factory<Activity> {
  private final InsertProfilePinModule module;

  private final Provider<InsertProfilePinFragment> insertProfileFragmentProvider;

  public InsertProfilePinModule_ProvideActivityFactory(InsertProfilePinModule module,
      Provider<InsertProfilePinFragment> insertProfileFragmentProvider) {
    this.module = module;
    this.insertProfileFragmentProvider = insertProfileFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, insertProfileFragmentProvider.get());
  }

  public static InsertProfilePinModule_ProvideActivityFactory create(InsertProfilePinModule module,
      Provider<InsertProfilePinFragment> insertProfileFragmentProvider) {
    return new InsertProfilePinModule_ProvideActivityFactory(module, insertProfileFragmentProvider);
  }

  public static Activity provideActivity(InsertProfilePinModule module,
      InsertProfilePinFragment insertProfileFragment) {
    // A null returned by the module is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideActivity(insertProfileFragment));
  }
}
