/*
 * Static setters that assign each injected dependency directly to the matching field of an
 * existing CatalogSectionsFragment, one field per call. The fields must stay visible from this
 * package, and a second call replaces the earlier value.
 */
package pt.nos.catalog.ui.sections;

import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a CatalogSectionsFragment that already exists.
 */
public final class CatalogSectionsFragment_MembersInjector {
  public static void injectSectionsViewModel(CatalogSectionsFragment instance, CatalogSectionsViewModel sectionsViewModel) {
    instance.sectionsViewModel = sectionsViewModel;
  }

  public static void injectMenuController(CatalogSectionsFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }

  public static void injectAnalyticsManager(CatalogSectionsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
