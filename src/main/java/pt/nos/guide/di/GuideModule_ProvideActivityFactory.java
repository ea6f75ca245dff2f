/*
 * Exposes GuideModule's provideActivity as a Dagger Factory. get reads the fragment from its
 * provider on each call and passes it, with the stored module, to the static provideActivity,
 * which DaggerGuideComponent also calls directly.
 */
package pt.nos.guide.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.guide.ui.GuideFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuideModule_ProvideActivityFactory implements Factory<Activity> {
  private final GuideModule module;

  private final Provider<GuideFragment> guideFragmentProvider;

  public GuideModule_ProvideActivityFactory(GuideModule module,
      Provider<GuideFragment> guideFragmentProvider) {
    this.module = module;
    this.guideFragmentProvider = guideFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, guideFragmentProvider.get());
  }

  public static GuideModule_ProvideActivityFactory create(GuideModule module,
      Provider<GuideFragment> guideFragmentProvider) {
    return new GuideModule_ProvideActivityFactory(module, guideFragmentProvider);
  }

  public static Activity provideActivity(GuideModule instance, GuideFragment guideFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(guideFragment));
  }
}
