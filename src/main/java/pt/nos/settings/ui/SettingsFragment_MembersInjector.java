/*
 * Field injection for SettingsFragment: each static method writes one dependency straight into a
 * field of a fragment that already exists. Those fields must be reachable from this package, and
 * each stays unset until its method runs.
 */
package pt.nos.settings.ui;

import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a SettingsFragment that already exists.
 */
public final class SettingsFragment_MembersInjector {
  public static void injectAnalyticsManager(SettingsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMenuController(SettingsFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }

  public static void injectSettingsViewModel(SettingsFragment instance, SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
