package app.filters;

import pt.nos.channels.ui.filters.FiltersDrawerViewModel;

/**
 * Sets the injected fields of a FiltersDrawerFragment that already exists.
 */
public final class FiltersDrawerFragment_MembersInjector {
  public static void injectFiltersDrawerViewModel(FiltersDrawerFragment instance, FiltersDrawerViewModel filtersDrawerViewModel) {
    instance.filtersDrawerViewModel = filtersDrawerViewModel;
  }
}
