/*
 * Turns the module's fragment-to-Activity method into a Factory<Activity>. get() pulls a
 * FavouritesFragment from its provider and passes it to the static provideActivity, which callers
 * that already hold a fragment can also call directly.
 */
package pt.nos.channels.di.favourites;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.channels.ui.favourites.FavouritesFragment;

public final class FavouritesModule_ProvideActivityFactory implements Factory<Activity> {
  private final FavouritesModule module;

  private final Provider<FavouritesFragment> favouritesFragmentProvider;

  public FavouritesModule_ProvideActivityFactory(FavouritesModule module,
      Provider<FavouritesFragment> favouritesFragmentProvider) {
    this.module = module;
    this.favouritesFragmentProvider = favouritesFragmentProvider;
  }

  @Override
  public Activity get() {
    // Nothing is cached: each call queries the provider and then the module again.
    return provideActivity(module, favouritesFragmentProvider.get());
  }

  public static FavouritesModule_ProvideActivityFactory create(FavouritesModule module,
      Provider<FavouritesFragment> favouritesFragmentProvider) {
    return new FavouritesModule_ProvideActivityFactory(module, favouritesFragmentProvider);
  }

  public static Activity provideActivity(FavouritesModule instance,
      FavouritesFragment favouritesFragment) {
    // A null Activity from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(favouritesFragment));
  }
}
