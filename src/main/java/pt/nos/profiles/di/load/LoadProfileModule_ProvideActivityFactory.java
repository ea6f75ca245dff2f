/*
 * Provides the Activity for the profile loading screen by delegating to LoadProfileModule with a
 * LoadProfileFragment. The get method fetches the fragment from its Provider on every call, while
 * the static provideActivity, used by DaggerLoadProfileComponent, takes the fragment directly.
 */
package pt.nos.profiles.di.load;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.profiles.ui.load.LoadProfileFragment;

public final class LoadProfileModule_ProvideActivityFactory implements Factory<Activity> {
  private final LoadProfileModule module;

  private final Provider<LoadProfileFragment> loadProfileFragmentProvider;

  public LoadProfileModule_ProvideActivityFactory(LoadProfileModule module,
      Provider<LoadProfileFragment> loadProfileFragmentProvider) {
    this.module = module;
    this.loadProfileFragmentProvider = loadProfileFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, loadProfileFragmentProvider.get());
  }

  public static LoadProfileModule_ProvideActivityFactory create(LoadProfileModule module,
      Provider<LoadProfileFragment> loadProfileFragmentProvider) {
    return new LoadProfileModule_ProvideActivityFactory(module, loadProfileFragmentProvider);
  }

  public static Activity provideActivity(LoadProfileModule module,
      LoadProfileFragment loadProfileFragment) {
    // Turns a null from the module into a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideActivity(loadProfileFragment));
  }
}
