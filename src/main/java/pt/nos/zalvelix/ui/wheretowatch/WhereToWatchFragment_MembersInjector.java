package pt.nos.zalvelix.ui.wheretowatch;

/**
 * Sets the injected fields of a WhereToWatchFragment that already exists.
 */
public final class WhereToWatchFragment_MembersInjector {
  public static void injectViewModel(WhereToWatchFragment instance, WhereToWatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
