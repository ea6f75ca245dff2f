/*
 * Exposes FilterListModule's activity lookup as a Factory<Activity>. get() takes the current
 * fragment from the provider and hands it to the module, while the static provideActivity lets
 * callers skip the factory and pass a fragment directly.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.player.ui.filterlist.PlayerFilterListFragment;

public final class FilterListModule_ProvideActivityFactory implements Factory<Activity> {
  private final FilterListModule module;

  private final Provider<PlayerFilterListFragment> playerFilterListFragmentProvider;

  public FilterListModule_ProvideActivityFactory(FilterListModule module,
      Provider<PlayerFilterListFragment> playerFilterListFragmentProvider) {
    this.module = module;
    this.playerFilterListFragmentProvider = playerFilterListFragmentProvider;
  }

  /**
   * Asks the provider again on every call, so the result follows whichever fragment it supplies at
   * that moment.
   */
  @Override
  public Activity get() {
    return provideActivity(module, playerFilterListFragmentProvider.get());
  }

  public static FilterListModule_ProvideActivityFactory create(FilterListModule module,
      Provider<PlayerFilterListFragment> playerFilterListFragmentProvider) {
    return new FilterListModule_ProvideActivityFactory(module, playerFilterListFragmentProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so callers never receive a null
   * activity.
   */
  public static Activity provideActivity(FilterListModule instance,
      PlayerFilterListFragment playerFilterListFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(playerFilterListFragment));
  }
}
