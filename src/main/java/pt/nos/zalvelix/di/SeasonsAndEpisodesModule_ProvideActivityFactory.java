/*
 * Supplies an Activity from SeasonsAndEpisodesModule for a SeasonsAndEpisodesFragment. get() pulls
 * the fragment from its provider on each call and keeps no result. The static provideActivity lets
 * a caller that already holds the fragment skip the provider, as the seasons component does.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment;

public final class SeasonsAndEpisodesModule_ProvideActivityFactory implements Factory<Activity> {
  private final SeasonsAndEpisodesModule module;

  private final Provider<SeasonsAndEpisodesFragment> seasonsAndEpisodesFragmentProvider;

  public SeasonsAndEpisodesModule_ProvideActivityFactory(SeasonsAndEpisodesModule module,
      Provider<SeasonsAndEpisodesFragment> seasonsAndEpisodesFragmentProvider) {
    this.module = module;
    this.seasonsAndEpisodesFragmentProvider = seasonsAndEpisodesFragmentProvider;
  }

  @Override
  public Activity get() {
    // The provider is queried on every call, so a provider that returns different fragments can
    // yield different activities.
    return provideActivity(module, seasonsAndEpisodesFragmentProvider.get());
  }

  public static SeasonsAndEpisodesModule_ProvideActivityFactory create(
      SeasonsAndEpisodesModule module,
      Provider<SeasonsAndEpisodesFragment> seasonsAndEpisodesFragmentProvider) {
    // Does the same as the constructor.
    return new SeasonsAndEpisodesModule_ProvideActivityFactory(module, seasonsAndEpisodesFragmentProvider);
  }

  public static Activity provideActivity(SeasonsAndEpisodesModule instance,
      SeasonsAndEpisodesFragment seasonsAndEpisodesFragment) {
    // Throws NullPointerException when the module's provideActivity returns null, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(seasonsAndEpisodesFragment));
  }
}
