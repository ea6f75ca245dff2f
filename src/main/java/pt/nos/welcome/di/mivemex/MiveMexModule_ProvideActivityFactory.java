/*
 * Adapts the module's provideActivity method to Dagger's Factory interface. The static
 * provideActivity calls the module with a fragment and rejects a null result. get() does the same
 * with a fragment taken from the provider at call time. The component calls the static method
 * directly, so it needs no factory instance.
 */
package pt.nos.welcome.di.mivemex;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.welcome.ui.mivemex.MiveMexFragment;

public final class MiveMexModule_ProvideActivityFactory implements Factory<Activity> {
  private final MiveMexModule module;

  private final Provider<MiveMexFragment> miveMexFragmentProvider;

  public MiveMexModule_ProvideActivityFactory(MiveMexModule module,
      Provider<MiveMexFragment> miveMexFragmentProvider) {
    this.module = module;
    this.miveMexFragmentProvider = miveMexFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, miveMexFragmentProvider.get());
  }

  public static MiveMexModule_ProvideActivityFactory create(
      MiveMexModule module,
      Provider<MiveMexFragment> miveMexFragmentProvider) {
    return new MiveMexModule_ProvideActivityFactory(module, miveMexFragmentProvider);
  }

  public static Activity provideActivity(MiveMexModule instance,
      MiveMexFragment miveMexFragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(miveMexFragment));
  }
}
