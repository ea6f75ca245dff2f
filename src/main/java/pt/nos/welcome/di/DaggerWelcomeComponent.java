/*
 * Builds the object graph behind the welcome screen and hands it to a WelcomeFragment on each
 * injection. Long-lived collaborators such as DAOs, services, Retrofit, context and the login
 * manager are read from the parent AppComponent. Every repository, data source, use case and
 * manager declared here is created anew on each call of its private method, so nothing is cached
 * between calls. A Builder needs both the AppComponent and the fragment before build(). The
 * fragment given there, not the one later passed to inject, supplies the Activity handed to the
 * view model and use cases.
 */
package pt.nos.welcome.di;

import android.app.Activity;
import app.di.factories.WelcomeModule;
import app.injection.AppDictionaryErrorResolver;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.UserAuthorizeUseCase;
import pt.nos.core.domain.UserLoggedUseCase;
import pt.nos.core.domain.UserMobileNetworkLoginUseCase;
import pt.nos.core.domain.UserRegisterUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.welcome.ui.WelcomeFragment;
import pt.nos.welcome.ui.WelcomeFragment_MembersInjector;
import pt.nos.welcome.ui.WelcomeViewModel;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  /**
   * Parent component and source of every shared dependency below; each one is read through its
   * accessor at the moment a provider method runs.
   */
  private final AppComponent appComponent;

  /**
   * Fragment given to the Builder and combined with welcomeModule to obtain the Activity,
   * whichever fragment inject later receives.
   */
  private final WelcomeFragment welcomeFragment;

  private final WelcomeModule welcomeModule;

  private final DaggerWelcomeComponent welcomeComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected null or
   * missing arguments.
   */
  private DaggerWelcomeComponent(
      WelcomeModule welcomeModuleParam,
      AppComponent appComponentParam,
      WelcomeFragment welcomeFragmentParam) {
    this.welcomeModule = welcomeModuleParam;
    this.welcomeFragment = welcomeFragmentParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Callers set coreComponent and welcomeFragment on the returned builder, in either order, and
   * then call build().
   */
  public static WelcomeComponent.Builder builder() {
    return new DaggerWelcomeComponent.Builder();
  }

  /**
   * checkNotNullFromComponent turns a null from a wrapped AppComponent accessor into a
   * NullPointerException here, at construction time; appDictionaryErrorUseCase() is passed on as
   * returned.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Wraps the app component's Retrofit; userLoggedUseCase receives that Retrofit directly instead
   * of this manager.
   */
  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  /**
   * Needs only the context; a fresh one is made for each bootstrap repository and for each
   * ApiRequestUseCase.
   */
  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Every call repeats this whole assembly. One welcomeViewModel() call builds 11
   * BootstrapRepository instances: 3 directly (its own argument, the AppDictionaryErrorResolver
   * and userLoggedUseCase) and 8 through apiRequestUseCase() inside the remote data sources and
   * the channels repository.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  /**
   * Built on the auth data, profile and device management DAO accessors; each call wraps whatever
   * those accessors return in a new repository.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * Feeds every remote data source except the bootstrap one. Each call builds its own auth data
   * repository, bootstrap repository and device manager, so these are distinct objects from the
   * ones handed directly to the view model.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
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

  /**
   * The profile and avatar last-request stores are separate objects, but both are built on
   * appComponent.lastRequestDao().
   */
  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * userLoggedUseCase, userAuthorizeUseCase, userMobileNetworkLoginUseCase and userRegisterUseCase
   * all receive the app component's one LoginManager.
   */
  private LoginManager loginManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  /**
   * Gets the Activity through the same static provider as the view model, so it depends on the
   * builder's fragment. It also receives its own AnalyticsManager and BootstrapRepository,
   * distinct from the view model's.
   */
  private UserLoggedUseCase userLoggedUseCase() {
    return new UserLoggedUseCase(actionRepository(), WelcomeModule_ProvideActivityFactory.provideActivity(welcomeModule, welcomeFragment), analyticsManager(), appComponent.appDictionaryErrorUseCase(), bootstrapRepository(), loginManager(), miscellaneousRepository(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private UserAuthorizeUseCase userAuthorizeUseCase() {
    return new UserAuthorizeUseCase(loginManager(), appComponent.appDictionaryErrorUseCase());
  }

  private UserMobileNetworkLoginUseCase userMobileNetworkLoginUseCase() {
    // Unlike the other three login use cases, this one takes only the login manager and no error
    // use case.
    return new UserMobileNetworkLoginUseCase(loginManager());
  }

  private UserRegisterUseCase userRegisterUseCase() {
    return new UserRegisterUseCase(loginManager(), appComponent.appDictionaryErrorUseCase());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsRepository channelsRepository() {
    // The channels repository receives apiRequestUseCase() directly and again inside both remote
    // data sources, giving three separate ApiRequestUseCase objects. The favourite-channels store
    // is built inline from lastRequestDao() rather than through a provider method.
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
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
    // Takes the app context as returned, together with four catalog last-request stores, each
    // built on lastRequestDao().
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  /**
   * Needs both the context and the connectivity manager from the app component; a null from either
   * fails here.
   */
  private NetworkManager networkManager() {
    return new NetworkManager(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.connectivityManager()));
  }

  private AppDictionaryRepository appDictionaryRepository() {
    return new AppDictionaryRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()));
  }

  /**
   * Combines the context with a fresh AppDictionaryRepository; both it and the settings repository
   * are built on appDictionaryDao().
   */
  private GetAppDictionaryErrorUseCaseMobile getAppDictionaryErrorUseCaseMobile() {
    return new GetAppDictionaryErrorUseCaseMobile(Preconditions.checkNotNullFromComponent(appComponent.context()), appDictionaryRepository());
  }

  /**
   * Creates a new AnalyticsManager on each call. One injection creates three of them (for
   * userLoggedUseCase, the view model and the fragment field), each built on the app context.
   */
  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Wraps a separate AnalyticsManagerWithExtras rather than analyticsManager(); it is built from
    // the app component's login manager and context.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  /**
   * Top of the graph. All nineteen constructor arguments are resolved eagerly, so a null from any
   * checked AppComponent accessor met while building them fails here.
   */
  private WelcomeViewModel welcomeViewModel() {
    // The AppDictionaryErrorResolver is built inline with its own bootstrap and auth data
    // repositories, separate from the second and tenth arguments.
    return new WelcomeViewModel(WelcomeModule_ProvideActivityFactory.provideActivity(welcomeModule, welcomeFragment), bootstrapRepository(), miscellaneousRepository(), profileRepository(), userLoggedUseCase(), userAuthorizeUseCase(), userMobileNetworkLoginUseCase(), userRegisterUseCase(), new AppDictionaryErrorResolver(bootstrapRepository(), authDataRepository()), authDataRepository(), channelsRepository(), catalogRepository(), settingsRepository(), guideRepository(), getAppDictionaryErrorUseCaseMobile(), sendAnalyticsEventUseCase(), loginManager(), networkManager(), analyticsManager());
  }

  @Override
  public Activity provideActivity() {
    // Exposes the same Activity the graph uses; the null check inside provideActivity makes a null
    // from the module fail with a NullPointerException.
    return WelcomeModule_ProvideActivityFactory.provideActivity(welcomeModule, welcomeFragment);
  }

  @Override
  public void inject(WelcomeFragment welcomeFragment) {
    // The fragment passed here receives the members, but the Activity inside them still comes from
    // the builder's fragment; the two match only when the same fragment is given to both.
    injectWelcomeFragment(welcomeFragment);
  }

  /**
   * The view model is built as the argument of the first call, so a failure while building the
   * graph leaves all three fields unset.
   */
  private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
    WelcomeFragment_MembersInjector.injectMainViewModel(instance, welcomeViewModel());
    WelcomeFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    // The menu controller comes straight from the app component and must be non-null.
    WelcomeFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately and returns the
   * builder.
   */
  private static final class Builder implements WelcomeComponent.Builder {
    private AppComponent appComponent;

    private WelcomeFragment welcomeFragment;

    @Override
    public DaggerWelcomeComponent.Builder coreComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerWelcomeComponent.Builder welcomeFragment(WelcomeFragment fragment) {
      this.welcomeFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public WelcomeComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(welcomeFragment, WelcomeFragment.class);
      // Creates a new WelcomeModule for each component, so callers never supply one.
      return new DaggerWelcomeComponent(
      new WelcomeModule(), appComponent, welcomeFragment);
    }
  }
}
