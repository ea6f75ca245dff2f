/*
 * Supplies the welcome graph's Activity by asking WelcomeModule for it from a WelcomeFragment and
 * rejecting a null result. The static provideActivity serves direct callers, while get() first
 * resolves the fragment from its Provider.
 */
package pt.nos.welcome.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.di.factories.WelcomeModule;
import pt.nos.welcome.ui.WelcomeFragment;

public final class WelcomeModule_ProvideActivityFactory implements Factory<Activity> {
  private final WelcomeModule module;

  private final Provider<WelcomeFragment> welcomeFragmentProvider;

  public WelcomeModule_ProvideActivityFactory(WelcomeModule module,
      Provider<WelcomeFragment> welcomeFragmentProvider) {
    this.module = module;
    this.welcomeFragmentProvider = welcomeFragmentProvider;
  }

  @Override
  public Activity get() {
    // Fetches the fragment from the provider on every call rather than storing it.
    return provideActivity(module, welcomeFragmentProvider.get());
  }

  public static WelcomeModule_ProvideActivityFactory create(WelcomeModule module,
      Provider<WelcomeFragment> welcomeFragmentProvider) {
    return new WelcomeModule_ProvideActivityFactory(module, welcomeFragmentProvider);
  }

  public static Activity provideActivity(WelcomeModule instance,
      WelcomeFragment welcomeFragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(welcomeFragment));
  }
}
