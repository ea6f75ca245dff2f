package pt.nos.player.ui.channellist;

/**
 * Sets the injected fields of a PlayerChannelListFragment that already exists.
 */
public final class PlayerChannelListFragment_MembersInjector {
  public static void injectPlayerChannelListViewModel(PlayerChannelListFragment instance, PlayerChannelListViewModel playerChannelListViewModel) {
    instance.playerChannelListViewModel = playerChannelListViewModel;
  }
}
