/*
 * Applies the same pattern to PlayerModule and produces a FragmentActivity. get() pulls the
 * fragment from the provider, and the static provideActivity, which DaggerPlayerComponent calls
 * directly with its stored fragment, performs the module call and the null check.
 */
package pt.nos.player.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.player.ui.PlayerFragment;

public final class PlayerModule_ProvideActivityFactory implements Factory<FragmentActivity> {
  private final PlayerModule module;

  private final Provider<PlayerFragment> playerFragmentProvider;

  public PlayerModule_ProvideActivityFactory(PlayerModule module,
      Provider<PlayerFragment> playerFragmentProvider) {
    this.module = module;
    this.playerFragmentProvider = playerFragmentProvider;
  }

  /**
   * Queries the provider on each call instead of caching the fragment.
   */
  @Override
  public FragmentActivity get() {
    return provideActivity(module, playerFragmentProvider.get());
  }

  public static PlayerModule_ProvideActivityFactory create(PlayerModule module,
      Provider<PlayerFragment> playerFragmentProvider) {
    return new PlayerModule_ProvideActivityFactory(module, playerFragmentProvider);
  }

  /**
   * A null from PlayerModule.provideActivity becomes a NullPointerException here instead of
   * reaching callers.
   */
  public static FragmentActivity provideActivity(PlayerModule instance,
      PlayerFragment playerFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(playerFragment));
  }
}
