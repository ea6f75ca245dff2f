package pt.nos.settings.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.HouseholdRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.settings.ui.SettingsFragment;
import pt.nos.settings.ui.SettingsFragment_MembersInjector;
import pt.nos.settings.ui.SettingsViewModel;

/**
 * Object graph for one SettingsFragment. Every private provision method calls `new`, so repeated
 * calls never share instances. The same repository type can appear many times in one graph.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  private final AppComponent appComponent;

  private final DaggerSettingsComponent settingsComponent = this;

  private final SettingsModule settingsModule;

  private final SettingsFragment settingsFragment;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      AppComponent appComponentParam, SettingsFragment settingsFragmentParam) {
    this.settingsModule = settingsModuleParam;
    this.settingsFragment = settingsFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static SettingsComponent.Builder builder() {
    return new DaggerSettingsComponent.Builder();
  }

  /**
   * Each call builds a new AuthDataRepository over the AppComponent DAOs. Only the DAO objects
   * returned by AppComponent can be shared between copies.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAuthDataDao()), Preconditions.checkNotNullFromComponent(appComponent.provideProfileDao()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapService()));
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.provideRetrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  /**
   * BootstrapRepository needs seven dependencies. Four come straight from AppComponent, and each
   * of those is null-checked before the constructor runs.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()), deviceManager());
  }

  /**
   * Each ApiRequestUseCase brings its own AuthDataRepository, BootstrapRepository and
   * DeviceManager. Every remote data source below that takes one therefore also gets a private
   * BootstrapRepository.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private HouseholdRemoteDataSource householdRemoteDataSource() {
    return new HouseholdRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideHouseholdService()), apiRequestUseCase());
  }

  private HouseholdDeviceLastRequestStore householdDeviceLastRequestStore() {
    return new HouseholdDeviceLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private HouseholdRepository householdRepository() {
    return new HouseholdRepository(householdRemoteDataSource(), householdDeviceLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideHouseholdDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideSettingsService()), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAppDictionaryDao()), settingsRemoteDataSource());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideProfileService()), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideProfileDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementService()), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.provideMiscellaneousDao()));
  }

  /**
   * LoginManager builds its own profile, bootstrap and device-management repositories. That
   * accounts for three BootstrapRepository instances per LoginManager: one direct, and two through
   * apiRequestUseCase().
   */
  private LoginManager loginManager() {
    return new LoginManager(Preconditions.checkNotNullFromComponent(appComponent.provideNOSAuth()), authDataRepository(), profileRepository(), bootstrapRepository(), deviceManagementRepository(), miscellaneousRepository(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()));
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideSubscriptionService()), apiRequestUseCase());
  }

  private SubscriptionRepository subscriptionRepository() {
    return new SubscriptionRepository(subscriptionRemoteDataSource());
  }

  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideWhatsNewService()), apiRequestUseCase());
  }

  private WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(Preconditions.checkNotNullFromComponent(appComponent.provideWhatsNewDao()), whatsNewDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    return new CatalogRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideCatalogService()), apiRequestUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    return new CatalogRepository(catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideCatalogDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideActionService()), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideActionDao()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  /**
   * provideActivity() runs while this use case is built, that is, during inject(). The Activity
   * passed in is whatever the module derives from the fragment at that moment.
   */
  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    // Arguments are evaluated left to right. This one call builds 11 BootstrapRepository
    // instances: 1 direct, 1 each from subscription, profile, settings, whatsNew, catalog, action
    // and deviceManagement, and 3 inside loginManager().
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.provideRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  private UserLogoutUseCase userLogoutUseCase() {
    // loginManager() is called here and again inside tvAuthStatusUseCase(). The logout use case
    // and the auth-status use case therefore hold two different LoginManager instances.
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(analyticsManager());
  }

  /**
   * One view model holds 19 BootstrapRepository instances: 1 each via household, settings,
   * profile, buildMage and getUrls, plus 14 inside userLogoutUseCase (3 from its LoginManager and
   * 11 from tvAuthStatusUseCase).
   */
  private SettingsViewModel settingsViewModel() {
    return new SettingsViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), authDataRepository(), householdRepository(), settingsRepository(), profileRepository(), buildMageUseCase(), getUrlsUseCase(), userLogoutUseCase(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the module with the fragment passed to the builder. The module's result is not
    // stored, so each call asks the module again.
    return SettingsModule_ProvideActivityFactory.provideActivity(settingsModule, settingsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  /**
   * Injection order is view model, then menu controller, then analytics manager. Building the view
   * model first means any null from AppComponent aborts before the fragment receives any field.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
    SettingsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMenuController()));
    // This AnalyticsManager is a separate instance from the one inside the view model's
    // SendAnalyticsEventUseCase.
    SettingsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Both coreComponent and settingsFragment must be set before build(). Each setter rejects null
   * at once with NullPointerException.
   */
  private static final class Builder implements SettingsComponent.Builder {
    private AppComponent appComponent;

    private SettingsFragment settingsFragment;

    @Override
    public DaggerSettingsComponent.Builder coreComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerSettingsComponent.Builder settingsFragment(SettingsFragment settingsFragmentParam) {
      this.settingsFragment = Preconditions.checkNotNull(settingsFragmentParam);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // A setter that was never called makes build() throw IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(settingsFragment, SettingsFragment.class);
      // A new SettingsModule is created per build(), so separate components share no module
      // instance.
      return new DaggerSettingsComponent(new SettingsModule(), appComponent, settingsFragment);
    }
  }
}
