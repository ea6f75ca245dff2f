/*
 * Adapts the module's provideActivity to a Dagger Factory: get() pulls the fragment from a
 * Provider and delegates to the static provideActivity. DaggerGuideSectionsComponent calls that
 * static method directly with its stored fragment, bypassing the Provider and any factory
 * instance.
 */
package pt.nos.guide.di.sections;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.guide.ui.sections.GuideSectionsFragment;

public final class GuideSectionsModule_ProvideActivityFactory implements Factory<Activity> {
  private final GuideSectionsModule module;

  private final Provider<GuideSectionsFragment> guideSectionsFragmentProvider;

  public GuideSectionsModule_ProvideActivityFactory(GuideSectionsModule module,
      Provider<GuideSectionsFragment> guideSectionsFragmentProvider) {
    this.module = module;
    this.guideSectionsFragmentProvider = guideSectionsFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is taken from the Provider again on each get(); no Activity is stored between
    // calls.
    return provideActivity(module, guideSectionsFragmentProvider.get());
  }

  public static GuideSectionsModule_ProvideActivityFactory create(GuideSectionsModule module,
      Provider<GuideSectionsFragment> guideSectionsFragmentProvider) {
    // Only stores the two arguments; nothing is resolved until get().
    return new GuideSectionsModule_ProvideActivityFactory(module, guideSectionsFragmentProvider);
  }

  public static Activity provideActivity(GuideSectionsModule instance,
      GuideSectionsFragment guideSectionsFragment) {
    // A null from the module's provideActivity throws NullPointerException here, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(guideSectionsFragment));
  }
}
