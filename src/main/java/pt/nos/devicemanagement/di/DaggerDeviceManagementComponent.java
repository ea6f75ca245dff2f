package pt.nos.devicemanagement.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.devicemanagement.ui.DeviceManagementFragment;
import pt.nos.devicemanagement.ui.DeviceManagementFragment_MembersInjector;
import pt.nos.devicemanagement.ui.DeviceManagementViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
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
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

/**
 * Object graph for the device-management screen. Nothing here is cached: every private method
 * builds a fresh object on each call, so two consumers share a repository or manager only if
 * AppComponent itself returns the same object.
 */
public final class DaggerDeviceManagementComponent implements DeviceManagementComponent {
  private final DaggerDeviceManagementComponent deviceManagementComponent = this;

  private final DeviceManagementModule deviceManagementModule;

  private final DeviceManagementFragment deviceManagementFragment;

  private final AppComponent appComponent;

  /**
   * Only reached through Builder.build(), which has already rejected a missing AppComponent or
   * fragment.
   */
  private DaggerDeviceManagementComponent(DeviceManagementModule deviceManagementModuleParam,
      AppComponent appComponentParam, DeviceManagementFragment deviceManagementFragmentParam) {
    this.deviceManagementModule = deviceManagementModuleParam;
    this.deviceManagementFragment = deviceManagementFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static DeviceManagementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each checkNotNullFromComponent call throws NullPointerException if the matching AppComponent
   * provision returns null, and construction stops at the first such failure.
   */
  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.provideMiscellaneousDao()));
  }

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
   * Creates a new BootstrapRemoteDataSource, BootstrapLastRequestStore, RetrofitManager and
   * DeviceManager on every call. Only the DAOs, the config and Retrofit come from AppComponent.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()), deviceManager());
  }

  /**
   * Every remote data source below calls this, so one view model build creates several independent
   * ApiRequestUseCase instances. Each has its own AuthDataRepository, BootstrapRepository and
   * DeviceManager.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementService()), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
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

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  /**
   * Builds its own auth, profile, bootstrap and device-management repositories, separate from the
   * copies the view model receives directly.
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

  /**
   * Each of the four root-item stores is built separately around the LastRequestDao from
   * AppComponent.
   */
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
   * The Activity comes from the fragment bound in the builder. A null result from the module
   * aborts the whole injection with NullPointerException.
   */
  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.provideRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  /**
   * The LoginManager passed here and the one built inside tvAuthStatusUseCase() are two distinct
   * instances.
   */
  private UserLogoutUseCase userLogoutUseCase() {
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(analyticsManager());
  }

  /**
   * Constructed anew on every call, together with its whole dependency tree.
   */
  private DeviceManagementViewModel deviceManagementViewModel() {
    return new DeviceManagementViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), miscellaneousRepository(), deviceManagementRepository(), settingsRepository(), profileRepository(), getUrlsUseCase(), userLogoutUseCase(), sendAnalyticsEventUseCase());
  }

  /**
   * Resolves against the fragment given to the builder, not the one later passed to inject().
   */
  @Override
  public Activity provideActivity() {
    return DeviceManagementModule_ProvideActivityFactory.provideActivity(deviceManagementModule, deviceManagementFragment);
  }

  /**
   * Fills the fragment's fields in place. Calling it again replaces them with a newly built view
   * model and analytics manager.
   */
  @Override
  public void inject(DeviceManagementFragment deviceManagementFragment) {
    injectDeviceManagementFragment(deviceManagementFragment);
  }

  private DeviceManagementFragment injectDeviceManagementFragment(
      DeviceManagementFragment instance) {
    // The fragment's AnalyticsManager is a different instance from the one wrapped by the view
    // model's SendAnalyticsEventUseCase.
    DeviceManagementFragment_MembersInjector.injectViewModel(instance, deviceManagementViewModel());
    DeviceManagementFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Both setters must be called before build(); neither value has a default.
   */
  private static final class Builder implements DeviceManagementComponent.Builder {
    private AppComponent appComponent;

    private DeviceManagementFragment deviceManagementFragment;

    @Override
    public Builder coreComponent(pt.nos.iris.online.di.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, not later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder deviceManagementFragment(DeviceManagementFragment deviceManagementFragment) {
      this.deviceManagementFragment = Preconditions.checkNotNull(deviceManagementFragment);
      return this;
    }

    @Override
    public DeviceManagementComponent build() {
      // Throws IllegalStateException naming the class whose setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(deviceManagementFragment, DeviceManagementFragment.class);
      // The module takes no configuration, so each component gets a new module instance.
      return new DaggerDeviceManagementComponent(new DeviceManagementModule(), appComponent, deviceManagementFragment);
    }
  }
}
