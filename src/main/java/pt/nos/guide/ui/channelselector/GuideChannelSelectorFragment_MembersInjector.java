/*
 * Each of the two static setters writes its argument straight into one field of the given fragment
 * and keeps whatever object comes in; neither depends on the other being called first.
 */
package pt.nos.guide.ui.channelselector;

import player.controls.PlayerController;

/**
 * Sets the injected fields of a GuideChannelSelectorFragment that already exists.
 */
public final class GuideChannelSelectorFragment_MembersInjector {
  public static void injectGuideChannelSelectorViewModel(GuideChannelSelectorFragment instance, GuideChannelSelectorViewModel guideChannelSelectorViewModel) {
    instance.guideChannelSelectorViewModel = guideChannelSelectorViewModel;
  }

  public static void injectMenuController(GuideChannelSelectorFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }
}
