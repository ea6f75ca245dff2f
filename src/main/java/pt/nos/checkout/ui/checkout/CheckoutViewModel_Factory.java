/*
 * Creates CheckoutViewModel instances from nine providers: the context, four repositories, two
 * content use cases, the analytics event use case and the analytics manager. The constructor and
 * create() only store the providers. Nothing is resolved until get(), which asks each provider for
 * a value and passes the values to newInstance, which calls the CheckoutViewModel constructor. No
 * instance is kept, so each get() returns a new view model.
 */
package pt.nos.checkout.ui.checkout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.HouseholdRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider;

  private final Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without checking them for null, so a null provider fails only when get()
   * dereferences it.
   */
  public CheckoutViewModel_Factory(Provider<Context> contextProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getContentDetailUseCaseProvider = getContentDetailUseCaseProvider;
    this.getChannelsRelatedInfoUseCaseProvider = getChannelsRelatedInfoUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The providers are asked in constructor parameter order; if any of them throws, the later
    // ones are not asked and no view model is built.
    return newInstance(contextProvider.get(), actionRepositoryProvider.get(), householdRepositoryProvider.get(), catalogRepositoryProvider.get(), settingsRepositoryProvider.get(), getContentDetailUseCaseProvider.get(), getChannelsRelatedInfoUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the same kind of lazy factory.
   */
  public static CheckoutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckoutViewModel_Factory(contextProvider, actionRepositoryProvider, householdRepositoryProvider, catalogRepositoryProvider, settingsRepositoryProvider, getContentDetailUseCaseProvider, getChannelsRelatedInfoUseCaseProvider, sendAnalyticsEventUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, bypassing the providers; no
   * argument is checked for null here.
   */
  public static CheckoutViewModel newInstance(Context context, ActionRepository actionRepository,
      HouseholdRepository householdRepository, CatalogRepository catalogRepository,
      SettingsRepository settingsRepository, GetContentDetailUseCase getContentDetailUseCase,
      GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, AnalyticsManager analyticsManager) {
    // The argument order follows the parameter list above, so adding a dependency means changing
    // the fields, both factory methods, get() and this call together.
    return new CheckoutViewModel(context, actionRepository, householdRepository, catalogRepository, settingsRepository, getContentDetailUseCase, getChannelsRelatedInfoUseCase, sendAnalyticsEventUseCase, analyticsManager);
  }
}
