/*
 * Wires the bootstrap, channel, guide, content and catalog data layers by hand from an
 * AppComponent. Each create method builds a brand-new object and calls the other create methods
 * for its parts, so nothing is cached and the same type is rebuilt at every level of the tree.
 * DAOs, services, Retrofit, config and Context are pulled from the component, and many of them go
 * through checkNotNull first. The content and catalog builders instead take an ApiRequestUseCase
 * from the caller, so several repositories can share one.
 */
package app.wiring;

import android.content.Context;

import app.guide.adapter.Session;

import dagger.internal.Preconditions;

import config.AppConfigSource;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

import retrofit2.Retrofit;

public final class DataModuleFactory {

    // Set by the constructor that was used; every variant builds the same objects.
    public int variant;
    /**
     * Typed as Object, which is why the Session constructors cast before delegating.
     */
    public final Object session;
    /**
     * Supplies every DAO, service, Context, Retrofit and config value the create methods pull in;
     * it is queried on each call and nothing from it is kept in fields.
     */
    public final AppComponent component;

    /**
     * Primary constructor, which all three others delegate to; it stores the arguments as given,
     * with no null checks.
     */
    public DataModuleFactory(Object session, AppComponent component, int variant) {
        this.variant = variant;
        this.session = session;
        this.component = component;
    }

    public DataModuleFactory(Session session, AppComponent component) {
        // Without the cast, the call would bind to the more specific Session-and-int constructor
        // below and set variant to 1 instead of 0.
        this((Object) session, component, 0);
    }

    public DataModuleFactory(Session session, AppComponent component, int marker) {
        // marker is ignored, so passing 5 still gives variant 1; without the cast this call would
        // resolve to this same constructor, which Java rejects as recursive.
        this((Object) session, component, 1);
    }

    public DataModuleFactory(Session session, AppComponent component, Object tag) {
        // tag is ignored and variant is always 2; without the cast, the literal 2 would route to
        // the Session-and-int constructor and yield 1.
        this((Object) session, component, 2);
    }

    public BuildMageUseCase createBuildMageUseCase(){
        // Each call gets its own freshly built BootstrapRepository, so two use cases made here
        // never share one.
        return new BuildMageUseCase(createBootstrapRepository());
    }

    public GetBootstrapRequestUpdateRateUseCase createGetBootstrapRequestUpdateRateUseCase(){
        return new GetBootstrapRequestUpdateRateUseCase(createBootstrapRepository());
    }

    public GetChannelsRelatedInfoUseCase createGetChannelsRelatedInfoUseCase(){
        // Arguments are evaluated left to right, and each builds its own tree: one
        // BootstrapRepository directly, one inside the update-rate use case, three under
        // ChannelsRepository and one under GuideRepository through their ApiRequestUseCase
        // objects, six in all.
        return new GetChannelsRelatedInfoUseCase(
                createBootstrapRepository(),
                createChannelsRepository(),
                createGuideRepository(),
                createGetBootstrapRequestUpdateRateUseCase());
    }

    public RetrofitManager createRetrofitManager(){
        // checkNotNull throws NullPointerException when the component yields no Retrofit, so
        // wiring fails here rather than inside RetrofitManager.
        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNull(retrofit);
        return new RetrofitManager(retrofit);
    }

    public AuthDataRepository createAuthDataRepository(){
        // All three DAOs are checked in parameter order before construction, and the first null
        // stops the build with a NullPointerException.
        AuthDataDao authDataDao = component.authDataDao();
        Preconditions.checkNotNull(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNull(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        return new AuthDataRepository(
                authDataDao,
                profileDao,
                deviceManagementDao);
    }

    public DeviceManager createDeviceManager(){
        // Context is passed without checkNotNull here and in every other builder that uses it, so
        // a null context reaches DeviceManager unchanged.
        return new DeviceManager(component.context());
    }

    /**
     * Each call yields a new data source, so every BootstrapRepository built by this factory has
     * its own.
     */
    public BootstrapRemoteDataSource createBootstrapRemoteDataSource(){
        BootstrapService bootstrapService = component.bootstrapService();
        Preconditions.checkNotNull(bootstrapService);
        Context context = component.context();
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        return new BootstrapRemoteDataSource(
                bootstrapService,
                context,
                appDictionaryErrorUseCase
        );
    }

    public BootstrapLastRequestStore createBootstrapLastRequestStore(){
        // The DAO is fetched from the component on each call and is not kept by this factory.
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new BootstrapLastRequestStore(lastRequestDao);
    }

    public BootstrapRepository createBootstrapRepository(){
        // Parts are built in the order of the constructor's parameters; each call creates a new
        // remote data source, last-request store, RetrofitManager and DeviceManager, while the
        // DAOs and config come from the component.
        BootstrapRemoteDataSource remoteDataSource = createBootstrapRemoteDataSource();
        BootstrapDao bootstrapDao = component.bootstrapDao();
        Preconditions.checkNotNull(bootstrapDao);
        BootstrapLastRequestStore lastRequestStore = createBootstrapLastRequestStore();
        RetrofitManager retrofitManager = createRetrofitManager();
        BootstrapConfig bootstrapConfig = component.bootstrapConfig();
        Preconditions.checkNotNull(bootstrapConfig);
        // This DAO is fetched again here rather than shared with createAuthDataRepository; the two
        // repositories each ask the component separately.
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        DeviceManager deviceManager = createDeviceManager();
        return new BootstrapRepository(
                remoteDataSource,
                bootstrapDao,
                lastRequestStore,
                retrofitManager,
                bootstrapConfig,
                deviceManagementDao,
                deviceManager);

    }

    public ApiRequestUseCase createApiRequestUseCase(){
        // Builds an AuthDataRepository, a BootstrapRepository and a DeviceManager from scratch, so
        // each ApiRequestUseCase has a BootstrapRepository separate from any other.
        return new ApiRequestUseCase(
                createAuthDataRepository(),
                createBootstrapRepository(),
                createDeviceManager());
    }

    public ChannelsRemoteDataSource createChannelsRemoteDataSource(){
        Context context = component.context();
        ChannelsService channelsService = component.channelsService();
        Preconditions.checkNotNull(channelsService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        // A new ApiRequestUseCase is made for the data source even when the caller has already
        // built one, as createChannelsRepository does, so the two are distinct objects.
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        return new ChannelsRemoteDataSource(
                context,
                channelsService,
                appDictionaryErrorUseCase,
                apiRequestUseCase);
    }

    /**
     * The three channel stores below share one shape: check the component's LastRequestDao and
     * wrap it; only the store type differs.
     */
    public ChannelListLastRequestStore createChannelListLastRequestStore(){
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new ChannelListLastRequestStore(lastRequestDao);
    }

    public FavoriteChannelsLastRequestStore createFavoriteChannelsLastRequestStore(){
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new FavoriteChannelsLastRequestStore(lastRequestDao);
    }

    public ChannelsCategoryLastRequestStore createChannelsCategoryLastRequestStore(){
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new ChannelsCategoryLastRequestStore(lastRequestDao);
    }

    public ChannelsRepository createChannelsRepository(){
        // This call creates three ApiRequestUseCase objects, one here and one each inside the
        // channels and schedule data sources, and with them three BootstrapRepository objects,
        // none shared with the others.
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        ChannelsRemoteDataSource channelsRemoteDataSource = createChannelsRemoteDataSource();
        ScheduleRemoteDataSource scheduleRemoteDataSource = createScheduleRemoteDataSource();
        ChannelListLastRequestStore channelListLastRequestStore = createChannelListLastRequestStore();
        FavoriteChannelsLastRequestStore favoriteChannelsLastRequestStore = createFavoriteChannelsLastRequestStore();
        ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore = createChannelsCategoryLastRequestStore();
        // The null checks on these three DAOs run only after all the nested builders, so a missing
        // channelsDao is reported after the remote sources and stores have been built.
        ChannelsDao channelsDao = component.channelsDao();
        Preconditions.checkNotNull(channelsDao);
        FavouriteChannelsDao favouriteChannelsDao = component.favouriteChannelsDao();
        Preconditions.checkNotNull(favouriteChannelsDao);
        GuideDao guideDao = component.guideDao();
        Preconditions.checkNotNull(guideDao);
        return new ChannelsRepository(
                apiRequestUseCase,
                channelsRemoteDataSource,
                scheduleRemoteDataSource,
                channelListLastRequestStore,
                favoriteChannelsLastRequestStore,
                channelsCategoryLastRequestStore,
                channelsDao,
                favouriteChannelsDao,
                guideDao
        );
    }

    public AppConfigSource createPagingConfig(){
        // Builds a new AppConfigSource with its no-argument constructor and takes nothing from the
        // component.
        return new AppConfigSource();
    }

    public ScheduleRemoteDataSource createScheduleRemoteDataSource(){
        Context context = component.context();
        ScheduleService scheduleService = component.scheduleService();
        Preconditions.checkNotNull(scheduleService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        // A further ApiRequestUseCase, with its own BootstrapRepository, is built for every
        // schedule data source.
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        return new ScheduleRemoteDataSource(
                context,
                scheduleService,
                appDictionaryErrorUseCase,
                apiRequestUseCase);
    }

    public ScheduleLastRequestStore createScheduleLastRequestStore(){
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new ScheduleLastRequestStore(lastRequestDao);
    }

    public GuideRepository createGuideRepository(){
        // Schedule data comes from a fresh remote source with its own ApiRequestUseCase, and
        // guideDao and a new last-request store complete the repository.
        ScheduleRemoteDataSource scheduleRemoteDataSource = createScheduleRemoteDataSource();
        GuideDao guideDao = component.guideDao();
        Preconditions.checkNotNull(guideDao);
        ScheduleLastRequestStore scheduleLastRequestStore = createScheduleLastRequestStore();
        return new GuideRepository(
                scheduleRemoteDataSource,
                guideDao,
                scheduleLastRequestStore);
    }

    /** The content detail and its seasons build their content and catalog repositories on one request use case. */
    public ContentRepository createContentRepository(ApiRequestUseCase api){
        // contentsService and appDictionaryErrorUseCase go in without checkNotNull, unlike the
        // builders above, so a null from the component reaches ContentsRemoteDataSource as is.
        return new ContentRepository(new ContentsRemoteDataSource(component.context(), component.contentsService(), component.appDictionaryErrorUseCase(), api));
    }

    public CatalogRepository createCatalogRepository(ApiRequestUseCase api){
        // Context is read once and used twice, for the repository and for the remote data source.
        Context context = component.context();
        // One LastRequestDao reference feeds all four catalog last-request stores built below,
        // whereas each channel store calls the component itself.
        LastRequestDao lastRequestDao = component.lastRequestDao();
        // CatalogRemoteDataSource takes the request use case first, ahead of context, unlike the
        // other data sources built here; nothing the component returns is null-checked in this
        // method.
        return new CatalogRepository(context, new CatalogRemoteDataSource(api, context, component.gson(), component.catalogService(), component.appDictionaryErrorUseCase()),
                new CatalogHomeRootItemsLastRequestStore(lastRequestDao), new CatalogMyTvRootItemsLastRequestStore(lastRequestDao),
                new CatalogNPlayRootItemsLastRequestStore(lastRequestDao), new CatalogStoreRootItemsLastRequestStore(lastRequestDao), component.catalogDao());
    }
}
