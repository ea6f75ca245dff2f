/*
 * Turns the module's fragment-to-Activity method into a Factory<Activity>. get() takes a fragment
 * from the provider and hands it to the static provideActivity, which callers holding a fragment
 * can also use directly.
 */
package pt.nos.channels.di.channels;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.channels.ui.channels.ChannelsFragment;

public final class ChannelsModule_ProvideActivityFactory implements Factory<Activity> {
  private final ChannelsModule module;

  private final Provider<ChannelsFragment> channelsFragmentProvider;

  public ChannelsModule_ProvideActivityFactory(ChannelsModule module,
      Provider<ChannelsFragment> channelsFragmentProvider) {
    this.module = module;
    this.channelsFragmentProvider = channelsFragmentProvider;
  }

  @Override
  public Activity get() {
    // Nothing is cached: every call asks the provider for a fragment and the module for an
    // Activity again.
    return provideActivity(module, channelsFragmentProvider.get());
  }

  public static ChannelsModule_ProvideActivityFactory create(ChannelsModule module,
      Provider<ChannelsFragment> channelsFragmentProvider) {
    return new ChannelsModule_ProvideActivityFactory(module, channelsFragmentProvider);
  }

  public static Activity provideActivity(ChannelsModule instance,
      ChannelsFragment channelsFragment) {
    // If the module returns null, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(channelsFragment));
  }
}
