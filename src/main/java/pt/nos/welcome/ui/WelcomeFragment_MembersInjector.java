package pt.nos.welcome.ui;

import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a WelcomeFragment that already exists.
 */
public final class WelcomeFragment_MembersInjector {
  /** The fragment takes its view model from welcomeViewModelProvider: it gives the injected one. */
  public static void injectMainViewModel(WelcomeFragment instance, WelcomeViewModel mainViewModel) {
    instance.welcomeViewModelProvider = () -> mainViewModel;
  }

  public static void injectAnalyticsManager(WelcomeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMenuController(WelcomeFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }
}
