/*
 * Writes the analytics manager and the view model into an existing SmsConfirmationFragment. The
 * two calls each set one field and do not depend on each other.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a SmsConfirmationFragment that already exists.
 */
public final class SmsConfirmationFragment_MembersInjector {
  public static void injectAnalyticsManager(SmsConfirmationFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectViewModel(SmsConfirmationFragment instance, SmsConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
