/*
 * Assembles TvAuthStatusUseCase from sixteen dependencies: ten repositories, the login manager, an
 * Android Activity, a Retrofit instance, a bootstrap configuration, a device manager and an
 * analytics manager. The factory stores one provider per dependency and resolves none of them
 * until get() is called. get() then resolves all sixteen in constructor order and passes them to
 * newInstance, which calls the use-case constructor. The device-code and manual-login factories in
 * this package each take a TvAuthStatusUseCase provider, and since a Dagger Factory is a Provider,
 * an instance of this class can fill that slot.
 */
package pt.nos.core.domain;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;

import retrofit2.Retrofit;

/**
 * Each provider field is final and holds its provider for the factory's whole life, so every use
 * case it builds draws on the same sixteen sources.
 */
public final class TvAuthStatusUseCase_Factory implements Factory<TvAuthStatusUseCase> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Unlike the other dependencies, this is an Android Activity, so every use case built here
   * receives whichever Activity the provider returns at the moment get() runs.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Retrofit and the bootstrap configuration are passed to the use case as the providers return
   * them, alongside the repositories rather than wrapped in one.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<BootstrapConfig> bootstrapConfigProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceManagementRepository> deviceManagementRepositoryProvider;

  /**
   * Only stores the sixteen providers and does no other work. Its parameter order is the one
   * newInstance and the use-case constructor expect. The sixteen types are all distinct, so
   * passing arguments in the wrong order fails to compile instead of mixing up dependencies.
   */
  public TvAuthStatusUseCase_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Activity> activityProvider,
      Provider<Retrofit> retrofitProvider, Provider<BootstrapConfig> bootstrapConfigProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.activityProvider = activityProvider;
    this.retrofitProvider = retrofitProvider;
    this.bootstrapConfigProvider = bootstrapConfigProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceManagementRepositoryProvider = deviceManagementRepositoryProvider;
  }

  @Override
  public TvAuthStatusUseCase get() {
    // Resolves every provider on each call in the order written, from the bootstrap repository
    // through to the device-management repository. If any provider throws, the call stops there
    // and no use case is returned. For example, two calls make thirty-two provider lookups and
    // return two separate use cases.
    return newInstance(bootstrapRepositoryProvider.get(), subscriptionRepositoryProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get(), whatsNewRepositoryProvider.get(), authDataRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), catalogRepositoryProvider.get(), actionRepositoryProvider.get(), loginManagerProvider.get(), activityProvider.get(), retrofitProvider.get(), bootstrapConfigProvider.get(), deviceManagerProvider.get(), analyticsManagerProvider.get(), deviceManagementRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen providers in the same order; it
   * resolves nothing and validates nothing.
   */
  public static TvAuthStatusUseCase_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Activity> activityProvider,
      Provider<Retrofit> retrofitProvider, Provider<BootstrapConfig> bootstrapConfigProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider) {
    return new TvAuthStatusUseCase_Factory(bootstrapRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, settingsRepositoryProvider, whatsNewRepositoryProvider, authDataRepositoryProvider, miscellaneousRepositoryProvider, catalogRepositoryProvider, actionRepositoryProvider, loginManagerProvider, activityProvider, retrofitProvider, bootstrapConfigProvider, deviceManagerProvider, analyticsManagerProvider, deviceManagementRepositoryProvider);
  }

  /**
   * Builds the use case directly from sixteen ready values in constructor order, without going
   * through any provider, and adds no checks of its own.
   */
  public static TvAuthStatusUseCase newInstance(BootstrapRepository bootstrapRepository,
      SubscriptionRepository subscriptionRepository, ProfileRepository profileRepository,
      SettingsRepository settingsRepository, WhatsNewRepository whatsNewRepository,
      AuthDataRepository authDataRepository, MiscellaneousRepository miscellaneousRepository,
      CatalogRepository catalogRepository, ActionRepository actionRepository,
      LoginManager loginManager, Activity activity, Retrofit retrofit,
      BootstrapConfig bootstrapConfig, DeviceManager deviceManager,
      AnalyticsManager analyticsManager, DeviceManagementRepository deviceManagementRepository) {
    return new TvAuthStatusUseCase(bootstrapRepository, subscriptionRepository, profileRepository, settingsRepository, whatsNewRepository, authDataRepository, miscellaneousRepository, catalogRepository, actionRepository, loginManager, activity, retrofit, bootstrapConfig, deviceManager, analyticsManager, deviceManagementRepository);
  }
}
