/*
 * Supplies the Activity that ChannelListModule derives from the player channel list fragment,
 * through the Dagger Factory interface. get() takes a fragment from the provider on each call and
 * passes it, with the module, to the static provideActivity. A component that already holds the
 * fragment calls that static method directly and skips the provider.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.player.ui.channellist.PlayerChannelListFragment;

public final class ChannelListModule_ProvideActivityFactory implements Factory<Activity> {
  private final ChannelListModule module;

  private final Provider<PlayerChannelListFragment> playerChannelListFragmentProvider;

  public ChannelListModule_ProvideActivityFactory(ChannelListModule module,
      Provider<PlayerChannelListFragment> playerChannelListFragmentProvider) {
    this.module = module;
    this.playerChannelListFragmentProvider = playerChannelListFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, playerChannelListFragmentProvider.get());
  }

  public static ChannelListModule_ProvideActivityFactory create(ChannelListModule module,
      Provider<PlayerChannelListFragment> playerChannelListFragmentProvider) {
    return new ChannelListModule_ProvideActivityFactory(module, playerChannelListFragmentProvider);
  }

  public static Activity provideActivity(ChannelListModule module,
      PlayerChannelListFragment playerChannelListFragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideActivity(playerChannelListFragment));
  }
}
