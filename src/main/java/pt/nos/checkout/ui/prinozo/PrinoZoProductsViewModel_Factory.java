/*
 * Creates PrinoZoProductsViewModel instances for Dagger from six providers: a context, the
 * settings and action repositories, a shimmer manager, an analytics-event use case and an
 * analytics manager. The factory keeps the providers unresolved until get() runs, then passes the
 * six resolved values to newInstance, which calls the view model constructor. create is a static
 * equivalent of the constructor, and newInstance can also build a view model from values already
 * in hand.
 */
package pt.nos.checkout.ui.prinozo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

/**
 * Builds an PrinoZoProductsViewModel from six providers. Nothing is cached here, so every get()
 * returns a distinct view model.
 */
public final class PrinoZoProductsViewModel_Factory implements Factory<PrinoZoProductsViewModel> {
  /**
   * Holding a provider rather than a value means that whether two view models share a Context, or
   * any other dependency, depends on the provider passed in, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ShimmerManager> shimmerManagerProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PrinoZoProductsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ShimmerManager> shimmerManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // All six fields are final and set only here, so a factory always resolves the same providers
    // for its whole life.
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.shimmerManagerProvider = shimmerManagerProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PrinoZoProductsViewModel get() {
    // Arguments follow the PrinoZoProductsViewModel constructor order. Every parameter type
    // differs, so a mismatch fails to compile rather than silently swapping values. Providers are
    // read left to right, so any side effects of resolving them happen in that order.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), actionRepositoryProvider.get(), shimmerManagerProvider.get(), sendAnalyticsEventUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Performs no checks on its arguments, so a bad provider shows up only when get() first resolves
   * it.
   */
  public static PrinoZoProductsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ShimmerManager> shimmerManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PrinoZoProductsViewModel_Factory(contextProvider, settingsRepositoryProvider, actionRepositoryProvider, shimmerManagerProvider, sendAnalyticsEventUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order and adds no
   * checks of its own.
   */
  public static PrinoZoProductsViewModel newInstance(Context context,
      SettingsRepository settingsRepository, ActionRepository actionRepository,
      ShimmerManager shimmerManager, SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      AnalyticsManager analyticsManager) {
    return new PrinoZoProductsViewModel(context, settingsRepository, actionRepository, shimmerManager, sendAnalyticsEventUseCase, analyticsManager);
  }
}
