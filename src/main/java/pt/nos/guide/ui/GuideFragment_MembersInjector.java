package pt.nos.guide.ui;

import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a GuideFragment that already exists.
 */
public final class GuideFragment_MembersInjector {
  public static void injectViewModel(GuideFragment instance, GuideViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /** The fragment keeps no analytics manager: its own onAttach takes one from the component and drops it. */
  public static void injectAnalyticsManager(GuideFragment instance, AnalyticsManager analyticsManager) {
  }

  public static void injectMenuController(GuideFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }
}
