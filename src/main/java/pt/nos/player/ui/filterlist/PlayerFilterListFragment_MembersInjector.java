package pt.nos.player.ui.filterlist;

/**
 * Sets the injected view model of a PlayerFilterListFragment that already exists.
 */
public final class PlayerFilterListFragment_MembersInjector {
  public static void injectPlayerFilterListViewModel(PlayerFilterListFragment instance,
      PlayerFilterListViewModel playerFilterListViewModel) {
    instance.playerFilterListViewModel = playerFilterListViewModel;
  }
}
