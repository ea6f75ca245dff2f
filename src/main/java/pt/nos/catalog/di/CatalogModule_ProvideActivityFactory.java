/*
 * Supplies the Activity for the catalog graph by asking CatalogModule.provideActivity for it,
 * given a CatalogFragment. The instance path get() fetches the fragment from its provider on every
 * call. The static provideActivity lets a component pass a fragment it already holds.
 */
package pt.nos.catalog.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.catalog.ui.CatalogFragment;

public final class CatalogModule_ProvideActivityFactory implements Factory<Activity> {
  private final CatalogModule module;

  private final Provider<CatalogFragment> catalogFragmentProvider;

  public CatalogModule_ProvideActivityFactory(CatalogModule module,
      Provider<CatalogFragment> catalogFragmentProvider) {
    this.module = module;
    this.catalogFragmentProvider = catalogFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, catalogFragmentProvider.get());
  }

  public static CatalogModule_ProvideActivityFactory create(CatalogModule module,
      Provider<CatalogFragment> catalogFragmentProvider) {
    return new CatalogModule_ProvideActivityFactory(module, catalogFragmentProvider);
  }

  public static Activity provideActivity(CatalogModule instance,
      CatalogFragment catalogFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(catalogFragment));
  }
}
