/*
 * Supplies an Activity from WhereToWatchModule for a WhereToWatchFragment. get() asks its provider
 * for the fragment every time and caches nothing. The static provideActivity takes a fragment
 * directly, which is how the where-to-watch component calls it.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment;

public final class WhereToWatchModule_ProvideActivityFactory implements Factory<Activity> {
  private final WhereToWatchModule module;

  private final Provider<WhereToWatchFragment> whereToWatchFragmentProvider;

  public WhereToWatchModule_ProvideActivityFactory(WhereToWatchModule module,
      Provider<WhereToWatchFragment> whereToWatchFragmentProvider) {
    this.module = module;
    this.whereToWatchFragmentProvider = whereToWatchFragmentProvider;
  }

  @Override
  public Activity get() {
    // Each call reads the provider again and repeats the module call.
    return provideActivity(module, whereToWatchFragmentProvider.get());
  }

  public static WhereToWatchModule_ProvideActivityFactory create(WhereToWatchModule module,
      Provider<WhereToWatchFragment> whereToWatchFragmentProvider) {
    // Equivalent to calling the constructor.
    return new WhereToWatchModule_ProvideActivityFactory(module, whereToWatchFragmentProvider);
  }

  public static Activity provideActivity(WhereToWatchModule instance,
      WhereToWatchFragment whereToWatchFragment) {
    // A null from the module's provideActivity throws NullPointerException, so callers always get
    // a non-null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(whereToWatchFragment));
  }
}
