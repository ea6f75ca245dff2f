package pt.nos.channels.ui.favourites;

/**
 * Sets the injected fields of a FavouritesFragment that already exists.
 */
public final class FavouritesFragment_MembersInjector {
  public static void injectViewModel(FavouritesFragment instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
