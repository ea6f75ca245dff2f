package pt.nos.welcome.ui.mivemex;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a MiveMexFragment that already exists.
 */
public final class MiveMexFragment_MembersInjector {
  public static void injectAnalyticsManager(MiveMexFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectViewModel(MiveMexFragment instance, MiveMexViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
