/*
 * Wires the dependency graph that produces a WelcomeViewModel for a WelcomeFragment. The
 * constructor turns the app component into providers and feeds them to generated factories for the
 * bootstrap, profile, action, channels, catalog, settings and guide repositories, plus analytics,
 * localization and network pieces. It ends by handing nineteen providers to
 * WelcomeViewModelProvider. Many providers are shared: one last-request DAO provider backs every
 * last-request store, and one ApiRequestUseCase factory feeds the profile, action, channels,
 * schedule, catalog and settings remote data sources and the channels repository.
 * apiRequestUseCase() builds the same use case again by direct construction, reading only
 * appComponent.
 */
package app.di.factories;

import android.content.Context;

import app.injection.CatalogInteractorProvider;
import app.injection.DomainUseCaseFactory;
import app.injection.MultiProvider;

import app.welcome.flow.WelcomeViewModelProvider;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras_Factory;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource_Factory;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.DeviceManager_Factory;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager_Factory;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase_Factory;
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile_Factory;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase_Factory;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager_Factory;
import pt.nos.libraries.data_repository.repositories.ActionRepository_Factory;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository_Factory;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository_Factory;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository_Factory;
import pt.nos.libraries.data_repository.repositories.CatalogRepository_Factory;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository_Factory;
import pt.nos.libraries.data_repository.repositories.GuideRepository_Factory;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository_Factory;
import pt.nos.libraries.data_repository.repositories.ProfileRepository_Factory;
import pt.nos.libraries.data_repository.repositories.SettingsRepository_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore_Factory;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore_Factory;
import pt.nos.welcome.di.WelcomeModule_ProvideActivityFactory;
import pt.nos.welcome.ui.WelcomeFragment;
import pt.nos.welcome.ui.WelcomeViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Only appComponent is final; every other field is public, mutable and assigned once by the
 * constructor, so each holds null until its assignment line has run.
 */
public final class WelcomeFragmentComponent {

    /**
     * Source for every ComponentProvider built below and the only field that apiRequestUseCase()
     * reads.
     */
    public final AppComponent appComponent;
    /**
     * Assigned inside the BootstrapRemoteDataSource_Factory.create argument list rather than on
     * its own line. It is then reused by the device manager, the remote data sources, the catalog
     * repository, localization, analytics and network factories.
     */
    public javax.inject.Provider contextProvider;
    /**
     * Also assigned inline in that argument list, then passed to the remote data sources,
     * CatalogInteractorProvider and the two analytics DomainUseCaseFactory instances.
     */
    public javax.inject.Provider userAgentProvider;
    public BootstrapRemoteDataSource_Factory bootstrapRemoteDataSourceProvider;
    public javax.inject.Provider bootstrapDaoProvider;
    /**
     * One provider shared by all eleven last-request stores in the graph, so they are all built
     * from whatever this single provider yields.
     */
    public javax.inject.Provider lastRequestDaoProvider;
    public BootstrapLastRequestStore_Factory providesBootstrapLastRequestStoreProvider;
    public javax.inject.Provider retrofitProvider;
    public RetrofitManager_Factory retrofitManagerProvider;
    public javax.inject.Provider bootstrapServiceProvider;
    public javax.inject.Provider bootstrapConfigProvider;
    public DeviceManager_Factory providesDeviceManagerProvider;
    public BootstrapRepository_Factory bootstrapRepositoryProvider;
    public MiscellaneousRepository_Factory miscellaneousRepositoryProvider;
    public javax.inject.Provider profileDaoProvider;
    public javax.inject.Provider avatarDaoProvider;
    public AuthDataRepository_Factory authDataRepositoryProvider;
    public ApiRequestUseCase_Factory apiRequestUseCaseProvider;
    public ProfileRemoteDataSource_Factory profileRemoteDataSourceProvider;
    public ProfileLastRequestStore_Factory providesProfileLastRequestStoreProvider;
    public ProfileRepository_Factory profileRepositoryProvider;
    public javax.inject.Provider sessionProvider;
    /**
     * Fans out widely: CatalogInteractorProvider, both analytics DomainUseCaseFactory instances,
     * MultiProvider and AnalyticsManagerWithExtras_Factory all take it, and it also goes to the
     * view model provider directly.
     */
    public javax.inject.Provider analyticsProvider;
    /**
     * Holds a CatalogInteractorProvider despite the field name; it is built from nine providers
     * spanning action, bootstrap, analytics and Retrofit.
     */
    public CatalogInteractorProvider analyticsManagerProvider;
    /**
     * analyticsMetadataProvider and analyticsSessionProvider are both DomainUseCaseFactory over
     * the same analytics and user-agent providers, so only the trailing integer, 1 versus 2, tells
     * them apart.
     */
    public DomainUseCaseFactory analyticsMetadataProvider;
    public MultiProvider analyticsTrackerProvider;
    public DomainUseCaseFactory analyticsSessionProvider;
    /**
     * Same class as the two analytics fields but built over the bootstrap and auth-data repository
     * factories, with trailing integer 0.
     */
    public DomainUseCaseFactory providesBootstrapAuthProvider;
    public ChannelsRemoteDataSource_Factory provideChannelsRemoteDataSourceProvider;
    public ScheduleRemoteDataSource_Factory provideScheduleRemoteDataSourceProvider;
    public ChannelListLastRequestStore_Factory provideChannelListLastRequestStoreProvider;
    public FavoriteChannelsLastRequestStore_Factory provideFavoriteChannelsLastRequestStoreProvider;
    public javax.inject.Provider channelsDaoProvider;
    public ChannelsRepository_Factory channelsRepositoryProvider;
    public CatalogRemoteDataSource_Factory catalogRemoteDataSourceProvider;
    public CatalogHomeRootItemsLastRequestStore_Factory providesCatalogHomeRootItemsLastRequestStoreProvider;
    public CatalogMyTvRootItemsLastRequestStore_Factory providesCatalogMyTvRootItemsLastRequestStoreProvider;
    public CatalogNPlayRootItemsLastRequestStore_Factory providesCatalogNPlayRootItemsLastRequestStoreProvider;
    public CatalogRepository_Factory catalogRepositoryProvider;
    public javax.inject.Provider appDictionaryDaoProvider;
    public SettingsRepository_Factory settingsRepositoryProvider;
    public GuideRepository_Factory guidesRepositoryProvider;
    public GetAppDictionaryErrorUseCaseMobile_Factory provideGetAppDictionaryErrorUseCaseProvider;
    public SendAnalyticsEventUseCase_Factory sendAnalyticsEventUseCaseProvider;
    public javax.inject.Provider fragmentProvider;
    /**
     * End of the graph; every other provider field feeds into it, either directly or through
     * another factory.
     */
    public javax.inject.Provider<WelcomeViewModel> welcomeViewModelProvider;


    /**
     * The Dagger create calls only store their arguments, and objects are made later when get() is
     * called. Statement order still matters, because Java passes a field's current value: a field
     * read before its assignment line would be handed on as null.
     */
    public WelcomeFragmentComponent(WelcomeModule module,
            AppComponent appComponent,
            WelcomeFragment fragment) {

        this.appComponent = appComponent;

        // InstanceFactory wraps the given fragment so each get() returns that same object and
        // rejects a null fragment. The module factory then asks the module for its provided value
        // using that fragment.
        fragmentProvider =
                WelcomeModule_ProvideActivityFactory.create(module, InstanceFactory.create(fragment));

        // Bootstrap repository
        bootstrapRemoteDataSourceProvider = BootstrapRemoteDataSource_Factory.create(
                new ComponentProvider(appComponent, 8),   // service
                contextProvider = new ComponentProvider(appComponent, 14),    // context
                userAgentProvider = new ComponentProvider(appComponent, 4)
        );
        // Each ComponentProvider differs from the others only by its integer argument, so a wrong
        // number still compiles; the number must match the dependency the receiving factory
        // expects.
        bootstrapDaoProvider = new ComponentProvider(appComponent, 7);

        lastRequestDaoProvider = new ComponentProvider(appComponent, 19);
        // First of many stores built from lastRequestDaoProvider, which therefore has to be
        // assigned on the line above.
        providesBootstrapLastRequestStoreProvider =
                BootstrapLastRequestStore_Factory.create(lastRequestDaoProvider);

        // Shared by RetrofitManager_Factory here and passed directly to CatalogInteractorProvider
        // later.
        retrofitProvider = new ComponentProvider(appComponent, 24);
        retrofitManagerProvider = RetrofitManager_Factory.create(retrofitProvider);

        // Goes to the bootstrap repository and again to CatalogInteractorProvider.
        bootstrapServiceProvider = new ComponentProvider(appComponent, 6);

        // Created before authDataRepositoryProvider so that factory receives it rather than null;
        // the bootstrap repository takes it too.
        bootstrapConfigProvider = new ComponentProvider(appComponent, 15);

        // Reads contextProvider, which was assigned inside the first create call, so moving this
        // line above that call would pass null.
        providesDeviceManagerProvider = DeviceManager_Factory.create(contextProvider);

        // Seven inputs in the order BootstrapRepository_Factory.create declares them. This factory
        // is reused by the use case, CatalogInteractorProvider, the bootstrap-auth factory and the
        // view model provider.
        bootstrapRepositoryProvider = BootstrapRepository_Factory.create(
                bootstrapRemoteDataSourceProvider,
                bootstrapDaoProvider,
                providesBootstrapLastRequestStoreProvider,
                retrofitManagerProvider,
                bootstrapServiceProvider,
                bootstrapConfigProvider,
                providesDeviceManagerProvider);

        // Miscellaneous repository
        miscellaneousRepositoryProvider = MiscellaneousRepository_Factory.create(
                new ComponentProvider(appComponent, 21));

        // Profile repository
        profileDaoProvider = new ComponentProvider(appComponent, 23);
        // Shared by the auth-data repository and the profile repository.
        avatarDaoProvider = new ComponentProvider(appComponent, 22);
        // Depends on avatarDaoProvider and bootstrapConfigProvider, so both assignments must stay
        // ahead of it.
        authDataRepositoryProvider = AuthDataRepository_Factory.create(
                new ComponentProvider(appComponent, 5),   // authDataDao
                avatarDaoProvider,
                bootstrapConfigProvider);
        // Combines the auth-data, bootstrap and device-manager factories. The result is created
        // once and passed to six remote data sources and the channels repository, so all of them
        // share this one factory object.
        apiRequestUseCaseProvider = ApiRequestUseCase_Factory.create(
                authDataRepositoryProvider,
                bootstrapRepositoryProvider,
                providesDeviceManagerProvider);
        // Passes the same context and user-agent providers that the bootstrap source received,
        // plus the shared use-case factory.
        profileRemoteDataSourceProvider = ProfileRemoteDataSource_Factory.create(
                contextProvider,
                profileDaoProvider,
                userAgentProvider,
                apiRequestUseCaseProvider);
        providesProfileLastRequestStoreProvider = ProfileLastRequestStore_Factory.create(
                lastRequestDaoProvider);
        // Kept as a local because only the profile repository consumes it.
        final AvatarLastRequestStore_Factory providesAvatarLastRequestStoreProvider =
                AvatarLastRequestStore_Factory.create(lastRequestDaoProvider);
        // Takes avatarDaoProvider directly in addition to the avatar last-request store.
        profileRepositoryProvider = ProfileRepository_Factory.create(
                profileRemoteDataSourceProvider,
                providesProfileLastRequestStoreProvider,
                providesAvatarLastRequestStoreProvider,
                avatarDaoProvider);

        // Action repository
        final ComponentProvider actionInteractorProvider =
                new ComponentProvider(appComponent, 1);

        // The action remote data source is built inline from the separately created
        // actionInteractorProvider, and the repository also takes a second ComponentProvider.
        // Neither is reachable from a field; only CatalogInteractorProvider receives the
        // repository.
        final ActionRepository_Factory actionRepositoryProvider =
                ActionRepository_Factory.create(
                        ActionRemoteDataSource_Factory.create(
                                contextProvider,
                                actionInteractorProvider,
                                userAgentProvider,
                                apiRequestUseCaseProvider),
                        new ComponentProvider(appComponent, 0));

        // Passed both into CatalogInteractorProvider and straight to the view model provider.
        sessionProvider = new ComponentProvider(appComponent, 2);
        analyticsProvider = new ComponentProvider(appComponent, 20);

        // The nine arguments are mostly plain Provider types, so their order is not checked by the
        // compiler beyond the few typed factories.
        analyticsManagerProvider =
                new CatalogInteractorProvider(
                        actionRepositoryProvider,
                        fragmentProvider,
                        sessionProvider,
                        userAgentProvider,
                        bootstrapRepositoryProvider,
                        analyticsProvider,
                        miscellaneousRepositoryProvider,
                        bootstrapServiceProvider,
                        retrofitProvider);

        analyticsMetadataProvider =
                new DomainUseCaseFactory(
                        analyticsProvider,
                        userAgentProvider,
                        1);

        // Wraps the analytics provider with trailing integer 0; like the DomainUseCaseFactory
        // fields, the integer is what separates it from other wrappers of the same source.
        analyticsTrackerProvider =
                new MultiProvider(analyticsProvider, 0);

        analyticsSessionProvider =
                new DomainUseCaseFactory(
                        analyticsProvider,
                        userAgentProvider,
                        2);

        // Argument order is bootstrap first, then auth data, matching the order in which both
        // factories were created above.
        providesBootstrapAuthProvider = new DomainUseCaseFactory(
                bootstrapRepositoryProvider, authDataRepositoryProvider, 0);

        // Channels repository
        provideChannelsRemoteDataSourceProvider = ChannelsRemoteDataSource_Factory.create(
                contextProvider,
                new ComponentProvider(appComponent, 12),
                userAgentProvider,
                apiRequestUseCaseProvider);
        // This schedule remote data source factory is shared by the channels repository and the
        // guide repository below, so both use the same factory object.
        provideScheduleRemoteDataSourceProvider = ScheduleRemoteDataSource_Factory.create(
                contextProvider,
                new ComponentProvider(appComponent, 25),
                userAgentProvider,
                apiRequestUseCaseProvider);
        // The channel-list and favorite stores are kept in fields, while the category store is
        // created inline in the repository call.
        provideChannelListLastRequestStoreProvider = ChannelListLastRequestStore_Factory.create(
                lastRequestDaoProvider);
        provideFavoriteChannelsLastRequestStoreProvider =
                FavoriteChannelsLastRequestStore_Factory.create(lastRequestDaoProvider);
        // Assigned to a field because the guide repository reuses it.
        channelsDaoProvider = new ComponentProvider(appComponent, 18);
        // Nine inputs. The category last-request store and two ComponentProviders are created
        // inline here, so nothing else in the graph can reach them.
        channelsRepositoryProvider = ChannelsRepository_Factory.create(
                apiRequestUseCaseProvider,
                provideChannelsRemoteDataSourceProvider,
                provideScheduleRemoteDataSourceProvider,
                provideChannelListLastRequestStoreProvider,
                provideFavoriteChannelsLastRequestStoreProvider,
                ChannelsCategoryLastRequestStore_Factory.create(lastRequestDaoProvider),
                new ComponentProvider(appComponent, 11),
                new ComponentProvider(appComponent, 16),
                channelsDaoProvider
        );

        // Catalog repository
        catalogRemoteDataSourceProvider = CatalogRemoteDataSource_Factory.create(
                apiRequestUseCaseProvider,
                contextProvider,
                new ComponentProvider(appComponent, 17),
                new ComponentProvider(appComponent, 10),
                userAgentProvider
        );
        // Three catalog stores are kept in fields, and the fourth, for store root items, is
        // created inline in the repository call, all over the same last-request DAO provider.
        providesCatalogHomeRootItemsLastRequestStoreProvider =
                CatalogHomeRootItemsLastRequestStore_Factory.create(lastRequestDaoProvider);
        providesCatalogMyTvRootItemsLastRequestStoreProvider =
                CatalogMyTvRootItemsLastRequestStore_Factory.create(lastRequestDaoProvider);
        providesCatalogNPlayRootItemsLastRequestStoreProvider =
                CatalogNPlayRootItemsLastRequestStore_Factory.create(lastRequestDaoProvider);
        // Takes contextProvider first, unlike the remote data source above, which takes the
        // use-case factory first; each follows its own factory's parameter order.
        catalogRepositoryProvider = CatalogRepository_Factory.create(
                contextProvider,
                catalogRemoteDataSourceProvider,
                providesCatalogHomeRootItemsLastRequestStoreProvider,
                providesCatalogMyTvRootItemsLastRequestStoreProvider,
                providesCatalogNPlayRootItemsLastRequestStoreProvider,
                CatalogStoreRootItemsLastRequestStore_Factory.create(lastRequestDaoProvider),
                new ComponentProvider(appComponent, 9)
        );

        // Settings repository
        appDictionaryDaoProvider = new ComponentProvider(appComponent, 3);
        // The settings remote data source is built inline. appDictionaryDaoProvider is a field
        // because the localization factory below also uses it.
        settingsRepositoryProvider = SettingsRepository_Factory.create(
                appDictionaryDaoProvider,
                SettingsRemoteDataSource_Factory.create(
                        contextProvider,
                        new ComponentProvider(appComponent, 26),
                        userAgentProvider,
                        apiRequestUseCaseProvider));

        // Guide repository
        guidesRepositoryProvider = GuideRepository_Factory.create(
                provideScheduleRemoteDataSourceProvider,
                channelsDaoProvider,
                ScheduleLastRequestStore_Factory.create(lastRequestDaoProvider));


        // Localization
        provideGetAppDictionaryErrorUseCaseProvider = GetAppDictionaryErrorUseCaseMobile_Factory.create(
                contextProvider,
                AppDictionaryRepository_Factory.create(appDictionaryDaoProvider));

        // Analytics
        sendAnalyticsEventUseCaseProvider = SendAnalyticsEventUseCase_Factory.create(
                AnalyticsManagerWithExtras_Factory.create(
                        analyticsProvider,
                        contextProvider));

        // Network manager
        final NetworkManager_Factory networkManagerProvider =
                NetworkManager_Factory.create(
                contextProvider,
                new ComponentProvider(appComponent, 13)
        );

        // The argument order must match the WelcomeViewModelProvider constructor. Three arguments
        // are DomainUseCaseFactory and several share the Provider type, so swapping two of them
        // still compiles but wires the wrong dependency.
        welcomeViewModelProvider = new WelcomeViewModelProvider(
                fragmentProvider,
                bootstrapRepositoryProvider,
                miscellaneousRepositoryProvider,
                profileRepositoryProvider,
                analyticsManagerProvider,
                analyticsMetadataProvider,
                analyticsTrackerProvider,
                analyticsSessionProvider,
                providesBootstrapAuthProvider,
                authDataRepositoryProvider,
                channelsRepositoryProvider,
                catalogRepositoryProvider,
                settingsRepositoryProvider,
                guidesRepositoryProvider,
                provideGetAppDictionaryErrorUseCaseProvider,
                sendAnalyticsEventUseCaseProvider,
                analyticsProvider,
                networkManagerProvider,
                sessionProvider
        );
    }

    // Builds a fresh ApiRequestUseCase straight from the app component's dependencies.
    public final ApiRequestUseCase apiRequestUseCase() {
        // Each call builds a new object tree and caches nothing, and the constructor's providers
        // are never consulted. Objects from this method are therefore distinct from those that
        // apiRequestUseCaseProvider would produce.
        AppComponent component = appComponent;
        AuthDataDao authDataDao = component.authDataDao();
        // checkNotNullFromComponent throws NullPointerException when the component returns null,
        // so a missing binding fails at this line rather than later inside a repository.
        Preconditions.checkNotNullFromComponent(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNullFromComponent(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNullFromComponent(deviceManagementDao);
        // Built from the auth-data, profile and device-management DAOs, a different set of inputs
        // from the factory-based auth repository in the constructor.
        AuthDataRepository authDataRepository =
                new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);

        BootstrapService bootstrapService = component.bootstrapService();
        Preconditions.checkNotNullFromComponent(bootstrapService);
        Context context = component.context();
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNullFromComponent(appDictionaryErrorUseCase);
        // The remote data source takes the service, the context and the dictionary-error use case,
        // in that order.
        BootstrapRemoteDataSource bootstrapRemoteDataSource =
                new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);

        BootstrapDao bootstrapDao = component.bootstrapDao();
        Preconditions.checkNotNullFromComponent(bootstrapDao);
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNullFromComponent(lastRequestDao);
        // Gets its own store over the last-request DAO, independent of any store built by the
        // constructor's factories.
        BootstrapLastRequestStore lastRequestStore = new BootstrapLastRequestStore(lastRequestDao);

        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNullFromComponent(retrofit);
        // Wraps the Retrofit instance just checked above.
        RetrofitManager retrofitManager = new RetrofitManager(retrofit);

        BootstrapConfig bootstrapConfig = component.bootstrapConfig();
        Preconditions.checkNotNullFromComponent(bootstrapConfig);
        // A second deviceManagementDao() call feeds the bootstrap repository, while the one
        // fetched earlier stays with the auth repository.
        DeviceManagementDao bootstrapDeviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNullFromComponent(bootstrapDeviceManagementDao);
        Context bootstrapContext = component.context();
        // Built straight from the context. Another DeviceManager is made at the end for the use
        // case, so each call creates two separate instances.
        DeviceManager bootstrapDeviceManager = new DeviceManager(bootstrapContext);

        // Seven arguments in the constructor's order: remote source, DAO, last-request store,
        // Retrofit manager, config, device-management DAO and device manager.
        BootstrapRepository bootstrapRepository = new BootstrapRepository(
                bootstrapRemoteDataSource,
                bootstrapDao,
                lastRequestStore,
                retrofitManager,
                bootstrapConfig,
                bootstrapDeviceManagementDao,
                bootstrapDeviceManager);

        Context deviceContext = component.context();
        DeviceManager deviceManager = new DeviceManager(deviceContext);
        // The three parts are combined in the same order the factory version uses: auth data,
        // bootstrap, device manager.
        return new ApiRequestUseCase(authDataRepository, bootstrapRepository, deviceManager);
    }
}
