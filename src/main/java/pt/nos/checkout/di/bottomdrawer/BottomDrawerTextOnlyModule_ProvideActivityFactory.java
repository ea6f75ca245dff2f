/*
 * Supplies the Activity for the bottom drawer component by asking the module to derive it from an
 * ActionDrawerFragment. get pulls a fragment from the provider on every call and passes it to the
 * static provideActivity. The component also calls that static method directly, using a fragment
 * it already holds.
 */
package pt.nos.checkout.di.bottomdrawer;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.ui.bottomdrawer.ActionDrawerFragment;

public final class BottomDrawerTextOnlyModule_ProvideActivityFactory implements Factory<Activity> {
  private final BottomDrawerTextOnlyModule module;

  private final Provider<ActionDrawerFragment> bottomDrawerTextOnlyFragmentProvider;

  public BottomDrawerTextOnlyModule_ProvideActivityFactory(BottomDrawerTextOnlyModule module,
      Provider<ActionDrawerFragment> bottomDrawerTextOnlyFragmentProvider) {
    this.module = module;
    this.bottomDrawerTextOnlyFragmentProvider = bottomDrawerTextOnlyFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, bottomDrawerTextOnlyFragmentProvider.get());
  }

  public static BottomDrawerTextOnlyModule_ProvideActivityFactory create(
      BottomDrawerTextOnlyModule module,
      Provider<ActionDrawerFragment> bottomDrawerTextOnlyFragmentProvider) {
    return new BottomDrawerTextOnlyModule_ProvideActivityFactory(module, bottomDrawerTextOnlyFragmentProvider);
  }

  /**
   * Shared by get and by the component, so the null check applies on both paths.
   */
  public static Activity provideActivity(BottomDrawerTextOnlyModule instance,
      ActionDrawerFragment bottomDrawerTextOnlyFragment) {
    // Throws NullPointerException if the module returns null, since a provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(bottomDrawerTextOnlyFragment));
  }
}
