/*
 * Sets a CheckoutFragment's checkoutViewModel field from a provider, either through injectMembers
 * or through the static setter.
 */
package pt.nos.checkout.ui.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<CheckoutViewModel> checkoutViewModelProvider;

  public CheckoutFragment_MembersInjector(Provider<CheckoutViewModel> checkoutViewModelProvider) {
    this.checkoutViewModelProvider = checkoutViewModelProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<CheckoutViewModel> checkoutViewModelProvider) {
    return new CheckoutFragment_MembersInjector(checkoutViewModelProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Takes a new value from the provider on each injection.
    injectCheckoutViewModel(instance, checkoutViewModelProvider.get());
  }

  public static void injectCheckoutViewModel(CheckoutFragment instance,
      CheckoutViewModel checkoutViewModel) {
    // Assigns the field directly, so the field must stay accessible from this package.
    instance.checkoutViewModel = checkoutViewModel;
  }
}
