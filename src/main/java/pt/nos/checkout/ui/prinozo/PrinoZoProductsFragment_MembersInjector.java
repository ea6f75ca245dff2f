/*
 * Fills the two injectable fields of a PrinoZoProductsFragment, its view model and its analytics
 * manager, from providers given at construction. injectMembers takes one value from each provider
 * per call and hands it to the static setters, which assign the fragment fields directly. The
 * setters can also be called on their own with values already in hand.
 */
package pt.nos.checkout.ui.prinozo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

public final class PrinoZoProductsFragment_MembersInjector implements MembersInjector<PrinoZoProductsFragment> {
  private final Provider<PrinoZoProductsViewModel> viewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PrinoZoProductsFragment_MembersInjector(
      Provider<PrinoZoProductsViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PrinoZoProductsFragment> create(
      Provider<PrinoZoProductsViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PrinoZoProductsFragment_MembersInjector(viewModelProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PrinoZoProductsFragment instance) {
    // The view model is assigned before the analytics manager, so if the analytics provider
    // throws, the fragment keeps a view model but no analytics manager.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModel(PrinoZoProductsFragment instance,
      PrinoZoProductsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(PrinoZoProductsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
