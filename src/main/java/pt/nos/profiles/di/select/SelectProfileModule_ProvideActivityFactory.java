/*
 * Supplies the Activity for the select-profile screen by passing a SelectProfileFragment to
 * SelectProfileModule.provideActivity. The instance form reads the fragment from a Provider on
 * each get(), while the static provideActivity lets a component call the module directly with a
 * fragment it already holds.
 */
package pt.nos.profiles.di.select;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.profiles.ui.select.SelectProfileFragment;

public final class SelectProfileModule_ProvideActivityFactory implements Factory<Activity> {
  private final SelectProfileModule module;

  private final Provider<SelectProfileFragment> selectProfileFragmentProvider;

  public SelectProfileModule_ProvideActivityFactory(SelectProfileModule module,
      Provider<SelectProfileFragment> selectProfileFragmentProvider) {
    this.module = module;
    this.selectProfileFragmentProvider = selectProfileFragmentProvider;
  }

  @Override
  public Activity get() {
    // Queries the provider anew on every call, so the activity returned follows whichever fragment
    // the provider yields at that moment.
    return provideActivity(module, selectProfileFragmentProvider.get());
  }

  public static SelectProfileModule_ProvideActivityFactory create(SelectProfileModule module,
      Provider<SelectProfileFragment> selectProfileFragmentProvider) {
    return new SelectProfileModule_ProvideActivityFactory(module, selectProfileFragmentProvider);
  }

  public static Activity provideActivity(SelectProfileModule instance,
      SelectProfileFragment selectProfileFragment) {
    // Throws if the module returns null, so callers of this method never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(selectProfileFragment));
  }
}
