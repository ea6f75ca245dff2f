/*
 * Builds repositories, remote data sources, last-request stores and use cases by hand from
 * dependencies handed out by an AppComponent. Every create method constructs fresh objects on each
 * call and shares no cached state; it pulls leaf dependencies such as DAOs, services, Gson and
 * Retrofit from the component and builds composite ones by calling its sibling create methods.
 * Repositories therefore sit at the top of a tree: catalog and settings sources go through
 * createApiRequestUseCase, which in turn builds its own auth and bootstrap repositories. Any
 * component value passed to Preconditions.checkNotNull must be non-null or the build stops with a
 * NullPointerException.
 */
package app.di.providers2;

import android.content.Context;

import dagger.internal.Preconditions;

import components.ComponentHolder;
import config.AppConfigSource;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

import retrofit2.Retrofit;

/**
 * Each call re-reads its dependencies from the component, so two calls to the same method return
 * separate object graphs.
 */
public final class RepositoryProvider {

    /**
     * Kept as given by the constructors, with no type check.
     */
    public final Object owner;

    /**
     * Supplies every DAO, service, Context and config object used below; none of them is cached in
     * this class.
     */
    public final AppComponent component;

    // Selects the provider variant; every variant builds the same objects.
    public int mode;

    /**
     * Delegates with mode 0, the only path to that value besides calling the three-argument
     * constructor directly.
     */
    public RepositoryProvider(ComponentHolder startupComponentHolder, AppComponent component) {
        this((Object) startupComponentHolder, component, 0);
    }

    // Always selects mode 1; the int argument only distinguishes this overload.
    public RepositoryProvider(ComponentHolder startupComponentHolder, AppComponent component, int variant) {
        this((Object) startupComponentHolder, component, 1);
    }

    /**
     * Assigns the fields without validating them; a null component surfaces only when the first
     * create method dereferences it.
     */
    public RepositoryProvider(Object owner, AppComponent component, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.component = component;
    }

    public final DeviceManager createDeviceManager() {
        // The Context from the component is passed without a null check, unlike most other
        // component values here.
        return new DeviceManager(component.context());
    }

    public final ApiRequestUseCase createApiRequestUseCase() {
        // Arguments are evaluated left to right, so the auth repository is built first and the
        // bootstrap chain second. The bootstrap repository builds its own DeviceManager, so this
        // call creates two DeviceManager instances in total.
        return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
    }

    public final RetrofitManager createRetrofitManager() {
        Retrofit retrofit = component.retrofit();
        // Fails fast with a NullPointerException when the component has no Retrofit, before
        // RetrofitManager is constructed.
        Preconditions.checkNotNull(retrofit);
        return new RetrofitManager(retrofit);
    }

    public final BootstrapRemoteDataSource createBootstrapRemoteDataSource() {
        BootstrapService bootstrapService = component.bootstrapService();
        Preconditions.checkNotNull(bootstrapService);
        // Context is the one argument here that is not checked.
        Context context = component.context();
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        return new BootstrapRemoteDataSource(
                bootstrapService,
                context,
                appDictionaryErrorUseCase
        );
    }

    public final BootstrapLastRequestStore createBootstrapLastRequestStore() {
        // Each store asks the component for the DAO itself; whether stores share one DAO instance
        // depends on the component.
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new BootstrapLastRequestStore(
                lastRequestDao
        );
    }

    public final BootstrapRepository createBootstrapRepository() {
        // Steps run in argument order, so a null bootstrapDao or bootstrapConfig aborts after the
        // remote data source and, for the config, after the store and RetrofitManager have already
        // been built.
        BootstrapRemoteDataSource remoteDataSource = createBootstrapRemoteDataSource();
        BootstrapDao bootstrapDao = component.bootstrapDao();
        Preconditions.checkNotNull(bootstrapDao);
        BootstrapLastRequestStore lastRequestStore = createBootstrapLastRequestStore();
        RetrofitManager retrofitManager = createRetrofitManager();
        BootstrapConfig bootstrapConfig = component.bootstrapConfig();
        Preconditions.checkNotNull(bootstrapConfig);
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
                deviceManager
        );
    }

    public final AuthDataRepository createAuthDataRepository() {
        // All three DAOs are checked before the constructor runs, so the repository never receives
        // a null DAO from this path.
        AuthDataDao authDataDao = component.authDataDao();
        Preconditions.checkNotNull(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNull(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        return new AuthDataRepository(
                authDataDao,
                profileDao,
                deviceManagementDao
        );
    }

    public final CatalogRemoteDataSource createCatalogRemoteDataSource() {
        // Built first, so every catalog data source gets a fresh auth repository, bootstrap
        // repository and two DeviceManagers, even if a later null check then fails.
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        Context context = component.context();
        com.google.gson.Gson gson = component.gson();
        Preconditions.checkNotNull(gson);
        CatalogService catalogService = component.catalogService();
        Preconditions.checkNotNull(catalogService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        return new CatalogRemoteDataSource(
                apiRequestUseCase,
                context,
                gson,
                catalogService,
                appDictionaryErrorUseCase
        );
    }

    /**
     * This and the next three methods share one pattern: fetch the LastRequestDao, check it, wrap
     * it in a store type tied to one catalog section.
     */
    public final CatalogHomeRootItemsLastRequestStore createCatalogHomeRootItemsLastRequestStore() {
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new CatalogHomeRootItemsLastRequestStore(
                lastRequestDao
        );
    }

    public final CatalogMyTvRootItemsLastRequestStore createCatalogMyTvRootItemsLastRequestStore() {
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new CatalogMyTvRootItemsLastRequestStore(
                lastRequestDao
        );
    }

    public final CatalogNPlayRootItemsLastRequestStore createCatalogNPlayRootItemsLastRequestStore() {
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new CatalogNPlayRootItemsLastRequestStore(
                lastRequestDao
        );
    }

    public final CatalogStoreRootItemsLastRequestStore createCatalogStoreRootItemsLastRequestStore() {
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new CatalogStoreRootItemsLastRequestStore(
                lastRequestDao
        );
    }

    /**
     * One call constructs, among others, one remote data source, four section stores, and through
     * the use case two repositories and two DeviceManagers; the catalogDao check runs last, after
     * all of them.
     */
    public final CatalogRepository createCatalogRepository() {
        Context context = component.context();
        CatalogRemoteDataSource remoteDataSource = createCatalogRemoteDataSource();
        CatalogHomeRootItemsLastRequestStore homeStore = createCatalogHomeRootItemsLastRequestStore();
        CatalogMyTvRootItemsLastRequestStore myTvStore = createCatalogMyTvRootItemsLastRequestStore();
        CatalogNPlayRootItemsLastRequestStore nPlayStore = createCatalogNPlayRootItemsLastRequestStore();
        CatalogStoreRootItemsLastRequestStore storeStore = createCatalogStoreRootItemsLastRequestStore();
        CatalogDao catalogDao = component.catalogDao();
        Preconditions.checkNotNull(catalogDao);
        return new CatalogRepository(
                context,
                remoteDataSource,
                homeStore,
                myTvStore,
                nPlayStore,
                storeStore,
                catalogDao
        );
    }

    public final SettingsRemoteDataSource createSettingsRemoteDataSource() {
        // The context is read first and left unchecked; the service and error use case are checked
        // before any nested objects are built.
        Context context = component.context();
        SettingsService settingsService = component.settingsService();
        Preconditions.checkNotNull(settingsService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        // Created after the checks above, so a missing service or error use case stops the build
        // before the auth and bootstrap chain is constructed.
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        return new SettingsRemoteDataSource(
                context,
                settingsService,
                appDictionaryErrorUseCase,
                apiRequestUseCase
        );
    }

    public final SettingsRepository createSettingsRepository() {
        // The DAO is checked before the remote data source, so a missing DAO fails without
        // building the settings request chain.
        AppDictionaryDao appDictionaryDao = component.appDictionaryDao();
        Preconditions.checkNotNull(appDictionaryDao);
        SettingsRemoteDataSource remoteDataSource = createSettingsRemoteDataSource();
        return new SettingsRepository(
                appDictionaryDao,
                remoteDataSource
        );
    }

    public final SendAnalyticsEventUseCase createSendAnalyticsEventUseCase() {
        // Each call wraps a newly built analytics manager, so use cases from separate calls hold
        // separate managers.
        return new SendAnalyticsEventUseCase(createAnalyticsManager());
    }

    public final AnalyticsManagerWithExtras createAnalyticsManager() {
        // Only the LoginManager is null-checked; the Context is passed as returned by the
        // component.
        LoginManager loginManager = component.loginManager();
        Preconditions.checkNotNull(loginManager);
        Context context = component.context();
        return new AnalyticsManagerWithExtras(
                loginManager,
                context
        );
    }

    /**
     * Takes nothing from the component or owner; the returned object is built with the no-argument
     * constructor.
     */
    public final AppConfigSource createImageCache() {
        // A new AppConfigSource is returned on every call.
        return new AppConfigSource();
    }
}
