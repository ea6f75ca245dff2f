/*
 * Writes five dependencies into fields of a ChannelsFragment. injectMembers pulls one value from
 * each provider, in a fixed order, and passes it to a static setter that assigns the matching
 * field. The setters are public and static, so a component can also call them directly with values
 * it already built, bypassing the providers. The fields are assigned by direct access, so they
 * must stay visible from this package.
 */
package pt.nos.channels.ui.channels;

import dagger.MembersInjector;

import javax.inject.Provider;

import player.controls.ControlsHolder;
import player.controls.PlaybackStateHolder;
import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<ChannelsViewModel> channelsViewModelProvider;

  /**
   * Holds a PlayerController, which injectMenuController stores in the menuController field.
   * playerControllerProvider holds a ControlsHolder instead, so match providers to fields by type
   * when rewiring.
   */
  private final Provider<PlayerController> menuControllerProvider;

  private final Provider<PlaybackStateHolder> channelControllerProvider;

  private final Provider<ControlsHolder> playerControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChannelsFragment_MembersInjector(Provider<ChannelsViewModel> channelsViewModelProvider,
      Provider<PlayerController> menuControllerProvider,
      Provider<PlaybackStateHolder> channelControllerProvider,
      Provider<ControlsHolder> playerControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.channelsViewModelProvider = channelsViewModelProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.channelControllerProvider = channelControllerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChannelsFragment> create(
      Provider<ChannelsViewModel> channelsViewModelProvider,
      Provider<PlayerController> menuControllerProvider,
      Provider<PlaybackStateHolder> channelControllerProvider,
      Provider<ControlsHolder> playerControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChannelsFragment_MembersInjector(channelsViewModelProvider, menuControllerProvider, channelControllerProvider, playerControllerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    // Each provider's get() runs once per injectMembers call, and the fields are set in this
    // order. If a provider throws, the fields after it stay unassigned. Whether a value is new or
    // shared depends on how that provider is scoped.
    injectChannelsViewModel(instance, channelsViewModelProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
    injectChannelController(instance, channelControllerProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectChannelsViewModel(ChannelsFragment instance,
      ChannelsViewModel channelsViewModel) {
    // Plain field store with no null check, so a null argument leaves the field null. The four
    // setters below work the same way.
    instance.channelsViewModel = channelsViewModel;
  }

  public static void injectMenuController(ChannelsFragment instance, PlayerController menuController) {
    instance.menuController = menuController;
  }

  public static void injectChannelController(ChannelsFragment instance,
      PlaybackStateHolder channelController) {
    instance.channelController = channelController;
  }

  public static void injectPlayerController(ChannelsFragment instance,
      ControlsHolder playerController) {
    instance.playerController = playerController;
  }

  public static void injectAnalyticsManager(ChannelsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
