/*
 * Static setters that each write one dependency straight into the matching field of an existing
 * MenuFragment, so those fields must be reachable from this package. The methods don't depend on
 * each other and only assign, so they can run in any order. In several of them the parameter type,
 * not the name, shows what is stored: the field called channelController holds a
 * PlaybackStateHolder.
 */
package pt.nos.menu;

import app.navigation.BottomMenuColorManager;
import com.google.android.gms.cast.framework.CastContext;
import dagger.Lazy;
import player.controls.ChannelListenerHolder;
import player.controls.ErrorListenerHolder;
import player.controls.PlaybackStateHolder;
import player.controls.PlayerController;
import player.controls.ToggleListenerHolder;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a MenuFragment that already exists.
 */
public final class MenuFragment_MembersInjector {
  public static void injectChannelController(MenuFragment instance, PlaybackStateHolder channelController) {
    instance.channelController = channelController;
  }

  public static void injectMenuViewModel(MenuFragment instance, MenuViewModel menuViewModel) {
    instance.menuViewModel = menuViewModel;
  }

  /**
   * menuItemHelper holds a BottomMenuColorManager.
   */
  public static void injectMenuItemHelper(MenuFragment instance, BottomMenuColorManager menuItemHelper) {
    instance.menuItemHelper = menuItemHelper;
  }

  /**
   * menuController holds a PlayerController, and guideController and zalveLixController below hold
   * ChannelListenerHolder and ErrorListenerHolder.
   */
  public static void injectMenuController(MenuFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }

  /** The catalog controller is the fragment's actionController (the component's toggleListenerHolder). */
  public static void injectCatalogController(MenuFragment instance, ToggleListenerHolder catalogController) {
    instance.actionController = catalogController;
  }

  public static void injectGuideController(MenuFragment instance, ChannelListenerHolder guideController) {
    instance.guideController = guideController;
  }

  public static void injectZalveLixController(MenuFragment instance, ErrorListenerHolder zalveLixController) {
    instance.zalveLixController = zalveLixController;
  }

  public static void injectAnalyticsManager(MenuFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Stores the Dagger Lazy wrapper, not a CastContext, so the context is obtained only when the
   * fragment calls get() on it.
   */
  public static void injectCastContext(MenuFragment instance, Lazy<CastContext> castContext) {
    instance.castContext = castContext;
  }
}
