/*
 * Builds and serves the app-wide object graph. A Builder takes the MainApplication, creates one
 * instance of each module and passes them to the private constructor, which stores them and wires
 * a set of Dagger Provider chains in initialize. Component methods hand out objects in two ways:
 * the six controllers, the ConnectivityManager and the BootstrapConfig come from cached
 * DoubleCheck providers and are built once per component, while everything else is rebuilt on
 * every call by nesting private factory methods that call the module provider methods directly.
 * OkHttpClient depends on itself through TokenAuthenticator, LoginManager, BootstrapRepository,
 * RetrofitManager and Retrofit, so its provider starts as an empty DelegateFactory and is filled
 * in last, and Retrofit and BootstrapService receive it only as a Lazy.
 */
package pt.nos.iris.online.di;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pt.nos.iris.online.MainApplication;
import pt.nos.iris.online.controller.CatalogController;
import pt.nos.iris.online.controller.ChannelController;
import pt.nos.iris.online.controller.GuideController;
import pt.nos.iris.online.controller.MenuController;
import pt.nos.iris.online.controller.PlayerController;
import pt.nos.iris.online.controller.ZalveLixController;
import pt.nos.libraries.analytics.di.AnalyticsModule;
import pt.nos.libraries.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.impl.WatchTogetherRemoteDataSourceImpl;
import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource;
import pt.nos.libraries.data_repository.api.interceptor.ConnectivityInterceptor;
import pt.nos.libraries.data_repository.api.interceptor.ConnectivityInterceptor_Factory;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.DeviceManager_Factory;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager_Factory;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.api.services.NodeItemService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.api.services.SearchService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.api.services.SubscriptionService;
import pt.nos.libraries.data_repository.api.services.VideoPathService;
import pt.nos.libraries.data_repository.api.services.WatchTogetherService;
import pt.nos.libraries.data_repository.api.services.WhatsNewService;
import pt.nos.libraries.data_repository.di.LocalDataModule;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideAppDictionaryDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideAuthDataDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideBootstrapDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideCatalogDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideChannelsDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideDatabaseFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideDeviceManagementDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideGuideDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideHouseholdDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideLastRequestDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideProfileDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideRatingDialogInfoDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideRemoteDevicesDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideSearchDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideStreamingPreferenceDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideWatchTogetherDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideWatchTogetherRepositoryFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvideWhatsNewDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvidesActionDaoFactory;
import pt.nos.libraries.data_repository.di.LocalDataModule_ProvidesMiscellaneousDaoFactory;
import pt.nos.libraries.data_repository.di.LoginModule;
import pt.nos.libraries.data_repository.di.LoginModule_ProvideNOSAuthFactory;
import pt.nos.libraries.data_repository.di.NetworkModule;
import pt.nos.libraries.data_repository.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import pt.nos.libraries.data_repository.di.NetworkModule_ProvideGsonFactory;
import pt.nos.libraries.data_repository.di.NetworkModule_ProvideLoggingInterceptorFactory;
import pt.nos.libraries.data_repository.di.NetworkModule_ProvideOkHttpClientFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideActionServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideBootstrapServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideCatalogServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideChannelsServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideContentsServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideDeviceManagementServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideHouseholdServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideNodeItemServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideProfileServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideRetrofitFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideScheduleServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideSearchServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideSettingsServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideSubscriptionServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideVideoPathServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideWatchTogetherServiceFactory;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule_ProvideWhatsNewServiceFactory;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase_Factory;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.login.LoginManager_Factory;
import pt.nos.libraries.data_repository.login.TokenAuthenticator;
import pt.nos.libraries.data_repository.login.TokenAuthenticator_Factory;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository_Factory;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository_Factory;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository_Factory;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository_Factory;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository_Factory;
import pt.nos.libraries.data_repository.repositories.impl.WatchTogetherRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore_Factory;
import pt.nos.nosauth.NOSAuth;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the module instances and the Provider graph for as long as the component lives. Instances
 * come only from builder(), because the constructor is private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  // Module instances are kept so the component methods can call their provider methods directly,
  // outside the Provider chains built in initialize. Builder.build creates each one once.
  private final AppModule appModule;

  // Handed to AppModule on every context or CastContext request. It is set only through the
  // Builder, which rejects null.
  private final MainApplication application;

  private final NetworkModule networkModule;

  private final RemoteDataSourceModule remoteDataSourceModule;

  private final LoginModule loginModule;

  private final AnalyticsModule analyticsModule;

  private final LocalDataModule localDataModule;

  // Wraps the application as a Provider so AppModule's context factory can be built on top of it.
  // Its get returns the same application instance every time.
  private Provider<MainApplication> applicationProvider;

  private Provider<Context> provideContextProvider;

  // Each of the six controller providers is wrapped in DoubleCheck in initialize. Each controller
  // is therefore built on its first request, and that same instance is returned by every later
  // call to its component method.
  private Provider<MenuController> provideMenuControllerProvider;

  private Provider<CatalogController> provideCatalogControllerProvider;

  private Provider<ChannelController> provideChannelControllerProvider;

  private Provider<PlayerController> providePlayerControllerProvider;

  private Provider<GuideController> provideGuideControllerProvider;

  private Provider<ZalveLixController> provideZalveLixControllerProvider;

  // Also cached. provideConnectivityManager and every ConnectivityInterceptor, whether built
  // through the Provider graph or through connectivityInterceptor(), get the same instance.
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  // Cached. The one BootstrapConfig instance reaches provideBootstrapConfig, every
  // BootstrapRepository and every LoginManager this component builds.
  private Provider<BootstrapConfig> provideBootstrapConfigProvider;

  // From here down, every Provider field except provideOkHttpClientProvider is read only inside
  // initialize. There they are chained into the factory behind the OkHttpClient delegate, while
  // component methods build their own instances through the private methods instead.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Holds a DelegateFactory with no delegate until the end of initialize, and calling get on it
  // before then fails. The Retrofit and BootstrapService factories capture this field before the
  // delegate exists, which is why it is assigned ahead of them.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private Provider<NOSAuth> provideNOSAuthProvider;

  private Provider<AuthDataDao> provideAuthDataDaoProvider;

  private Provider<NextgenDatabase> provideDatabaseProvider;

  private Provider<ProfileDao> provideProfileDaoProvider;

  private Provider<DeviceManagementDao> provideDeviceManagementDaoProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<BootstrapService> provideBootstrapServiceProvider;

  private Provider<BootstrapRemoteDataSource> bootstrapRemoteDataSourceProvider;

  private Provider<BootstrapDao> provideBootstrapDaoProvider;

  private Provider<LastRequestDao> provideLastRequestDaoProvider;

  private Provider<BootstrapLastRequestStore> bootstrapLastRequestStoreProvider;

  private Provider<RetrofitManager> retrofitManagerProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<ApiRequestUseCase> apiRequestUseCaseProvider;

  private Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private Provider<ProfileLastRequestStore> profileLastRequestStoreProvider;

  private Provider<AvatarLastRequestStore> avatarLastRequestStoreProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<DeviceManagementService> provideDeviceManagementServiceProvider;

  private Provider<DeviceManagementRemoteDataSource> deviceManagementRemoteDataSourceProvider;

  private Provider<DeviceManagementRepository> deviceManagementRepositoryProvider;

  private Provider<MiscellaneousDao> providesMiscellaneousDaoProvider;

  private Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private Provider<LoginManager> loginManagerProvider;

  // Fields are assigned first so that component methods can use the modules once construction
  // ends. initialize receives the same modules as parameters and builds the Provider graph from
  // them.
  private DaggerAppComponent(AppModule appModuleParam, AnalyticsModule analyticsModuleParam,
      NetworkModule networkModuleParam, LoginModule loginModuleParam,
      LocalDataModule localDataModuleParam, RemoteDataSourceModule remoteDataSourceModuleParam,
      MainApplication applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    this.networkModule = networkModuleParam;
    this.remoteDataSourceModule = remoteDataSourceModuleParam;
    this.loginModule = loginModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.localDataModule = localDataModuleParam;
    initialize(appModuleParam, analyticsModuleParam, networkModuleParam, loginModuleParam, localDataModuleParam, remoteDataSourceModuleParam, applicationParam);

  }

  // Callers set the application on the returned Builder and then call build. build fails if the
  // application was never set.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Makes a new injector on every call from two empty maps. It holds no injector factory for any
  // class, so it has nothing to dispatch to.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  // Builds a new repository from three DAO lookups, and each lookup goes through
  // nextgenDatabase(). The component caches none of them.
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(provideAuthDataDao(), provideProfileDao(), provideDeviceManagementDao());
  }

  // The context comes straight from AppModule with the stored application. The BootstrapService it
  // gets reads the OkHttpClient lazily, so building this source does not build a client.
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(AppModule_ProvideContextFactory.provideContext(appModule, application), provideBootstrapService());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(provideLastRequestDao());
  }

  // provideRetrofit is called again for every RetrofitManager. Whether the same Retrofit is reused
  // is up to RemoteDataSourceModule.
  private RetrofitManager retrofitManager() {
    return new RetrofitManager(provideRetrofit());
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(AppModule_ProvideContextFactory.provideContext(appModule, application));
  }

  // Composes a new BootstrapRepository. Its remote source, DAOs, last-request store,
  // RetrofitManager and DeviceManager are built on each call, and only the BootstrapConfig is the
  // cached one. Each invocation costs three nextgenDatabase() calls (bootstrap, last-request and
  // device-management DAOs) and one provideRetrofit() call.
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), provideBootstrapDao(), bootstrapLastRequestStore(), retrofitManager(), provideBootstrapConfigProvider.get(), provideDeviceManagementDao(), deviceManager());
  }

  // Each call builds its own AuthDataRepository and BootstrapRepository. One ApiRequestUseCase
  // therefore costs six DAO lookups, three per repository, plus one provideRetrofit call.
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  // The remote sources for profiles, device management and watch-together each build their own
  // ApiRequestUseCase, so two sources built one after the other do not share one.
  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(AppModule_ProvideContextFactory.provideContext(appModule, application), provideProfileService(), apiRequestUseCase());
  }

  // This store and the avatar store below read the same DAO type, but each gets a separate lookup,
  // which is a separate nextgenDatabase() call.
  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(provideLastRequestDao());
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(provideLastRequestDao());
  }

  // One call makes nine DAO lookups: six inside the ApiRequestUseCase, one for each of the two
  // stores and one for the profile DAO. It also reaches provideRetrofit twice, once for
  // ProfileService and once through the BootstrapRepository inside the use case.
  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), provideProfileDao());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(AppModule_ProvideContextFactory.provideContext(appModule, application), provideDeviceManagementService(), apiRequestUseCase());
  }

  // Seven DAO lookups per call: six in the use case and one here. As with ProfileRepository, it
  // makes two provideRetrofit calls, one for the service and one through the BootstrapRepository.
  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), provideDeviceManagementDao());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(provideMiscellaneousDao());
  }

  // The largest direct construction. AuthDataRepository needs 3 DAO lookups, ProfileRepository 9,
  // BootstrapRepository 3, DeviceManagementRepository 7 and MiscellaneousRepository 1, which gives
  // 23 nextgenDatabase() calls. It also makes 2 + 1 + 2 = 5 provideRetrofit calls. All of this
  // happens on every invocation.
  private LoginManager loginManager() {
    return new LoginManager(provideNOSAuth(), authDataRepository(), profileRepository(), bootstrapRepository(), deviceManagementRepository(), miscellaneousRepository(), provideBootstrapConfigProvider.get());
  }

  // Every TokenAuthenticator built here owns a new LoginManager, so this is where most of the cost
  // of provideOkHttpClient comes from.
  private TokenAuthenticator tokenAuthenticator() {
    return new TokenAuthenticator(loginManager());
  }

  // Uses the cached ConnectivityManager, so every interceptor built this way shares one instance
  // with provideConnectivityManager.
  private ConnectivityInterceptor connectivityInterceptor() {
    return new ConnectivityInterceptor(provideConnectivityManagerProvider.get());
  }

  // Every DAO getter passes through here, and each one asks LocalDataModule for the database
  // again. This class keeps no reference to the result.
  private NextgenDatabase nextgenDatabase() {
    return LocalDataModule_ProvideDatabaseFactory.provideDatabase(localDataModule, AppModule_ProvideContextFactory.provideContext(appModule, application));
  }

  // Same pattern as the profile source: it builds its own ApiRequestUseCase, and its
  // WatchTogetherService is backed by a new provideRetrofit call.
  private WatchTogetherRemoteDataSourceImpl watchTogetherRemoteDataSourceImpl() {
    return new WatchTogetherRemoteDataSourceImpl(AppModule_ProvideContextFactory.provideContext(appModule, application), provideWatchTogetherService(), apiRequestUseCase());
  }

  // Goes through the public provideWatchTogetherRemoteDataSource, so the repository receives
  // whatever RemoteDataSourceModule returns for the impl.
  private WatchTogetherRepositoryImpl watchTogetherRepositoryImpl() {
    return new WatchTogetherRepositoryImpl(provideWatchTogetherDao(), provideWatchTogetherRemoteDataSource());
  }

  // Nothing is built here. Each create call stores the Provider objects it is given and builds
  // only on get. Because of this, each field must be assigned before any factory that takes it as
  // an input. The OkHttpClient provider is needed early but can only be completed late, which is
  // why it goes through DelegateFactory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam,
      final NetworkModule networkModuleParam, final LoginModule loginModuleParam,
      final LocalDataModule localDataModuleParam,
      final RemoteDataSourceModule remoteDataSourceModuleParam,
      final MainApplication applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    // DoubleCheck.provider memoises the wrapped factory with double-checked locking, so even
    // concurrent first calls end up with a single controller.
    this.provideMenuControllerProvider = DoubleCheck.provider(AppModule_ProvideMenuControllerFactory.create(appModuleParam, provideContextProvider));
    this.provideCatalogControllerProvider = DoubleCheck.provider(AppModule_ProvideCatalogControllerFactory.create(appModuleParam, provideContextProvider));
    this.provideChannelControllerProvider = DoubleCheck.provider(AppModule_ProvideChannelControllerFactory.create(appModuleParam, provideContextProvider));
    this.providePlayerControllerProvider = DoubleCheck.provider(AppModule_ProvidePlayerControllerFactory.create(appModuleParam, provideContextProvider));
    this.provideGuideControllerProvider = DoubleCheck.provider(AppModule_ProvideGuideControllerFactory.create(appModuleParam, provideContextProvider));
    this.provideZalveLixControllerProvider = DoubleCheck.provider(AppModule_ProvideZalveLixControllerFactory.create(appModuleParam, provideContextProvider));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, provideContextProvider));
    // The config factory takes only the module. The cached value is reused by the Provider-built
    // BootstrapRepository and LoginManager as well as by the private builders.
    this.provideBootstrapConfigProvider = DoubleCheck.provider(AppModule_ProvideBootstrapConfigFactory.create(appModuleParam));
    // These network pieces are unscoped: each get makes a new interceptor, Gson or converter
    // factory unless NetworkModule itself reuses one.
    this.provideLoggingInterceptorProvider = NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam);
    this.provideNOSAuthProvider = LoginModule_ProvideNOSAuthFactory.create(loginModuleParam, provideContextProvider);
    this.provideDatabaseProvider = LocalDataModule_ProvideDatabaseFactory.create(localDataModuleParam, provideContextProvider);
    this.provideAuthDataDaoProvider = LocalDataModule_ProvideAuthDataDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.provideProfileDaoProvider = LocalDataModule_ProvideProfileDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.provideDeviceManagementDaoProvider = LocalDataModule_ProvideDeviceManagementDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.authDataRepositoryProvider = AuthDataRepository_Factory.create(provideAuthDataDaoProvider, provideProfileDaoProvider, provideDeviceManagementDaoProvider);
    // Placeholder for the client. It must exist before the Retrofit and BootstrapService factories
    // take it, but the real factory needs TokenAuthenticator, which sits at the far end of a chain
    // that leads back to Retrofit.
    this.provideOkHttpClientProvider = new DelegateFactory<>();
    this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(networkModuleParam);
    this.provideGsonConverterFactoryProvider = NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider);
    // Retrofit is given the client provider while that provider is still empty. This works because
    // no get runs during initialize.
    this.provideRetrofitProvider = RemoteDataSourceModule_ProvideRetrofitFactory.create(remoteDataSourceModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider);
    this.provideProfileServiceProvider = RemoteDataSourceModule_ProvideProfileServiceFactory.create(remoteDataSourceModuleParam, provideRetrofitProvider);
    // BootstrapService skips Retrofit and receives the client and the converter factory directly.
    this.provideBootstrapServiceProvider = RemoteDataSourceModule_ProvideBootstrapServiceFactory.create(remoteDataSourceModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider);
    this.bootstrapRemoteDataSourceProvider = BootstrapRemoteDataSource_Factory.create(provideContextProvider, provideBootstrapServiceProvider);
    this.provideBootstrapDaoProvider = LocalDataModule_ProvideBootstrapDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.provideLastRequestDaoProvider = LocalDataModule_ProvideLastRequestDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.bootstrapLastRequestStoreProvider = BootstrapLastRequestStore_Factory.create(provideLastRequestDaoProvider);
    this.retrofitManagerProvider = RetrofitManager_Factory.create(provideRetrofitProvider);
    this.deviceManagerProvider = DeviceManager_Factory.create(provideContextProvider);
    // This repository closes the loop: its RetrofitManager needs Retrofit, Retrofit needs the
    // client, and the client will need TokenAuthenticator, then LoginManager, then this
    // repository.
    this.bootstrapRepositoryProvider = BootstrapRepository_Factory.create(bootstrapRemoteDataSourceProvider, provideBootstrapDaoProvider, bootstrapLastRequestStoreProvider, retrofitManagerProvider, provideBootstrapConfigProvider, provideDeviceManagementDaoProvider, deviceManagerProvider);
    this.apiRequestUseCaseProvider = ApiRequestUseCase_Factory.create(authDataRepositoryProvider, bootstrapRepositoryProvider, deviceManagerProvider);
    this.profileRemoteDataSourceProvider = ProfileRemoteDataSource_Factory.create(provideContextProvider, provideProfileServiceProvider, apiRequestUseCaseProvider);
    this.profileLastRequestStoreProvider = ProfileLastRequestStore_Factory.create(provideLastRequestDaoProvider);
    this.avatarLastRequestStoreProvider = AvatarLastRequestStore_Factory.create(provideLastRequestDaoProvider);
    this.profileRepositoryProvider = ProfileRepository_Factory.create(profileRemoteDataSourceProvider, profileLastRequestStoreProvider, avatarLastRequestStoreProvider, provideProfileDaoProvider);
    this.provideDeviceManagementServiceProvider = RemoteDataSourceModule_ProvideDeviceManagementServiceFactory.create(remoteDataSourceModuleParam, provideRetrofitProvider);
    this.deviceManagementRemoteDataSourceProvider = DeviceManagementRemoteDataSource_Factory.create(provideContextProvider, provideDeviceManagementServiceProvider, apiRequestUseCaseProvider);
    this.deviceManagementRepositoryProvider = DeviceManagementRepository_Factory.create(deviceManagementRemoteDataSourceProvider, provideDeviceManagementDaoProvider);
    this.providesMiscellaneousDaoProvider = LocalDataModule_ProvidesMiscellaneousDaoFactory.create(localDataModuleParam, provideDatabaseProvider);
    this.miscellaneousRepositoryProvider = MiscellaneousRepository_Factory.create(providesMiscellaneousDaoProvider);
    // LoginManager gathers five repositories built from the providers above, plus the auth object
    // from LoginModule and the cached config.
    this.loginManagerProvider = LoginManager_Factory.create(provideNOSAuthProvider, authDataRepositoryProvider, profileRepositoryProvider, bootstrapRepositoryProvider, deviceManagementRepositoryProvider, miscellaneousRepositoryProvider, provideBootstrapConfigProvider);
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(loginManagerProvider);
    this.connectivityInterceptorProvider = ConnectivityInterceptor_Factory.create(provideConnectivityManagerProvider);
    // Last step: the delegate is set only once the authenticator and connectivity interceptor
    // providers exist. From this point, get on provideOkHttpClientProvider runs the real factory
    // and builds a new client each time, since it is not cached. DelegateFactory rejects a second
    // delegate.
    DelegateFactory.setDelegate(provideOkHttpClientProvider, NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, tokenAuthenticatorProvider, connectivityInterceptorProvider));
  }

  @Override
  public void inject(MainApplication application) {
    // Only sets the Android injector on the application; nothing else on it is injected here.
    injectMainApplication(application);
  }

  @Override
  public Context provideContext() {
    // Does not use provideContextProvider; each call asks AppModule again with the stored
    // application.
    return AppModule_ProvideContextFactory.provideContext(appModule, application);
  }

  @Override
  public CastContext provideCastContext() {
    // Calls AppModule directly with no caching, so each call asks the module for the CastContext
    // again.
    return appModule.provideCastContext(application);
  }

  @Override
  public MenuController provideMenuController() {
    // Returns the cached controller. The first call to any of these controller getters builds its
    // controller from the application context.
    return provideMenuControllerProvider.get();
  }

  @Override
  public CatalogController provideCatalogController() {
    return provideCatalogControllerProvider.get();
  }

  @Override
  public ChannelController provideChannelController() {
    return provideChannelControllerProvider.get();
  }

  @Override
  public PlayerController providePlayerController() {
    return providePlayerControllerProvider.get();
  }

  @Override
  public GuideController provideGuideController() {
    return provideGuideControllerProvider.get();
  }

  @Override
  public ZalveLixController provideZalveLixController() {
    return provideZalveLixControllerProvider.get();
  }

  @Override
  public ConnectivityManager provideConnectivityManager() {
    // The same instance that every ConnectivityInterceptor receives.
    return provideConnectivityManagerProvider.get();
  }

  @Override
  public BootstrapConfig provideBootstrapConfig() {
    return provideBootstrapConfigProvider.get();
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    // Builds a client directly rather than through the delegate. Its parts are a new logging
    // interceptor, a TokenAuthenticator with its own LoginManager (23 DAO lookups and 5
    // provideRetrofit calls) and a ConnectivityInterceptor. The Retrofits reached along the way
    // hold only a Lazy of the delegate provider, so building this client does not set off building
    // another one.
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(networkModule), tokenAuthenticator(), connectivityInterceptor());
  }

  @Override
  public Gson provideGson() {
    // Each call asks NetworkModule for Gson again; this component keeps no instance.
    return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
  }

  @Override
  public GsonConverterFactory provideGsonConverterFactory() {
    // Builds its own Gson rather than taking one from provideGson, so each converter factory gets
    // its own lookup.
    return NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule));
  }

  @Override
  public Retrofit provideRetrofit() {
    // The client is passed as DoubleCheck.lazy of the delegate provider. Nothing is built until
    // Retrofit calls get, and that Lazy then keeps the first client it got. Each provideRetrofit
    // call creates a new Lazy and a new converter factory, so this component gives every Retrofit
    // its own get on the unscoped client provider.
    return RemoteDataSourceModule_ProvideRetrofitFactory.provideRetrofit(remoteDataSourceModule, DoubleCheck.lazy(provideOkHttpClientProvider), provideGsonConverterFactory());
  }

  @Override
  public NOSAuth provideNOSAuth() {
    // Not cached by the component; each call asks LoginModule again, passing a fresh context
    // lookup.
    return LoginModule_ProvideNOSAuthFactory.provideNOSAuth(loginModule, AppModule_ProvideContextFactory.provideContext(appModule, application));
  }

  @Override
  public FirebaseAnalytics provideFirebaseAnalytics() {
    // Each call goes to AnalyticsModule with the application context looked up again.
    return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule, AppModule_ProvideContextFactory.provideContext(appModule, application));
  }

  @Override
  public AppDictionaryDao provideAppDictionaryDao() {
    // Every DAO getter has this shape: a new nextgenDatabase() call, then the module's DAO method
    // applied to its result.
    return LocalDataModule_ProvideAppDictionaryDaoFactory.provideAppDictionaryDao(localDataModule, nextgenDatabase());
  }

  @Override
  public BootstrapDao provideBootstrapDao() {
    return LocalDataModule_ProvideBootstrapDaoFactory.provideBootstrapDao(localDataModule, nextgenDatabase());
  }

  @Override
  public LastRequestDao provideLastRequestDao() {
    return LocalDataModule_ProvideLastRequestDaoFactory.provideLastRequestDao(localDataModule, nextgenDatabase());
  }

  @Override
  public AuthDataDao provideAuthDataDao() {
    return LocalDataModule_ProvideAuthDataDaoFactory.provideAuthDataDao(localDataModule, nextgenDatabase());
  }

  @Override
  public ChannelsDao provideChannelsDao() {
    return LocalDataModule_ProvideChannelsDaoFactory.provideChannelsDao(localDataModule, nextgenDatabase());
  }

  @Override
  public GuideDao provideGuideDao() {
    return LocalDataModule_ProvideGuideDaoFactory.provideGuideDao(localDataModule, nextgenDatabase());
  }

  @Override
  public CatalogDao provideCatalogDao() {
    return LocalDataModule_ProvideCatalogDaoFactory.provideCatalogDao(localDataModule, nextgenDatabase());
  }

  @Override
  public HouseholdDao provideHouseholdDao() {
    return LocalDataModule_ProvideHouseholdDaoFactory.provideHouseholdDao(localDataModule, nextgenDatabase());
  }

  @Override
  public ProfileDao provideProfileDao() {
    return LocalDataModule_ProvideProfileDaoFactory.provideProfileDao(localDataModule, nextgenDatabase());
  }

  @Override
  public SearchDao provideSearchDao() {
    return LocalDataModule_ProvideSearchDaoFactory.provideSearchDao(localDataModule, nextgenDatabase());
  }

  @Override
  public MiscellaneousDao provideMiscellaneousDao() {
    // Also backs miscellaneousRepository(), which makes one lookup through here for each
    // LoginManager built.
    return LocalDataModule_ProvidesMiscellaneousDaoFactory.providesMiscellaneousDao(localDataModule, nextgenDatabase());
  }

  @Override
  public ActionDao provideActionDao() {
    return LocalDataModule_ProvidesActionDaoFactory.providesActionDao(localDataModule, nextgenDatabase());
  }

  @Override
  public RemoteDevicesDao provideRemoteDevicesDao() {
    return LocalDataModule_ProvideRemoteDevicesDaoFactory.provideRemoteDevicesDao(localDataModule, nextgenDatabase());
  }

  @Override
  public DeviceManagementDao provideDeviceManagementDao() {
    // Reached from AuthDataRepository, BootstrapRepository and DeviceManagementRepository, each
    // time with a new lookup.
    return LocalDataModule_ProvideDeviceManagementDaoFactory.provideDeviceManagementDao(localDataModule, nextgenDatabase());
  }

  @Override
  public RatingDialogInfoDao provideRatingDialogInfoDao() {
    return LocalDataModule_ProvideRatingDialogInfoDaoFactory.provideRatingDialogInfoDao(localDataModule, nextgenDatabase());
  }

  @Override
  public WhatsNewDao provideWhatsNewDao() {
    return LocalDataModule_ProvideWhatsNewDaoFactory.provideWhatsNewDao(localDataModule, nextgenDatabase());
  }

  @Override
  public StreamingPreferenceDao provideStreamingPreferenceDao() {
    return LocalDataModule_ProvideStreamingPreferenceDaoFactory.provideStreamingPreferenceDao(localDataModule, nextgenDatabase());
  }

  @Override
  public WatchTogetherDao provideWatchTogetherDao() {
    // Supplies watchTogetherRepositoryImpl with a new lookup for each repository.
    return LocalDataModule_ProvideWatchTogetherDaoFactory.provideWatchTogetherDao(localDataModule, nextgenDatabase());
  }

  @Override
  public BootstrapService provideBootstrapService() {
    // Like provideRetrofit, it receives a new Lazy of the client provider and a new converter
    // factory, but it gets no Retrofit from this component.
    return RemoteDataSourceModule_ProvideBootstrapServiceFactory.provideBootstrapService(remoteDataSourceModule, DoubleCheck.lazy(provideOkHttpClientProvider), provideGsonConverterFactory());
  }

  @Override
  public ChannelsService provideChannelsService() {
    // Every Retrofit-backed service getter from here on has this shape: a new provideRetrofit
    // call, then the module's method applied to it. Two services therefore do not share a Retrofit
    // through this component.
    return RemoteDataSourceModule_ProvideChannelsServiceFactory.provideChannelsService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public ContentsService provideContentsService() {
    return RemoteDataSourceModule_ProvideContentsServiceFactory.provideContentsService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public VideoPathService provideVideoPathService() {
    return RemoteDataSourceModule_ProvideVideoPathServiceFactory.provideVideoPathService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public ProfileService provideProfileService() {
    // Also reached from profileRemoteDataSource, so each ProfileRepository makes one of its two
    // provideRetrofit calls through here.
    return RemoteDataSourceModule_ProvideProfileServiceFactory.provideProfileService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public HouseholdService provideHouseholdService() {
    return RemoteDataSourceModule_ProvideHouseholdServiceFactory.provideHouseholdService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public SearchService provideSearchService() {
    return RemoteDataSourceModule_ProvideSearchServiceFactory.provideSearchService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public ScheduleService provideScheduleService() {
    return RemoteDataSourceModule_ProvideScheduleServiceFactory.provideScheduleService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public SettingsService provideSettingsService() {
    return RemoteDataSourceModule_ProvideSettingsServiceFactory.provideSettingsService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public NodeItemService provideNodeItemService() {
    return RemoteDataSourceModule_ProvideNodeItemServiceFactory.provideNodeItemService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public CatalogService provideCatalogService() {
    return RemoteDataSourceModule_ProvideCatalogServiceFactory.provideCatalogService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public ActionService provideActionService() {
    return RemoteDataSourceModule_ProvideActionServiceFactory.provideActionService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public RemoteDevicesService provideRemoteDevicesServices() {
    return RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory.provideRemoteDevicesServices(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public SubscriptionService provideSubscriptionService() {
    return RemoteDataSourceModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public DeviceManagementService provideDeviceManagementService() {
    // Also reached from deviceManagementRemoteDataSource, so each DeviceManagementRepository makes
    // one provideRetrofit call through here.
    return RemoteDataSourceModule_ProvideDeviceManagementServiceFactory.provideDeviceManagementService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public WhatsNewService provideWhatsNewService() {
    return RemoteDataSourceModule_ProvideWhatsNewServiceFactory.provideWhatsNewService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public WatchTogetherService provideWatchTogetherService() {
    // Reached from watchTogetherRemoteDataSourceImpl once for each remote source built.
    return RemoteDataSourceModule_ProvideWatchTogetherServiceFactory.provideWatchTogetherService(remoteDataSourceModule, provideRetrofit());
  }

  @Override
  public WatchTogetherRemoteDataSource provideWatchTogetherRemoteDataSource() {
    // The impl is built first, with its own ApiRequestUseCase, and then handed to the module;
    // callers receive whatever the module returns.
    return RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory.provideWatchTogetherRemoteDataSource(remoteDataSourceModule, watchTogetherRemoteDataSourceImpl());
  }

  @Override
  public WatchTogetherRepository provideWatchTogetherRepository() {
    // Goes through provideWatchTogetherRemoteDataSource. One repository costs seven DAO lookups
    // (one WatchTogetherDao plus six in the use case) and two provideRetrofit calls (one for the
    // service, one through the BootstrapRepository).
    return LocalDataModule_ProvideWatchTogetherRepositoryFactory.provideWatchTogetherRepository(localDataModule, watchTogetherRepositoryImpl());
  }

  private MainApplication injectMainApplication(MainApplication instance) {
    // The injector is a new empty one each time, so calling inject again replaces the field with
    // another empty injector.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Holds only the application. The modules cannot be set from outside and are created new in
  // build.
  private static final class Builder implements AppComponent.Builder {
    private MainApplication application;

    @Override
    public Builder application(MainApplication application) {
      // A null argument fails here with a NullPointerException, before build runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails when application was never set, so no component can exist without an application.
      Preconditions.checkBuilderRequirement(application, MainApplication.class);
      // Each build makes new module objects and a new component, so two builds share none of the
      // cached controllers, ConnectivityManager or config.
      return new DaggerAppComponent(new AppModule(), new AnalyticsModule(), new NetworkModule(), new LoginModule(), new LocalDataModule(), new RemoteDataSourceModule(), application);
    }
  }
}
