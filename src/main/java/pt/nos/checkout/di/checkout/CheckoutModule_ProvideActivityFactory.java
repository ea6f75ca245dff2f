/*
 * Supplies the checkout Activity to Dagger by passing a CheckoutFragment, taken from its provider,
 * to CheckoutModule.provideActivity; get() and the static helper both go through the same
 * null-checked call.
 */
package pt.nos.checkout.di.checkout;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.checkout.ui.checkout.CheckoutFragment;

public final class CheckoutModule_ProvideActivityFactory implements Factory<Activity> {
  private final CheckoutModule module;

  private final Provider<CheckoutFragment> checkoutFragmentProvider;

  public CheckoutModule_ProvideActivityFactory(CheckoutModule module,
      Provider<CheckoutFragment> checkoutFragmentProvider) {
    this.module = module;
    this.checkoutFragmentProvider = checkoutFragmentProvider;
  }

  @Override
  public Activity get() {
    // Nothing is cached: each call asks the provider for a fragment and asks the module again.
    return provideActivity(module, checkoutFragmentProvider.get());
  }

  public static CheckoutModule_ProvideActivityFactory create(CheckoutModule module,
      Provider<CheckoutFragment> checkoutFragmentProvider) {
    return new CheckoutModule_ProvideActivityFactory(module, checkoutFragmentProvider);
  }

  public static Activity provideActivity(CheckoutModule instance, CheckoutFragment fragment) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(fragment));
  }
}
