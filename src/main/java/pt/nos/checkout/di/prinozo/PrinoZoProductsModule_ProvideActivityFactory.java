/*
 * Supplies the Activity for the products component by reading the fragment from a provider and
 * passing it to PrinoZoProductsModule.provideActivity. A static helper lets the component make the
 * same call directly when it already holds the fragment.
 */
package pt.nos.checkout.di.prinozo;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment;

public final class PrinoZoProductsModule_ProvideActivityFactory implements Factory<Activity> {
  private final PrinoZoProductsModule module;

  private final Provider<PrinoZoProductsFragment> prinoZoProductsFragmentProvider;

  public PrinoZoProductsModule_ProvideActivityFactory(PrinoZoProductsModule module,
      Provider<PrinoZoProductsFragment> prinoZoProductsFragmentProvider) {
    this.module = module;
    this.prinoZoProductsFragmentProvider = prinoZoProductsFragmentProvider;
  }

  @Override
  public Activity get() {
    // Reads the provider on every call, so whether each call uses the same fragment depends on
    // that provider.
    return provideActivity(module, prinoZoProductsFragmentProvider.get());
  }

  public static PrinoZoProductsModule_ProvideActivityFactory create(
      PrinoZoProductsModule module,
      Provider<PrinoZoProductsFragment> prinoZoProductsFragmentProvider) {
    return new PrinoZoProductsModule_ProvideActivityFactory(module, prinoZoProductsFragmentProvider);
  }

  public static Activity provideActivity(PrinoZoProductsModule instance,
      PrinoZoProductsFragment prinoZoProductsFragment) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(prinoZoProductsFragment));
  }
}
