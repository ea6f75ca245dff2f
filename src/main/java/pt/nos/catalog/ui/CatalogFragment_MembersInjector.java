/*
 * Static setters that write each injected dependency straight into the matching field of an
 * existing CatalogFragment, one field per call, with no checks. The fields are assigned directly,
 * so they must stay visible from pt.nos.catalog.ui, and calling a setter again replaces the
 * earlier value.
 */
package pt.nos.catalog.ui;

import player.controls.PlayerController;
import player.controls.ToggleListenerHolder;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a CatalogFragment that already exists.
 */
public final class CatalogFragment_MembersInjector {
  public static void injectAnalyticsManager(CatalogFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCatalogController(CatalogFragment instance, ToggleListenerHolder catalogController) {
    instance.catalogController = catalogController;
  }

  public static void injectCatalogViewModel(CatalogFragment instance, CatalogViewModel catalogViewModel) {
    instance.catalogViewModel = catalogViewModel;
  }

  public static void injectMenuController(CatalogFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }
}
