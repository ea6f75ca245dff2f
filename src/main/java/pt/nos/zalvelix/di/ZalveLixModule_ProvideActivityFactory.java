/*
 * Gives Dagger an Activity for a ZalveLixFragment by handing the fragment to
 * ZalveLixModule.provideActivity. The instance get() and the static provideActivity end in the
 * same null check, and the static form lets a caller pass a fragment it already holds.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.zalvelix.ui.ZalveLixFragment;

/**
 * Supplies the Activity from ZalveLixModule for a ZalveLixFragment. get() asks the
 * provider for the fragment on every call and keeps no result.
 */
public final class ZalveLixModule_ProvideActivityFactory implements Factory<Activity> {
  private final ZalveLixModule module;

  private final Provider<ZalveLixFragment> zalveLixFragmentProvider;

  public ZalveLixModule_ProvideActivityFactory(ZalveLixModule module,
      Provider<ZalveLixFragment> zalveLixFragmentProvider) {
    this.module = module;
    this.zalveLixFragmentProvider = zalveLixFragmentProvider;
  }

  @Override
  public Activity get() {
    // Asks the provider again and repeats the module call every time, so a provider that returns
    // different fragments can give different activities.
    return provideActivity(module, zalveLixFragmentProvider.get());
  }

  public static ZalveLixModule_ProvideActivityFactory create(ZalveLixModule module,
      Provider<ZalveLixFragment> zalveLixFragmentProvider) {
    // Same result as calling the constructor directly.
    return new ZalveLixModule_ProvideActivityFactory(module, zalveLixFragmentProvider);
  }

  public static Activity provideActivity(ZalveLixModule instance,
      ZalveLixFragment zalveLixFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither path yields a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(zalveLixFragment));
  }
}
