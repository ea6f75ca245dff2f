package pt.nos.zalvelix.ui.seasons;

/**
 * Sets the injected fields of a SeasonsAndEpisodesFragment that already exists.
 */
public final class SeasonsAndEpisodesFragment_MembersInjector {
  public static void injectViewModel(SeasonsAndEpisodesFragment instance, SeasonsAndEpisodesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
