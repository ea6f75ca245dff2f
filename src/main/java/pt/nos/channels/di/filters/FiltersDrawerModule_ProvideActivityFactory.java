/*
 * Supplies the Activity that FiltersDrawerModule derives from a FiltersDrawerFragment, in two
 * ways. get() pulls the fragment from its provider on every call. The static provideActivity takes
 * a fragment the caller already holds, and the component uses that path directly.
 */
package pt.nos.channels.di.filters;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.filters.FiltersDrawerFragment;

public final class FiltersDrawerModule_ProvideActivityFactory implements Factory<Activity> {
  private final FiltersDrawerModule module;

  private final Provider<FiltersDrawerFragment> filtersDrawerFragmentProvider;

  public FiltersDrawerModule_ProvideActivityFactory(FiltersDrawerModule module,
      Provider<FiltersDrawerFragment> filtersDrawerFragmentProvider) {
    this.module = module;
    this.filtersDrawerFragmentProvider = filtersDrawerFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, filtersDrawerFragmentProvider.get());
  }

  public static FiltersDrawerModule_ProvideActivityFactory create(FiltersDrawerModule module,
      Provider<FiltersDrawerFragment> filtersDrawerFragmentProvider) {
    return new FiltersDrawerModule_ProvideActivityFactory(module, filtersDrawerFragmentProvider);
  }

  public static Activity provideActivity(FiltersDrawerModule instance,
      FiltersDrawerFragment filtersDrawerFragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(filtersDrawerFragment));
  }
}
