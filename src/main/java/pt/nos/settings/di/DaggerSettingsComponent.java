/*
 * Builds the objects for the main settings screen and injects SettingsFragment with a view model,
 * the app's menu controller and an analytics manager. Use follows the builder: set the app
 * component and the fragment, call build(), then call inject(fragment). The provision methods form
 * a tree rooted at settingsViewModel(), where repositories wrap remote data sources and
 * last-request stores. Every remote data source goes through apiRequestUseCase(), which needs
 * auth, bootstrap and device objects. No provision method keeps what it makes, so each call
 * rebuilds its whole subtree; only objects fetched from the app component, such as DAOs, services
 * and the login manager, can be shared.
 */
package pt.nos.settings.di;

import android.app.Activity;
import app.injection.AppDictionaryErrorResolver;
import app.injection.LoginManagerFactory;
import app.injection.DependencyHolder;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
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

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Supplies the DAOs, remote services, Retrofit, context, Gson, login manager and menu
   * controller, and every read goes through this field.
   */
  private final AppComponent appComponent;

  private final DaggerSettingsComponent settingsComponent = this;

  /**
   * The module and the fragment are held from build time for provideActivity(), whose result the
   * view model's login factory also receives.
   */
  private final SettingsModule settingsModule;

  private final SettingsFragment settingsFragment;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      AppComponent appComponentParam, SettingsFragment settingsFragmentParam) {
    this.settingsModule = settingsModuleParam;
    this.settingsFragment = settingsFragmentParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Returns an empty Builder; Builder.build() checks what must be set.
   */
  public static SettingsComponent.Builder builder() {
    return new DaggerSettingsComponent.Builder();
  }

  private AuthDataRepository authDataRepository() {
    // Each DAO is null-checked when this method runs, so a missing DAO fails with
    // NullPointerException at inject time, not when build() is called.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private BootstrapRepository bootstrapRepository() {
    // Three of the seven arguments are built fresh here, so every method below that reaches
    // bootstrapRepository() gets a new instance with its own RetrofitManager and DeviceManager.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Every remote data source in this class takes one of these, so each data source carries its
    // own auth and bootstrap repositories. deviceManager() also runs inside bootstrapRepository(),
    // which gives two DeviceManager objects per call.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private HouseholdRemoteDataSource householdRemoteDataSource() {
    // The household, settings, profile, device-management, subscription, what's-new and action
    // sources all take their arguments in the order context, service, the unchecked error use
    // case, then apiRequestUseCase; the catalog source uses a different order.
    return new HouseholdRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.householdService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private HouseholdDeviceLastRequestStore householdDeviceLastRequestStore() {
    return new HouseholdDeviceLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private HouseholdRepository householdRepository() {
    return new HouseholdRepository(householdRemoteDataSource(), householdDeviceLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.householdDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  /**
   * The app component's one LoginManager, with the app's own profile, bootstrap and
   * device-management repositories.
   */
  private LoginManager loginManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SubscriptionRepository subscriptionRepository() {
    // The subscription-validation store is built inline under its full package name rather than
    // through a method of its own; like the other stores, it wraps lastRequestDao().
    return new SubscriptionRepository(subscriptionRemoteDataSource(), new pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())));
  }

  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whatsNewService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(Preconditions.checkNotNullFromComponent(appComponent.whatsNewDao()), whatsNewDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // Takes apiRequestUseCase first; Gson and appDictionaryErrorUseCase reach the constructor
    // without a null check, while the context and the catalog service are checked.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    // The context goes in unchecked here, and each of the four catalog last-request stores wraps
    // its own read of lastRequestDao().
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private AnalyticsManager analyticsManager() {
    // Builds a new AnalyticsManager on each call, so the manager injected into the fragment and
    // the one inside the view model's DependencyHolder are different instances.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    // Takes sixteen arguments in the same order as the first sixteen of DependencyHolder in
    // settingsViewModel(). Here provideActivity() is passed as a plain Activity, while
    // settingsViewModel() casts it.
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  private UserLogoutUseCase userLogoutUseCase() {
    // loginManager() is called here and again inside tvAuthStatusUseCase(); both get the app
    // component's one LoginManager.
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads appComponent.loginManager() directly rather than through loginManager(), with the same
    // null check; a new AnalyticsManagerWithExtras is built on each call.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  /**
   * One view model holds 17 BootstrapRepository instances: 1 each via household, settings,
   * profile, buildMage and the error resolver, plus 12 inside the LoginManagerFactory's repository
   * set (11 as tvAuthStatusUseCase builds them and 1 in its update-rate use case).
   */
  private SettingsViewModel settingsViewModel() {
    // Arguments are built left to right: the context, the repositories and use cases, and an error
    // resolver with its own bootstrap and auth repositories. Then come a LoginManagerFactory
    // wrapping the login manager and a DependencyHolder, and last the analytics event use case.
    // The (FragmentActivity) cast throws ClassCastException at inject time if the module returns
    // another kind of Activity. The holder's repositories, such as its profileRepository(), are
    // separate objects from the view model's own.
    return new SettingsViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), authDataRepository(), householdRepository(), settingsRepository(), profileRepository(), buildMageUseCase(), new AppDictionaryErrorResolver(bootstrapRepository(), authDataRepository()), new LoginManagerFactory(loginManager(), new DependencyHolder(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), (FragmentActivity) provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()))), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Calls the module's provider function directly with the stored fragment, so each call asks
    // the module again; a null result throws NullPointerException.
    return SettingsModule_ProvideActivityFactory.provideActivity(settingsModule, settingsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    // Each call builds a new view model graph, so injecting one fragment twice leaves it with the
    // second graph.
    injectSettingsFragment(settingsFragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // Three separate field injections: the menu controller comes from the app component with a
    // null check, while the view model and the analytics manager are built new for this call.
    SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
    SettingsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    SettingsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  private static final class Builder implements SettingsComponent.Builder {
    private AppComponent appComponent;

    private SettingsFragment settingsFragment;

    @Override
    public DaggerSettingsComponent.Builder coreComponent(AppComponent appComponentParam) {
      // Null is rejected at once with NullPointerException.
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
      // Throws IllegalStateException if coreComponent or settingsFragment was never called; the
      // module always comes from its no-argument constructor.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(settingsFragment, SettingsFragment.class);
      return new DaggerSettingsComponent(new SettingsModule(), appComponent, settingsFragment);
    }
  }
}
