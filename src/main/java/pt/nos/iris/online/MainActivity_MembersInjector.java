package pt.nos.iris.online;

import player.controls.ControlsHolder;
import player.controls.PlaybackStateHolder;
import player.controls.PlayerController;
import pt.nos.libraries.data_repository.login.LoginManager;

/**
 * Sets the injected fields of a MainActivity that already exists.
 */
public final class MainActivity_MembersInjector {
  public static void injectChannelController(MainActivity instance, PlaybackStateHolder channelController) {
    instance.channelController = channelController;
  }

  public static void injectPlayerController(MainActivity instance, ControlsHolder playerController) {
    instance.playerController = playerController;
  }

  /** The activity keeps no menu controller: its own onCreate takes one from the component and drops it. */
  public static void injectMenuController(MainActivity instance, PlayerController menuController) {
  }

  public static void injectLoginManager(MainActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
