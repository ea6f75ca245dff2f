/*
 * Fills six injected fields of an existing PlayerFragment rather than constructing one.
 * injectMembers pulls one value from each stored provider and routes it through a static per-field
 * setter that writes directly to the fragment's field. Because of this, those fields must remain
 * visible from this package. The static setters can also be called on their own to set a single
 * field.
 */
package pt.nos.player.ui;

import com.google.android.gms.cast.framework.CastContext;

import dagger.MembersInjector;

import javax.inject.Provider;

import player.controls.PlaybackStateHolder;
import pt.nos.iris.online.controller.MenuController;
import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CastContext> castContextProvider;

  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Supplies the PlaybackStateHolder that ends up in the fragment's channelController field.
   */
  private final Provider<PlaybackStateHolder> channelControllerProvider;

  private final Provider<MenuController> menuControllerProvider;

  public PlayerFragment_MembersInjector(Provider<PlayerViewModel> playerViewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CastContext> castContextProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaybackStateHolder> channelControllerProvider,
      Provider<MenuController> menuControllerProvider) {
    this.playerViewModelProvider = playerViewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.castContextProvider = castContextProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.channelControllerProvider = channelControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<PlayerViewModel> playerViewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CastContext> castContextProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaybackStateHolder> channelControllerProvider,
      Provider<MenuController> menuControllerProvider) {
    return new PlayerFragment_MembersInjector(playerViewModelProvider, analyticsManagerProvider, castContextProvider, playerControllerProvider, channelControllerProvider, menuControllerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Fields are assigned in this fixed order, from the view model first to the menu controller
    // last. If a provider throws partway, the fields set before it keep their values and the later
    // ones are left untouched.
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCastContext(instance, castContextProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
    injectChannelController(instance, channelControllerProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check, so a null value passed here leaves the
   * field null.
   */
  public static void injectPlayerViewModel(PlayerFragment instance, PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectAnalyticsManager(PlayerFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCastContext(PlayerFragment instance, CastContext castContext) {
    instance.castContext = castContext;
  }

  public static void injectPlayerController(PlayerFragment instance, PlayerController playerController) {
    instance.playerController = playerController;
  }

  /**
   * The parameter and field are named channelController, but the type written is
   * PlaybackStateHolder, matching the provider above.
   */
  public static void injectChannelController(PlayerFragment instance,
      PlaybackStateHolder channelController) {
    instance.channelController = channelController;
  }

  public static void injectMenuController(PlayerFragment instance, MenuController menuController) {
    instance.menuController = menuController;
  }
}
