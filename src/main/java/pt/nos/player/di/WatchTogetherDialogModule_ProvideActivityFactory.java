/*
 * Supplies the Activity binding by resolving the WatchTogetherDialogFragment from its provider and
 * passing it to the module's provideActivity method. The Activity is therefore derived from the
 * fragment each time get() runs, rather than stored in this factory.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.player.ui.WatchTogetherDialogFragment;

public final class WatchTogetherDialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final WatchTogetherDialogModule module;

  private final Provider<WatchTogetherDialogFragment> watchTogetherDialogFragmentProvider;

  public WatchTogetherDialogModule_ProvideActivityFactory(WatchTogetherDialogModule module,
      Provider<WatchTogetherDialogFragment> watchTogetherDialogFragmentProvider) {
    this.module = module;
    this.watchTogetherDialogFragmentProvider = watchTogetherDialogFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is resolved before the module method runs, so a provider failure means the
    // module is never called.
    return provideActivity(module, watchTogetherDialogFragmentProvider.get());
  }

  public static WatchTogetherDialogModule_ProvideActivityFactory create(
      WatchTogetherDialogModule module,
      Provider<WatchTogetherDialogFragment> watchTogetherDialogFragmentProvider) {
    return new WatchTogetherDialogModule_ProvideActivityFactory(module, watchTogetherDialogFragmentProvider);
  }

  public static Activity provideActivity(WatchTogetherDialogModule module,
      WatchTogetherDialogFragment watchTogetherDialogFragment) {
    // A null result from the module raises an exception here, so anything injected with this
    // binding never receives a null Activity.
    return Preconditions.checkNotNullFromProvides(module.provideActivity(watchTogetherDialogFragment));
  }
}
