/*
 * Builds repositories, last-request stores, remote data sources, managers and use cases. It takes
 * DAOs, services, config, Retrofit, a Context and a LoginManager from the AppComponent held in
 * component and wires them into new objects. Higher-level methods call lower-level ones, so one
 * call can build a whole tree: createProfileRepository reaches createProfileRemoteDataSource,
 * which reaches createApiRequestUseCase, which builds an AuthDataRepository, a BootstrapRepository
 * and a DeviceManager. Nothing is cached, so each call constructs fresh objects. The first null
 * value passed to checkNotNull aborts the whole call with an exception.
 */
package app.data.factories;

import android.content.Context;

import dagger.internal.Preconditions;

import app.di.factories.WelcomeModule;

import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

import retrofit2.Retrofit;

// Shared by two merged factory classes; classId selects which one is active (both build the same objects).
public final class RepositoryFactory {
    /**
     * Chooses the switch branch in every create method: 0 takes case 0, and any other value,
     * negatives included, takes default. It is public and not final, so it can be reassigned after
     * construction, and the new value is read on the next create call.
     */
    public int classId;
    public final Object module;
    /**
     * Supplies every outside dependency. Each create method calls its accessors again instead of
     * keeping the results, so whether two calls share an instance is decided by the component.
     */
    public final AppComponent component;

    /**
     * The cast to Object selects the Object, AppComponent, int constructor. Without it, overload
     * resolution would prefer the more specific WelcomeModule, AppComponent, int constructor,
     * which sets classId to 1 instead of 0.
     */
    public RepositoryFactory(WelcomeModule welcomeModule, AppComponent appComponent) {
        this((Object) welcomeModule, appComponent, 0);
    }

    /**
     * Pairs the component's null-checked LoginManager with its context.
     * createSendAnalyticsEventUseCase calls this method for its manager, so every such use case
     * gets its own AnalyticsManagerWithExtras.
     */
    public final AnalyticsManagerWithExtras createAnalyticsManager() {
        switch (this.classId) {
            case 0:
                LoginManager loginManager = this.component.loginManager();
                // Every DAO, service and manager taken from the component goes through
                // Preconditions.checkNotNull before use. component.context() never does.
                Preconditions.checkNotNull(loginManager);
                return new AnalyticsManagerWithExtras(loginManager, this.component.context());
            default:
                LoginManager loginManager2 = this.component.loginManager();
                Preconditions.checkNotNull(loginManager2);
                return new AnalyticsManagerWithExtras(loginManager2, this.component.context());
        }
    }

    /**
     * Arguments are evaluated left to right, so a null DAO inside createAuthDataRepository fails
     * before any bootstrap object is built. The result ends up with two separate DeviceManager
     * instances: the one passed here and the one created inside createBootstrapRepository.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        switch (this.classId) {
            case 0:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
            default:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(), createDeviceManager());
        }
    }

    /**
     * Wraps the component's AppDictionaryDao. createGetAppDictionaryErrorUseCase is its only
     * caller in this class.
     */
    public final AppDictionaryRepository createAppDictionaryRepository() {
        switch (this.classId) {
            case 0:
                AppDictionaryDao appDictionaryDao = this.component.appDictionaryDao();
                Preconditions.checkNotNull(appDictionaryDao);
                return new AppDictionaryRepository(appDictionaryDao);
            default:
                AppDictionaryDao appDictionaryDao2 = this.component.appDictionaryDao();
                Preconditions.checkNotNull(appDictionaryDao2);
                return new AppDictionaryRepository(appDictionaryDao2);
        }
    }

    /**
     * Fetches three DAOs in the order auth data, profile, device management. The first null stops
     * the call, and the DAOs after it are never requested from the component.
     */
    public final AuthDataRepository createAuthDataRepository() {
        switch (this.classId) {
            case 0:
                AuthDataDao authDataDao = this.component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = this.component.profileDao();
                Preconditions.checkNotNull(profileDao);
                DeviceManagementDao deviceManagementDao = this.component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
            default:
                AuthDataDao authDataDao2 = this.component.authDataDao();
                Preconditions.checkNotNull(authDataDao2);
                ProfileDao profileDao2 = this.component.profileDao();
                Preconditions.checkNotNull(profileDao2);
                DeviceManagementDao deviceManagementDao2 = this.component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao2);
                return new AuthDataRepository(authDataDao2, profileDao2, deviceManagementDao2);
        }
    }

    /**
     * Each last-request store gets its own LastRequestDao lookup from the component. This one
     * feeds createProfileRepository next to the profile store.
     */
    public final AvatarLastRequestStore createAvatarLastRequestStore() {
        switch (this.classId) {
            case 0:
                LastRequestDao lastRequestDao = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new AvatarLastRequestStore(lastRequestDao);
            default:
                LastRequestDao lastRequestDao2 = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new AvatarLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * Feeds createBootstrapRepository. A fresh store is built on every call, including each nested
     * call made through createApiRequestUseCase.
     */
    public final BootstrapLastRequestStore createBootstrapLastRequestStore() {
        switch (this.classId) {
            case 0:
                LastRequestDao lastRequestDao = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new BootstrapLastRequestStore(lastRequestDao);
            default:
                LastRequestDao lastRequestDao2 = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new BootstrapLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * The context is fetched between the two null checks, so a null BootstrapService fails before
     * the component's context() is ever called.
     */
    public final BootstrapRemoteDataSource createBootstrapRemoteDataSource() {
        switch (this.classId) {
            case 0:
                BootstrapService bootstrapService = this.component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = this.component.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = this.component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
            default:
                BootstrapService bootstrapService2 = this.component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService2);
                Context context2 = this.component.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase2 = this.component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase2);
                return new BootstrapRemoteDataSource(bootstrapService2, context2, appDictionaryErrorUseCase2);
        }
    }

    /**
     * Builds its seven arguments in the written order: remote data source, DAO, last-request
     * store, RetrofitManager, config, device-management DAO, and finally a DeviceManager inside
     * the constructor call. A failure in an earlier step, such as a null BootstrapService inside
     * createBootstrapRemoteDataSource, aborts the call before the later dependencies are fetched.
     */
    public final BootstrapRepository createBootstrapRepository() {
        switch (this.classId) {
            case 0:
                BootstrapRemoteDataSource createBootstrapRemoteDataSource = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = this.component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore createBootstrapLastRequestStore = createBootstrapLastRequestStore();
                RetrofitManager createRetrofitManager = createRetrofitManager();
                // The config comes from the component, not from this class, so every repository
                // receives whatever BootstrapConfig object the component returns.
                BootstrapConfig bootstrapConfig = this.component.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig);
                DeviceManagementDao deviceManagementDao = this.component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                return new BootstrapRepository(createBootstrapRemoteDataSource, bootstrapDao, createBootstrapLastRequestStore, createRetrofitManager, bootstrapConfig, deviceManagementDao, createDeviceManager());
            default:
                BootstrapRemoteDataSource createBootstrapRemoteDataSource2 = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao2 = this.component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao2);
                BootstrapLastRequestStore createBootstrapLastRequestStore2 = createBootstrapLastRequestStore();
                RetrofitManager createRetrofitManager2 = createRetrofitManager();
                BootstrapConfig bootstrapConfig2 = this.component.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig2);
                DeviceManagementDao deviceManagementDao2 = this.component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao2);
                return new BootstrapRepository(createBootstrapRemoteDataSource2, bootstrapDao2, createBootstrapLastRequestStore2, createRetrofitManager2, bootstrapConfig2, deviceManagementDao2, createDeviceManager());
        }
    }

    /**
     * Builds a new DeviceManager on every call. It is the only factory method here whose sole
     * input is the context.
     */
    public final DeviceManager createDeviceManager() {
        switch (this.classId) {
            case 0:
                return new DeviceManager(this.component.context());
            default:
                return new DeviceManager(this.component.context());
        }
    }

    /**
     * Passes the context and a new AppDictionaryRepository. Unlike the remote data sources, it
     * does not use the component's appDictionaryErrorUseCase.
     */
    public final GetAppDictionaryErrorUseCaseMobile createGetAppDictionaryErrorUseCase() {
        switch (this.classId) {
            case 0:
                return new GetAppDictionaryErrorUseCaseMobile(this.component.context(), createAppDictionaryRepository());
            default:
                return new GetAppDictionaryErrorUseCaseMobile(this.component.context(), createAppDictionaryRepository());
        }
    }

    public final ProfileLastRequestStore createProfileLastRequestStore() {
        switch (this.classId) {
            case 0:
                LastRequestDao lastRequestDao = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao);
                return new ProfileLastRequestStore(lastRequestDao);
            default:
                LastRequestDao lastRequestDao2 = this.component.lastRequestDao();
                Preconditions.checkNotNull(lastRequestDao2);
                return new ProfileLastRequestStore(lastRequestDao2);
        }
    }

    /**
     * The context is read first, then the profile service and the error use case are null-checked.
     * The API use case is built last as the fourth argument, and that step alone creates an
     * AuthDataRepository, a full BootstrapRepository tree and a DeviceManager.
     */
    public final ProfileRemoteDataSource createProfileRemoteDataSource() {
        switch (this.classId) {
            case 0:
                Context context = this.component.context();
                ProfileService profileService = this.component.profileService();
                Preconditions.checkNotNull(profileService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = this.component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new ProfileRemoteDataSource(context, profileService, appDictionaryErrorUseCase, createApiRequestUseCase());
            default:
                Context context2 = this.component.context();
                ProfileService profileService2 = this.component.profileService();
                Preconditions.checkNotNull(profileService2);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase2 = this.component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase2);
                return new ProfileRemoteDataSource(context2, profileService2, appDictionaryErrorUseCase2, createApiRequestUseCase());
        }
    }

    /**
     * Worked count for one call: the remote data source brings two DeviceManager instances, one
     * BootstrapRemoteDataSource, one RetrofitManager and one BootstrapLastRequestStore. The
     * profile and avatar stores then add two more LastRequestDao lookups, for three in all. The
     * ProfileDao check here runs after createAuthDataRepository has already fetched and checked a
     * ProfileDao.
     */
    public final ProfileRepository createProfileRepository() {
        switch (this.classId) {
            case 0:
                ProfileRemoteDataSource profileRemoteDataSource = createProfileRemoteDataSource();
                ProfileLastRequestStore profileLastRequestStore = createProfileLastRequestStore();
                AvatarLastRequestStore avatarLastRequestStore = createAvatarLastRequestStore();
                ProfileDao profileDao = this.component.profileDao();
                Preconditions.checkNotNull(profileDao);
                return new ProfileRepository(profileRemoteDataSource, profileLastRequestStore, avatarLastRequestStore, profileDao);
            default:
                ProfileRemoteDataSource profileRemoteDataSource2 = createProfileRemoteDataSource();
                ProfileLastRequestStore profileLastRequestStore2 = createProfileLastRequestStore();
                AvatarLastRequestStore avatarLastRequestStore2 = createAvatarLastRequestStore();
                ProfileDao profileDao2 = this.component.profileDao();
                Preconditions.checkNotNull(profileDao2);
                return new ProfileRepository(profileRemoteDataSource2, profileLastRequestStore2, avatarLastRequestStore2, profileDao2);
        }
    }

    /**
     * Wraps the component's Retrofit. createBootstrapRepository is its only caller here, so each
     * bootstrap repository gets its own RetrofitManager.
     */
    public final RetrofitManager createRetrofitManager() {
        switch (this.classId) {
            case 0:
                Retrofit retrofit = this.component.retrofit();
                Preconditions.checkNotNull(retrofit);
                return new RetrofitManager(retrofit);
            default:
                Retrofit retrofit2 = this.component.retrofit();
                Preconditions.checkNotNull(retrofit2);
                return new RetrofitManager(retrofit2);
        }
    }

    /**
     * Goes through createAnalyticsManager, so each use case gets a new manager and the
     * LoginManager null check runs on every call.
     */
    public final SendAnalyticsEventUseCase createSendAnalyticsEventUseCase() {
        switch (this.classId) {
            case 0:
                return new SendAnalyticsEventUseCase(createAnalyticsManager());
            default:
                return new SendAnalyticsEventUseCase(createAnalyticsManager());
        }
    }

    /**
     * Uses the same component.loginManager() source as createAnalyticsManager, but passes only the
     * manager, with no context.
     */
    public final UserPasswordlessAuthenticationUseCase createLoginHandler() {
        switch (this.classId) {
            case 0:
                LoginManager loginManager = this.component.loginManager();
                Preconditions.checkNotNull(loginManager);
                return new UserPasswordlessAuthenticationUseCase(loginManager);
            default:
                LoginManager loginManager2 = this.component.loginManager();
                Preconditions.checkNotNull(loginManager2);
                return new UserPasswordlessAuthenticationUseCase(loginManager2);
        }
    }

    /**
     * The int argument is not read, and classId is always set to 1. This overload is more specific
     * than the Object one, so any call with a WelcomeModule and an int lands here, 0 included. The
     * cast below keeps this constructor from calling itself.
     */
    public RepositoryFactory(WelcomeModule welcomeModule, AppComponent appComponent, int i) {
        this((Object) welcomeModule, appComponent, 1);
    }

    /**
     * The only constructor that assigns the fields. The other two delegate here with a fixed
     * classId of 0 or 1.
     */
    public RepositoryFactory(Object module, AppComponent component, int classId) {
    this.classId = classId;
    this.module = module;
    this.component = component;
    }

}
