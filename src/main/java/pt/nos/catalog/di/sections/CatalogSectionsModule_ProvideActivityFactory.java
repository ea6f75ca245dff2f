/*
 * Resolves the Activity for the catalog sections graph through
 * CatalogSectionsModule.provideActivity, given a CatalogSectionsFragment. get() reads the fragment
 * from its provider each time it runs. The static provideActivity serves callers that already hold
 * the fragment, such as DaggerCatalogSectionsComponent.
 */
package pt.nos.catalog.di.sections;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.catalog.ui.sections.CatalogSectionsFragment;

public final class CatalogSectionsModule_ProvideActivityFactory implements Factory<Activity> {
  private final CatalogSectionsModule module;

  private final Provider<CatalogSectionsFragment> sectionsFragmentProvider;

  public CatalogSectionsModule_ProvideActivityFactory(CatalogSectionsModule module,
      Provider<CatalogSectionsFragment> sectionsFragmentProvider) {
    this.module = module;
    this.sectionsFragmentProvider = sectionsFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, sectionsFragmentProvider.get());
  }

  public static CatalogSectionsModule_ProvideActivityFactory create(CatalogSectionsModule module,
      Provider<CatalogSectionsFragment> sectionsFragmentProvider) {
    return new CatalogSectionsModule_ProvideActivityFactory(module, sectionsFragmentProvider);
  }

  public static Activity provideActivity(CatalogSectionsModule instance,
      CatalogSectionsFragment sectionsFragment) {
    // A null result from the module becomes a NullPointerException here, so no caller ever
    // receives a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(sectionsFragment));
  }
}
