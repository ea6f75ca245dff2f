/*
 * Sets a CreateOrEditProfileFragment's view model and analytics manager fields from two stored
 * providers. The constructor and create only keep the providers. Nothing is fetched until
 * injectMembers runs, which reads one value from each provider and hands it to the matching static
 * setter. Callers can also use those setters to set a single field from a value they already have.
 */
package pt.nos.profiles.ui.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class CreateOrEditProfileFragment_MembersInjector implements MembersInjector<CreateOrEditProfileFragment> {
  private final Provider<CreateOrEditProfileViewModel> viewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreateOrEditProfileFragment_MembersInjector(
      Provider<CreateOrEditProfileViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CreateOrEditProfileFragment> create(
      Provider<CreateOrEditProfileViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CreateOrEditProfileFragment_MembersInjector(viewModelProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CreateOrEditProfileFragment instance) {
    // The view model field is set before the analytics manager field. Both are fetched from their
    // providers on every call, so injecting the same fragment twice replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModel(CreateOrEditProfileFragment instance,
      CreateOrEditProfileViewModel viewModel) {
    // The field is written directly, so the fragment's viewModel field must be non-private and
    // reachable from this package.
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(CreateOrEditProfileFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
