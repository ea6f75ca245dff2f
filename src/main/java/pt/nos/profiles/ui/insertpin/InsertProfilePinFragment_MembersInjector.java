/*
 * Assigns an InsertProfilePinFragment's viewModel and analyticsManager fields from two stored
 * providers. Construction and create only keep the providers. injectMembers fetches one value from
 * each and hands it to the matching static setter, which callers can also use to set a field from
 * an already built value.
 */
package pt.nos.profiles.ui.insertpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class InsertProfilePinFragment_MembersInjector implements MembersInjector<InsertProfilePinFragment> {
  private final Provider<InsertProfilePinViewModel> viewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InsertProfilePinFragment_MembersInjector(
      Provider<InsertProfilePinViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InsertProfilePinFragment> create(
      Provider<InsertProfilePinViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InsertProfilePinFragment_MembersInjector(viewModelProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(InsertProfilePinFragment instance) {
    // Both fields are fetched again on each call, view model first, so a repeated injection
    // overwrites the earlier values.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModel(InsertProfilePinFragment instance,
      InsertProfilePinViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(InsertProfilePinFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
