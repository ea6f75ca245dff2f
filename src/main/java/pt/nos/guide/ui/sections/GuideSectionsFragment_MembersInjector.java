/*
 * Four static setters, each putting one dependency into the fragment's same-named field and doing
 * nothing else, so they may run in any order.
 */
package pt.nos.guide.ui.sections;

import player.controls.ChannelListenerHolder;
import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a GuideSectionsFragment that already exists.
 */
public final class GuideSectionsFragment_MembersInjector {
  public static void injectAnalyticsManager(GuideSectionsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * In the app component, guideController() and channelListenerHolder() return the same single
   * instance, so either fits here.
   */
  public static void injectGuideController(GuideSectionsFragment instance, ChannelListenerHolder guideController) {
    instance.guideController = guideController;
  }

  public static void injectMenuController(GuideSectionsFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }

  public static void injectViewModel(GuideSectionsFragment instance, GuideSectionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
