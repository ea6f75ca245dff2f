package pt.nos.profiles.ui.select;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a SelectProfileFragment that already exists.
 */
public final class SelectProfileFragment_MembersInjector {
  public static void injectViewModel(SelectProfileFragment instance, SelectProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(SelectProfileFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
