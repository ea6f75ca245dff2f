/*
 * Builds the data-layer objects behind content, catalog, action and bootstrap requests. It pulls
 * DAOs, services, Retrofit, Gson, BootstrapConfig and Context from the AppComponent and wires them
 * into repositories, remote data sources and use cases. Nothing is cached: each create call
 * constructs a fresh object graph, and composite builders call the smaller ones. For example,
 * createGetContentDetailUseCase leads through createContentRepository,
 * createContentsRemoteDataSource and createApiRequestUseCase down to a new BootstrapRepository.
 * Each builder switches on mode, but all of its branches build the same graph, so the result does
 * not depend on the mode value. A component lookup guarded by Preconditions.checkNotNull throws
 * NullPointerException on the first null it meets, while Context lookups are passed on unchecked.
 */
package app.di.factories2;

import android.content.Context;

import app.injection.IconResolver;
import app.zalvelix.adapters.ComponentOwner;
import dagger.internal.Preconditions;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

import retrofit2.Retrofit;

/**
 * Every builder dereferences component on each call, so a factory constructed with a null
 * component throws NullPointerException on its first create call rather than at construction.
 */
public final class ProviderFactory {
    /**
     * Every dependency comes from here, and it is read afresh on each builder call, so whatever
     * the component returns at call time is what gets wired into the new object.
     */
    public final AppComponent component;

    /**
     * Set once by the widest constructor; the ComponentOwner constructors widen their owner to
     * Object before delegating, so this field holds that same reference.
     */
    public final Object owner;

    // Selects the variant; every variant builds its dependencies the same way.
    public int mode;

    /**
     * Selects mode 0. Builders that list case 0 take that label. The catalog, IconResolver and
     * BuildMage builders have no case 0 and send mode 0 to their default branch.
     */
    public ProviderFactory(ComponentOwner owner, AppComponent component) {
        this((Object) owner, component, 0);
    }

    /**
     * Fetches authDataDao, profileDao and deviceManagementDao in that order and checks each before
     * asking for the next. A null authDataDao therefore throws before profileDao is ever
     * requested. A new AuthDataRepository is returned on every call.
     */
    public final AuthDataRepository createAuthDataRepository() {
        switch (mode) {
            case 0: {
                AuthDataDao authDataDao = component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = component.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            }
            case 1: {
                AuthDataDao authDataDao = component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = component.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            }
            case 2: {
                AuthDataDao authDataDao = component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = component.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            }
            default: {
                AuthDataDao authDataDao = component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = component.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            }
        }
    }

    /**
     * Wraps the component's Retrofit in a new RetrofitManager per call; two calls give two
     * distinct managers over whatever Retrofit instance the component returns each time.
     */
    public final RetrofitManager createRetrofitManager() {
        switch (mode) {
            case 0: {
                Retrofit retrofit = component.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            }
            case 1: {
                Retrofit retrofit = component.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            }
            case 2: {
                Retrofit retrofit = component.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            }
            default: {
                Retrofit retrofit = component.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            }
        }
    }

    /**
     * Passes component.context() without a null check, as every Context lookup in this class does,
     * so a null Context reaches the DeviceManager constructor as is.
     */
    public final DeviceManager createDeviceManager() {
        switch (mode) {
            case 0:
                return new DeviceManager(component.context());
            case 1:
                return new DeviceManager(component.context());
            case 2:
                return new DeviceManager(component.context());
            default:
                return new DeviceManager(component.context());
        }
    }

    /**
     * Wraps the component's LastRequestDao in a new store per call. The four catalog store
     * builders below do the same with the same lookup, so every store shares one DAO whenever the
     * component hands back a single instance.
     */
    public final BootstrapLastRequestStore createBootstrapLastRequestStore() {
        switch (mode) {
            case 0: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            }
            case 1: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            }
            case 2: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            }
            default: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            }
        }
    }

    /**
     * Lookups follow constructor argument order: the service is checked before Context and the
     * error use case are fetched, so a null bootstrapService stops the build before the error use
     * case is requested.
     */
    public final BootstrapRemoteDataSource createBootstrapRemoteDataSource() {
        switch (mode) {
            case 0: {
                BootstrapService bootstrapService = component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, errorUseCase);
            }
            case 1: {
                BootstrapService bootstrapService = component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, errorUseCase);
            }
            case 2: {
                BootstrapService bootstrapService = component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, errorUseCase);
            }
            default: {
                BootstrapService bootstrapService = component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, errorUseCase);
            }
        }
    }

    /**
     * Java evaluates the arguments left to right, so the auth repository is built first and a null
     * auth DAO aborts before any bootstrap lookup. Each call produces two DeviceManager instances:
     * one inside the BootstrapRepository and one passed directly here.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        switch (mode) {
            case 0:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
            case 1:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
            case 2:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
            default:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
        }
    }

    /**
     * Seven collaborators are gathered in constructor order. The remote data source, last-request
     * store, RetrofitManager and DeviceManager come from this class's own builders; bootstrapDao,
     * BootstrapConfig and deviceManagementDao come straight from the component. When reached
     * through createApiRequestUseCase, deviceManagementDao is requested twice in one chain, once
     * here and once in createAuthDataRepository.
     */
    public final BootstrapRepository createBootstrapRepository() {
        switch (mode) {
            case 0: {
                // Built first, so a null bootstrapService or error use case throws before
                // bootstrapDao, BootstrapConfig or Retrofit are requested.
                BootstrapRemoteDataSource source = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore store = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                // Checked after the store and RetrofitManager are already constructed, so a null
                // config is only detected once those objects exist.
                BootstrapConfig config = component.bootstrapConfig();
                Preconditions.checkNotNull(config);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(source, bootstrapDao, store, retrofitManager, config, deviceManagementDao, deviceManager);
            }
            case 1: {
                BootstrapRemoteDataSource source = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore store = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                BootstrapConfig config = component.bootstrapConfig();
                Preconditions.checkNotNull(config);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(source, bootstrapDao, store, retrofitManager, config, deviceManagementDao, deviceManager);
            }
            case 2: {
                BootstrapRemoteDataSource source = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore store = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                BootstrapConfig config = component.bootstrapConfig();
                Preconditions.checkNotNull(config);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(source, bootstrapDao, store, retrofitManager, config, deviceManagementDao, deviceManager);
            }
            default: {
                BootstrapRemoteDataSource source = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore store = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                BootstrapConfig config = component.bootstrapConfig();
                Preconditions.checkNotNull(config);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(source, bootstrapDao, store, retrofitManager, config, deviceManagementDao, deviceManager);
            }
        }
    }

    /**
     * A VariantMarker argument selects mode 3, which no switch lists, so every builder takes its
     * default branch. A literal null third argument also resolves to this overload: VariantMarker
     * is more specific than Object, and the int overload cannot take null.
     */
    public ProviderFactory(ComponentOwner owner, AppComponent component, VariantMarker holder) {
        this((Object) owner, component, 3);
    }

    /**
     * Any other reference argument selects mode 2 and is not stored. A boxed Integer lands here
     * too, because overload resolution matches Object before it tries unboxing to int.
     */
    public ProviderFactory(ComponentOwner owner, AppComponent component, Object o) {
        this((Object) owner, component, 2);
    }

    /**
     * An int argument selects mode 1 whatever its value: passing 0 or 7 both give mode 1. The
     * four-argument constructor, by contrast, stores its int as given.
     */
    public ProviderFactory(ComponentOwner owner, AppComponent component, int i) {
        this((Object) owner, component, 1);
    }

    /**
     * Widest constructor and the one every other constructor delegates to. It accepts any int, so
     * modes outside 0 to 3 are possible; such modes land in each builder's default branch.
     */
    public ProviderFactory(Object owner, AppComponent component, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.component = component;
    }

    /**
     * Builds the heaviest graph in the class. The remote data source pulls in
     * createApiRequestUseCase, and with it a full BootstrapRepository, and four separate
     * last-request stores are made over LastRequestDao. The catalogDao check runs last, so a null
     * catalogDao is only found after all of that construction has already happened.
     */
    public final CatalogRepository createCatalogRepository() {
        switch (mode) {
            case 1: {
                Context context = component.context();
                CatalogRemoteDataSource source = createCatalogRemoteDataSource();
                CatalogHomeRootItemsLastRequestStore homeStore = createCatalogHomeRootItemsLastRequestStore();
                CatalogMyTvRootItemsLastRequestStore myTvStore = createCatalogMyTvRootItemsLastRequestStore();
                CatalogNPlayRootItemsLastRequestStore nPlayStore = createCatalogNPlayRootItemsLastRequestStore();
                CatalogStoreRootItemsLastRequestStore storeStore = createCatalogStoreRootItemsLastRequestStore();
                CatalogDao catalogDao = component.catalogDao();
                Preconditions.checkNotNull(catalogDao);
                return new CatalogRepository(context, source, homeStore, myTvStore, nPlayStore, storeStore, catalogDao);
            }
            default: {
                Context context = component.context();
                CatalogRemoteDataSource source = createCatalogRemoteDataSource();
                CatalogHomeRootItemsLastRequestStore homeStore = createCatalogHomeRootItemsLastRequestStore();
                CatalogMyTvRootItemsLastRequestStore myTvStore = createCatalogMyTvRootItemsLastRequestStore();
                CatalogNPlayRootItemsLastRequestStore nPlayStore = createCatalogNPlayRootItemsLastRequestStore();
                CatalogStoreRootItemsLastRequestStore storeStore = createCatalogStoreRootItemsLastRequestStore();
                CatalogDao catalogDao = component.catalogDao();
                Preconditions.checkNotNull(catalogDao);
                return new CatalogRepository(context, source, homeStore, myTvStore, nPlayStore, storeStore, catalogDao);
            }
        }
    }

    /**
     * Same shape as the other catalog stores: one LastRequestDao lookup, one check, one new store
     * per call; only case 1 is listed, so modes 0, 2 and 3 use default.
     */
    public final CatalogNPlayRootItemsLastRequestStore createCatalogNPlayRootItemsLastRequestStore() {
        switch (mode) {
            case 1: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogNPlayRootItemsLastRequestStore(lastRequestDao);
            }
            default: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogNPlayRootItemsLastRequestStore(lastRequestDao);
            }
        }
    }

    /**
     * The ApiRequestUseCase is built before Gson, CatalogService and the error use case are
     * fetched. A failure in the auth or bootstrap chain therefore surfaces before this method's
     * own null checks run.
     */
    public final CatalogRemoteDataSource createCatalogRemoteDataSource() {
        switch (mode) {
            case 1: {
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                Context context = component.context();
                com.google.gson.Gson gson = component.gson();
                Preconditions.checkNotNull(gson);
                CatalogService catalogService = component.catalogService();
                Preconditions.checkNotNull(catalogService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new CatalogRemoteDataSource(apiRequestUseCase, context, gson, catalogService, errorUseCase);
            }
            default: {
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                Context context = component.context();
                com.google.gson.Gson gson = component.gson();
                Preconditions.checkNotNull(gson);
                CatalogService catalogService = component.catalogService();
                Preconditions.checkNotNull(catalogService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                return new CatalogRemoteDataSource(apiRequestUseCase, context, gson, catalogService, errorUseCase);
            }
        }
    }

    /**
     * One LastRequestDao lookup and check, then a new store; mode 1 and default build it
     * identically.
     */
    public final CatalogStoreRootItemsLastRequestStore createCatalogStoreRootItemsLastRequestStore() {
        switch (mode) {
            case 1: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogStoreRootItemsLastRequestStore(lastRequestDao);
            }
            default: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogStoreRootItemsLastRequestStore(lastRequestDao);
            }
        }
    }

    /**
     * Same construction as the other catalog stores, over the same LastRequestDao lookup.
     */
    public final CatalogHomeRootItemsLastRequestStore createCatalogHomeRootItemsLastRequestStore() {
        switch (mode) {
            case 1: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogHomeRootItemsLastRequestStore(lastRequestDao);
            }
            default: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogHomeRootItemsLastRequestStore(lastRequestDao);
            }
        }
    }

    /**
     * One LastRequestDao lookup and check per call, wrapped in a new store.
     */
    public final CatalogMyTvRootItemsLastRequestStore createCatalogMyTvRootItemsLastRequestStore() {
        switch (mode) {
            case 1: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogMyTvRootItemsLastRequestStore(lastRequestDao);
            }
            default: {
                LastRequestDao lastRequestDao = component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new CatalogMyTvRootItemsLastRequestStore(lastRequestDao);
            }
        }
    }

    /**
     * Builds the data source before fetching actionDao. That data source brings its own
     * ApiRequestUseCase and thus a fresh BootstrapRepository, all of which is constructed before
     * actionDao is checked.
     */
    public final ActionRepository createActionRepository() {
        switch (mode) {
            case 0: {
                ActionRemoteDataSource source = createActionRemoteDataSource();
                ActionDao actionDao = component.actionDao();
                Preconditions.checkNotNull(actionDao);
                return new ActionRepository(source, actionDao);
            }
            default: {
                ActionRemoteDataSource source = createActionRemoteDataSource();
                ActionDao actionDao = component.actionDao();
                Preconditions.checkNotNull(actionDao);
                return new ActionRepository(source, actionDao);
            }
        }
    }

    /**
     * Unlike the catalog source, this builds ApiRequestUseCase last, only after contentsService
     * and the error use case have passed their checks.
     */
    public final ContentsRemoteDataSource createContentsRemoteDataSource() {
        switch (mode) {
            case 0: {
                Context context = component.context();
                ContentsService contentsService = component.contentsService();
                Preconditions.checkNotNull(contentsService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ContentsRemoteDataSource(context, contentsService, errorUseCase, apiRequestUseCase);
            }
            case 1: {
                Context context = component.context();
                ContentsService contentsService = component.contentsService();
                Preconditions.checkNotNull(contentsService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ContentsRemoteDataSource(context, contentsService, errorUseCase, apiRequestUseCase);
            }
            case 2: {
                Context context = component.context();
                ContentsService contentsService = component.contentsService();
                Preconditions.checkNotNull(contentsService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ContentsRemoteDataSource(context, contentsService, errorUseCase, apiRequestUseCase);
            }
            default: {
                Context context = component.context();
                ContentsService contentsService = component.contentsService();
                Preconditions.checkNotNull(contentsService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ContentsRemoteDataSource(context, contentsService, errorUseCase, apiRequestUseCase);
            }
        }
    }

    /**
     * The repository takes only the contents data source, so the cost of one call is the whole
     * chain down through createApiRequestUseCase and a new BootstrapRepository.
     */
    public final ContentRepository createContentRepository() {
        switch (mode) {
            case 0:
                return new ContentRepository(createContentsRemoteDataSource());
            case 1:
                return new ContentRepository(createContentsRemoteDataSource());
            case 2:
                return new ContentRepository(createContentsRemoteDataSource());
            default:
                return new ContentRepository(createContentsRemoteDataSource());
        }
    }

    /**
     * Follows the same order as the contents source: Context, service, error use case, then
     * ApiRequestUseCase. The service and error use case checks therefore run before the auth and
     * bootstrap chain is built.
     */
    public final ActionRemoteDataSource createActionRemoteDataSource() {
        switch (mode) {
            case 0: {
                Context context = component.context();
                ActionService actionService = component.actionService();
                Preconditions.checkNotNull(actionService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ActionRemoteDataSource(context, actionService, errorUseCase, apiRequestUseCase);
            }
            default: {
                Context context = component.context();
                ActionService actionService = component.actionService();
                Preconditions.checkNotNull(actionService);
                AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(errorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ActionRemoteDataSource(context, actionService, errorUseCase, apiRequestUseCase);
            }
        }
    }

    /**
     * Top of the contents chain. One call builds GetContentDetailUseCase, ContentRepository,
     * ContentsRemoteDataSource, ApiRequestUseCase, AuthDataRepository and BootstrapRepository,
     * with two DeviceManager instances and one RetrofitManager in total.
     */
    public final GetContentDetailUseCase createGetContentDetailUseCase() {
        switch (mode) {
            case 0:
                return new GetContentDetailUseCase(createContentRepository());
            case 1:
                return new GetContentDetailUseCase(createContentRepository());
            case 2:
                return new GetContentDetailUseCase(createContentRepository());
            default:
                return new GetContentDetailUseCase(createContentRepository());
        }
    }

    /**
     * Builds an IconResolver from the component's Context alone, with no null check; only case 1
     * is listed, and it matches the default branch.
     */
    public final IconResolver createConfigProvider() {
        switch (mode) {
            case 1:
                return new IconResolver(component.context());
            default:
                return new IconResolver(component.context());
        }
    }

    /**
     * Lists cases 1 and 2 but not 0, so modes 0 and 3 both go to default; each branch builds one
     * new BootstrapRepository through createBootstrapRepository.
     */
    public final BuildMageUseCase createBuildMageUseCase() {
        switch (mode) {
            case 1:
                return new BuildMageUseCase(createBootstrapRepository());
            case 2:
                return new BuildMageUseCase(createBootstrapRepository());
            default:
                return new BuildMageUseCase(createBootstrapRepository());
        }
    }
}
