/*
 * Turns the modules, the application and the scope handed to the constructor into every object the
 * AppComponent interface returns. Shared objects sit behind DoubleCheck providers whose lambdas
 * read other providers and the per-call builders, so the first request for one object builds what
 * it needs in turn. Retrofit needs the HTTP client, whose authenticator needs the login manager,
 * whose repositories need DAOs over the database. Objects with no provider field of their own are
 * built again on each request, but over those shared instances.
 */
package pt.nos.iris.online.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;

import config.AppConfigSource;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.core.ConnectivityMonitor;
import app.resources5.InsetsViewModel;

import player.controls.ChannelListenerHolder;
import player.controls.ControlsHolder;
import player.controls.ErrorListenerHolder;
import player.controls.PlaybackStateHolder;
import player.controls.PlayerController;
import player.controls.ToggleListenerHolder;

import pt.nos.iris.online.MainApplication;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.commons_utils.impl.crypto_manager.NoEncryptionCryptoManagerImpl;
import pt.nos.libraries.commons_utils.impl.network_manager.DefaultNetworkManager;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.impl.WatchTogetherRemoteDataSourceImpl;
import pt.nos.libraries.data_repository.api.interceptor.ConnectivityInterceptor;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.api.services.NbaService;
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
import pt.nos.libraries.data_repository.di.DataStoreModule;
import pt.nos.libraries.data_repository.di.LocalDataModule;
import pt.nos.libraries.data_repository.di.LoginModule;
import pt.nos.libraries.data_repository.di.NetworkModule;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule;
import pt.nos.libraries.data_repository.di.SharedPreferencesModule;
import pt.nos.libraries.data_repository.di.ViewModelsModule;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.GetNtvAppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.login.TokenAuthenticator;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.impl.OnBoardingRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.PermissionRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.WatchTogetherRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

import retrofit2.Retrofit;

import scope.CoroutineScopeHolder;

/**
 * The app component AppComponentBuilder builds: the data layer's modules and the app's own module
 * (AppConfigSource) wired by hand. The database, HTTP client, Retrofit, login manager, data stores,
 * settings and controller holders are one per component; the other objects are made on each call.
 */
public final class DaggerAppComponent$AppComponentImpl implements AppComponent {
    /**
     * Kept so the provider lambdas and the per-call builders can reach the modules after
     * construction; being final, none of them is replaced later.
     */
    private final AppConfigSource appConfigSource;
    private final DataStoreModule dataStoreModule;
    private final LocalDataModule localDataModule;
    private final LoginModule loginModule;
    private final NetworkModule networkModule;
    private final RemoteDataSourceModule remoteDataSourceModule;
    private final SharedPreferencesModule sharedPreferencesModule;
    private final ViewModelsModule viewModelsModule;
    private final MainApplication application;
    /**
     * Used only by the connectivity monitor.
     */
    private final CoroutineScopeHolder globalScope;

    /**
     * Each provider runs its lambda at most once, on the first get, and hands that same result to
     * every later get on any thread.
     */
    private final Provider<BootstrapConfig> bootstrapConfig;
    private final Provider<NoEncryptionCryptoManagerImpl> cryptoManager;
    private final Provider<NextgenDatabase> database;
    private final Provider<Gson> gson;
    private final Provider<ConnectivityManager> connectivityManager;
    private final Provider<ConnectivityMonitor> connectivityMonitor;
    private final Provider<AnalyticsManager> analyticsManager;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<Retrofit> retrofit;
    private final Provider<BootstrapService> bootstrapService;
    private final Provider<LoginManager> loginManager;
    private final Provider<PermissionRepositoryImpl> permissionRepository;
    private final Provider<OnBoardingRepositoryImpl> onBoardingRepository;
    private final Provider<CastContext> castContext;
    /**
     * The player-control providers are filled from AppConfigSource, not from the data modules.
     */
    private final Provider<ControlsHolder> controlsHolder;
    private final Provider<PlaybackStateHolder> playbackStateHolder;
    private final Provider<ChannelListenerHolder> channelListenerHolder;
    private final Provider<ToggleListenerHolder> toggleListenerHolder;
    private final Provider<PlayerController> playerController;
    private final Provider<ErrorListenerHolder> errorListenerHolder;

    /**
     * Nothing is built here; every lambda waits for its first get. Each provider field that a
     * lambda reads by name is assigned above that lambda, as Java requires for a final field, so
     * database follows cryptoManager and retrofit follows okHttpClient. The client reaches the
     * login manager through loginManager(), a method, so its provider may come before loginManager
     * is assigned.
     */
    DaggerAppComponent$AppComponentImpl(AppConfigSource appConfigSource, DataStoreModule dataStoreModule,
            LocalDataModule localDataModule, LoginModule loginModule, NetworkModule networkModule,
            RemoteDataSourceModule remoteDataSourceModule, SharedPreferencesModule sharedPreferencesModule,
            ViewModelsModule viewModelsModule, MainApplication application, CoroutineScopeHolder globalScope) {
        this.appConfigSource = appConfigSource;
        this.dataStoreModule = dataStoreModule;
        this.localDataModule = localDataModule;
        this.loginModule = loginModule;
        this.networkModule = networkModule;
        this.remoteDataSourceModule = remoteDataSourceModule;
        this.sharedPreferencesModule = sharedPreferencesModule;
        this.viewModelsModule = viewModelsModule;
        this.application = application;
        this.globalScope = globalScope;

        // Read from AppConfigSource with the application; the same config object goes to the
        // bootstrap repository and the login manager.
        bootstrapConfig = DoubleCheck.provider(() -> appConfigSource.provideBootstrapConfig(application));
        cryptoManager = DoubleCheck.provider(() -> new NoEncryptionCryptoManagerImpl(application)); // plain storage: SQLCipher has no native library on the JVM
        // The first DAO request therefore also creates the crypto manager.
        database = DoubleCheck.provider(() -> localDataModule.provideDatabase(application, cryptoManager.get()));
        // The method reference binds networkModule now, but provideGson runs only at the first
        // get.
        gson = DoubleCheck.provider(networkModule::provideGson);
        // One ConnectivityManager serves the monitor, the client's connectivity interceptor and
        // connectivityManager().
        connectivityManager = DoubleCheck.provider(() -> (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The monitor is a DefaultNetworkManager given the global scope.
        connectivityMonitor = DoubleCheck.provider(() -> new DefaultNetworkManager(connectivityManager.get(), globalScope));
        // The one analytics manager, which the token authenticator also receives.
        analyticsManager = DoubleCheck.provider(() -> new AnalyticsManager(application));
        // The client's authenticator needs the login manager, whose repositories reach the client
        // again only through a Lazy, resolved at the first request.
        okHttpClient = DoubleCheck.provider(() -> networkModule.provideOkHttpClient(networkModule.provideLoggingInterceptor(),
                new TokenAuthenticator(analyticsManager.get(), appDictionaryErrorUseCase(), loginManager()),
                new ConnectivityInterceptor(connectivityManager.get())));
        // The client goes in as a Lazy over its single-instance provider, so Retrofit and the
        // bootstrap service get the same client whenever each of them resolves it.
        retrofit = DoubleCheck.provider(() -> remoteDataSourceModule.provideRetrofit(DoubleCheck.lazy(okHttpClient),
                networkModule.provideScalarsConverterFactory(), networkModule.provideGsonConverterFactory(gson.get())));
        // The bootstrap service is built from the client and a Gson converter directly rather than
        // from Retrofit.
        bootstrapService = DoubleCheck.provider(() -> remoteDataSourceModule.provideBootstrapService(DoubleCheck.lazy(okHttpClient),
                networkModule.provideGsonConverterFactory(gson.get())));
        // The first get builds new auth-data, profile, bootstrap, device-management and
        // miscellaneous repositories for the manager alone. The auth shared preferences are
        // requested twice, once for the auth object and once for the manager.
        loginManager = DoubleCheck.provider(() -> new LoginManager(
                loginModule.provideNOSAuth(application, sharedPreferencesModule.provideNosAuthSharedPreferences(cryptoManager.get())),
                authDataRepository(), profileRepository(), bootstrapRepository(), deviceManagementRepository(),
                new MiscellaneousRepository(miscellaneousDao()), bootstrapConfig.get(),
                sharedPreferencesModule.provideNosAuthSharedPreferences(cryptoManager.get())));
        // Each repository wraps a data store made once; the onboarding store also takes the crypto
        // manager and Gson.
        permissionRepository = DoubleCheck.provider(() -> new PermissionRepositoryImpl(dataStoreModule.providePermissionDataStore(application)));
        onBoardingRepository = DoubleCheck.provider(() -> new OnBoardingRepositoryImpl(
                dataStoreModule.provideOnBoardingDataStore(application, cryptoManager.get(), gson.get())));
        // This provider and the six player-control providers below all call AppConfigSource with
        // the application, and each keeps one object.
        castContext = DoubleCheck.provider(() -> appConfigSource.provideCastContext(application));
        controlsHolder = DoubleCheck.provider(() -> appConfigSource.provideControlsHolder(application));
        playbackStateHolder = DoubleCheck.provider(() -> appConfigSource.providePlaybackStateHolder(application));
        channelListenerHolder = DoubleCheck.provider(() -> appConfigSource.provideChannelListenerHolder(application));
        toggleListenerHolder = DoubleCheck.provider(() -> appConfigSource.provideToggleListenerHolder(application));
        playerController = DoubleCheck.provider(() -> appConfigSource.providePlayerController(application));
        errorListenerHolder = DoubleCheck.provider(() -> appConfigSource.provideErrorListenerHolder(application));
    }

    // ---- objects made on each call ----

    private ApiRequestUseCase apiRequestUseCase() {
        // New on every call, with fresh repositories and a new DeviceManager. A caller that needs
        // one shared instance must keep it in a local, as channelsRepository does.
        return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), new DeviceManager(application));
    }

    private AuthDataRepository authDataRepository() {
        // Three DAOs, each taken from the shared database.
        return new AuthDataRepository(authDataDao(), profileDao(), deviceManagementDao());
    }

    private BootstrapRepository bootstrapRepository() {
        // Reaches the network through the shared bootstrap service, wrapped in a new remote
        // source, and through a RetrofitManager over the shared Retrofit.
        return new BootstrapRepository(new BootstrapRemoteDataSource(bootstrapService(), application, appDictionaryErrorUseCase()),
                bootstrapDao(), new BootstrapLastRequestStore(lastRequestDao()), new RetrofitManager(retrofit()),
                bootstrapConfig.get(), deviceManagementDao(), new DeviceManager(application));
    }

    private ProfileRepository profileRepository() {
        // The profile and avatar last-request stores are separate objects, each over its own
        // lastRequestDao() result.
        return new ProfileRepository(new ProfileRemoteDataSource(application, profileService(), appDictionaryErrorUseCase(), apiRequestUseCase()),
                new ProfileLastRequestStore(lastRequestDao()), new AvatarLastRequestStore(lastRequestDao()), profileDao());
    }

    private DeviceManagementRepository deviceManagementRepository() {
        // The remote source gets its own error use case and request use case, both new.
        return new DeviceManagementRepository(new DeviceManagementRemoteDataSource(application, deviceManagementService(),
                appDictionaryErrorUseCase(), apiRequestUseCase()), deviceManagementDao());
    }

    private ChannelsRepository channelsRepository() {
        // One use case is shared by the repository and both remote sources; calling
        // apiRequestUseCase() three times would give three instances.
        ApiRequestUseCase apiRequestUseCase = apiRequestUseCase();
        return new ChannelsRepository(apiRequestUseCase,
                new ChannelsRemoteDataSource(application, channelsService(), appDictionaryErrorUseCase(), apiRequestUseCase),
                new ScheduleRemoteDataSource(application, scheduleService(), appDictionaryErrorUseCase(), apiRequestUseCase),
                new ChannelListLastRequestStore(lastRequestDao()), new FavoriteChannelsLastRequestStore(lastRequestDao()),
                new ChannelsCategoryLastRequestStore(lastRequestDao()), channelsDao(), favouriteChannelsDao(), guideDao());
    }

    private ContentRepository contentRepository() {
        // The content remote source, built with new error and request use cases, is all that the
        // repository receives.
        return new ContentRepository(new ContentsRemoteDataSource(application, contentsService(), appDictionaryErrorUseCase(), apiRequestUseCase()));
    }

    private WatchTogetherService watchTogetherService() {
        // Used only by watchTogetherRepository.
        return remoteDataSourceModule.provideWatchTogetherService(retrofit());
    }

    // ---- AppComponent ----

    @Override public Context context() { return application; }

    /**
     * Every DAO method asks the local module for a DAO over the single database, so whichever DAO
     * is requested first creates the database.
     */
    @Override public AppDictionaryDao appDictionaryDao() { return localDataModule.provideAppDictionaryDao(database.get()); }

    @Override public AuthDataDao authDataDao() { return localDataModule.provideAuthDataDao(database.get()); }

    @Override public HouseholdDao householdDao() { return localDataModule.provideHouseholdDao(database.get()); }

    @Override public BootstrapDao bootstrapDao() { return localDataModule.provideBootstrapDao(database.get()); }

    /**
     * Every service method except bootstrapService goes back to the remote module with the shared
     * Retrofit on each call.
     */
    @Override public HouseholdService householdService() { return remoteDataSourceModule.provideHouseholdService(retrofit()); }

    /**
     * One instance for the component, built outside Retrofit.
     */
    @Override public BootstrapService bootstrapService() { return bootstrapService.get(); }

    /**
     * The config read once from AppConfigSource.
     */
    @Override public BootstrapConfig bootstrapConfig() { return bootstrapConfig.get(); }

    @Override public ChannelsDao channelsDao() { return localDataModule.provideChannelsDao(database.get()); }

    @Override public ChannelsService channelsService() { return remoteDataSourceModule.provideChannelsService(retrofit()); }

    @Override public GuideDao guideDao() { return localDataModule.provideGuideDao(database.get()); }

    @Override public MiscellaneousDao miscellaneousDao() { return localDataModule.providesMiscellaneousDao(database.get()); }

    @Override public CatalogDao catalogDao() { return localDataModule.provideCatalogDao(database.get()); }

    @Override public ProfileDao profileDao() { return localDataModule.provideProfileDao(database.get()); }

    @Override public NbaService nbaService() { return remoteDataSourceModule.provideNbaService(retrofit()); }

    /**
     * Also reached from the HTTP client's provider, through the token authenticator.
     */
    @Override public LoginManager loginManager() { return loginManager.get(); }

    @Override public ProfileService profileService() { return remoteDataSourceModule.provideProfileService(retrofit()); }

    /**
     * Called once per last-request store, so channelsRepository, with three stores, asks for three
     * DAOs.
     */
    @Override public LastRequestDao lastRequestDao() { return localDataModule.provideLastRequestDao(database.get()); }

    @Override public AnalyticsManager analyticsManager() { return analyticsManager.get(); }

    @Override public SettingsService settingsService() { return remoteDataSourceModule.provideSettingsService(retrofit()); }

    @Override public SubscriptionService subscriptionService() { return remoteDataSourceModule.provideSubscriptionService(retrofit()); }

    @Override public WhatsNewDao whatsNewDao() { return localDataModule.provideWhatsNewDao(database.get()); }

    @Override public SearchService searchService() { return remoteDataSourceModule.provideSearchService(retrofit()); }

    @Override public SearchDao searchDao() { return localDataModule.provideSearchDao(database.get()); }

    @Override public CatalogService catalogService() { return remoteDataSourceModule.provideCatalogService(retrofit()); }

    /**
     * A new error use case and dictionary repository on each call, so each data source built above
     * holds its own.
     */
    @Override public AppDictionaryErrorUseCase appDictionaryErrorUseCase() {
        return new GetNtvAppDictionaryErrorUseCase(application, new AppDictionaryRepository(appDictionaryDao()));
    }

    @Override public ConnectivityManager connectivityManager() { return connectivityManager.get(); }

    @Override public ConnectivityMonitor connectivityMonitor() { return connectivityMonitor.get(); }

    /**
     * Returns the same single monitor as connectivityMonitor().
     */
    @Override public ConnectivityMonitor networkManager() { return connectivityMonitor.get(); }

    @Override public DeviceManagementDao deviceManagementDao() { return localDataModule.provideDeviceManagementDao(database.get()); }

    @Override public DeviceManagementService deviceManagementService() { return remoteDataSourceModule.provideDeviceManagementService(retrofit()); }

    @Override public RemoteDevicesDao remoteDevicesDao() { return localDataModule.provideRemoteDevicesDao(database.get()); }

    @Override public RemoteDevicesService remoteDevicesService() { return remoteDataSourceModule.provideRemoteDevicesServices(retrofit()); }

    @Override public ActionDao actionDao() { return localDataModule.providesActionDao(database.get()); }

    @Override public ActionService actionService() { return remoteDataSourceModule.provideActionService(retrofit()); }

    @Override public ScheduleService scheduleService() { return remoteDataSourceModule.provideScheduleService(retrofit()); }

    @Override public PermissionRepositoryImpl permissionRepository() { return permissionRepository.get(); }

    @Override public StreamingPreferenceDao streamingPreferenceDao() { return localDataModule.provideStreamingPreferenceDao(database.get()); }

    @Override public RatingDialogInfoDao ratingDialogInfoDao() { return localDataModule.provideRatingDialogInfoDao(database.get()); }

    @Override public ContentsService contentsService() { return remoteDataSourceModule.provideContentsService(retrofit()); }

    @Override public NodeItemService nodeItemService() { return remoteDataSourceModule.provideNodeItemService(retrofit()); }

    @Override public VideoPathService videoPathService() { return remoteDataSourceModule.provideVideoPathService(retrofit()); }

    @Override public WhatsNewService whatsNewService() { return remoteDataSourceModule.provideWhatsNewService(retrofit()); }

    /**
     * Builds the whole watch-together chain anew on each call, including the DAO, service, error
     * use case and request use case. The remote source passes through the module before the
     * repository receives it.
     */
    @Override public WatchTogetherRepositoryImpl watchTogetherRepository() {
        return new WatchTogetherRepositoryImpl(localDataModule.provideWatchTogetherDao(database.get()),
                remoteDataSourceModule.provideWatchTogetherRemoteDataSource(new WatchTogetherRemoteDataSourceImpl(application,
                        watchTogetherService(), appDictionaryErrorUseCase(), apiRequestUseCase())));
    }

    @Override public OnBoardingRepositoryImpl onBoardingRepository() { return onBoardingRepository.get(); }

    @Override public FavouriteChannelsDao favouriteChannelsDao() { return localDataModule.provideFavouriteChannelsDao(database.get()); }

    @Override public CastContext castContext() { return castContext.get(); }

    @Override public ControlsHolder controlsHolder() { return controlsHolder.get(); }

    @Override public PlaybackStateHolder playbackStateHolder() { return playbackStateHolder.get(); }

    @Override public ChannelListenerHolder channelListenerHolder() { return channelListenerHolder.get(); }

    @Override public ToggleListenerHolder toggleListenerHolder() { return toggleListenerHolder.get(); }

    @Override public PlayerController playerController() { return playerController.get(); }

    @Override public ErrorListenerHolder errorListenerHolder() { return errorListenerHolder.get(); }

    /**
     * A new view model on every call; callers that must share one have to keep it.
     */
    @Override public InsetsViewModel insetsViewModel() { return new InsetsViewModel(); }

    /**
     * This method and the next four return the playback-state, player-controller, toggle,
     * channel-listener and error-listener objects again, so each pair of names yields one
     * instance.
     */
    @Override public PlaybackStateHolder channelController() { return playbackStateHolder.get(); }

    @Override public PlayerController menuController() { return playerController.get(); }

    @Override public ToggleListenerHolder actionController() { return toggleListenerHolder.get(); }

    @Override public ChannelListenerHolder guideController() { return channelListenerHolder.get(); }

    @Override public ErrorListenerHolder zalveLixController() { return errorListenerHolder.get(); }

    /**
     * The same Gson that the converters and the onboarding data store use.
     */
    @Override public Gson gson() { return gson.get(); }

    /**
     * All services except bootstrapService, and the RetrofitManager in the bootstrap repository,
     * are built over this one Retrofit.
     */
    @Override public Retrofit retrofit() { return retrofit.get(); }

    /**
     * New channels and content repositories made on each call go to the view-models module, whose
     * result is returned.
     */
    @Override public DeeplinkViewModel deeplinkViewModel() {
        return viewModelsModule.provideDeeplinkViewModel(channelsRepository(), contentRepository());
    }
}
