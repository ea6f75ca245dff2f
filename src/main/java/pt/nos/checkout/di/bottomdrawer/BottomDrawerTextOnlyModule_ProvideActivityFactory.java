package pt.nos.checkout.di.bottomdrawer;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.checkout.ui.bottomdrawer.BottomDrawerTextOnlyFragment;

/**
 * Dagger factory for the Activity from BottomDrawerTextOnlyModule. Nothing is cached: each get()
 * pulls the fragment from the provider again and reruns the module method.
 */
public final class BottomDrawerTextOnlyModule_ProvideActivityFactory implements Factory<Activity> {
  private final BottomDrawerTextOnlyModule module;

  private final Provider<BottomDrawerTextOnlyFragment> bottomDrawerTextOnlyFragmentProvider;

  public BottomDrawerTextOnlyModule_ProvideActivityFactory(BottomDrawerTextOnlyModule module,
      Provider<BottomDrawerTextOnlyFragment> bottomDrawerTextOnlyFragmentProvider) {
    this.module = module;
    this.bottomDrawerTextOnlyFragmentProvider = bottomDrawerTextOnlyFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, bottomDrawerTextOnlyFragmentProvider.get());
  }

  public static BottomDrawerTextOnlyModule_ProvideActivityFactory create(
      BottomDrawerTextOnlyModule module,
      Provider<BottomDrawerTextOnlyFragment> bottomDrawerTextOnlyFragmentProvider) {
    return new BottomDrawerTextOnlyModule_ProvideActivityFactory(module, bottomDrawerTextOnlyFragmentProvider);
  }

  public static Activity provideActivity(BottomDrawerTextOnlyModule instance,
      BottomDrawerTextOnlyFragment bottomDrawerTextOnlyFragment) {
    // A null return from the module method fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(bottomDrawerTextOnlyFragment));
  }
}
