/*
 * Wires the app's bootstrap, auth, action, settings, schedule and analytics objects by pulling
 * services, DAOs, Retrofit and config from the AppComponent and passing them to constructors.
 * Builders compose: createBootstrapRepository calls four simpler builders, createApiRequestUseCase
 * calls createAuthDataRepository, createBootstrapRepository and createDeviceManager, and the
 * action, settings and schedule remote data sources each call createApiRequestUseCase. No result
 * is cached, so every call rebuilds its whole chain; for example, one createSettingsRepository
 * call constructs one BootstrapRepository and two DeviceManagers. The only state is the three
 * fields set at construction, and no builder writes to them.
 */
package app.di.factories3;

import android.content.Context;

import app.navigation3.ScreenNavigator;
import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;

import retrofit2.Retrofit;

/**
 * Builds data sources and repositories from the app component. Both values of {@link #variant}
 * build the same objects.
 */
public final class RepositoryFactory {
    /**
     * Public and not final, so it can be reassigned after construction; each builder reads it on
     * every call, and any value other than 0 takes the default branch.
     */
    public int variant;
    /**
     * Every service, DAO, Retrofit instance and config object these builders use is requested from
     * here again on each builder call.
     */
    public final AppComponent component;

    /**
     * Stored from the constructor as a plain Object; the two ScreenNavigator constructors pass
     * their navigator here.
     */
    public final Object holder;

    /**
     * Primary constructor: stores its arguments as given without checks, so a null component only
     * fails, with a NullPointerException, when a builder first calls it.
     */
    public RepositoryFactory(Object holder, AppComponent component, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.component = component;
    }

    public RepositoryFactory(ScreenNavigator screenNavigator, AppComponent component) {
        // Casting to Object makes this call resolve to the primary constructor; without the cast
        // it would match the ScreenNavigator constructor below, which sets variant to 1 instead of
        // 0.
        this((Object) screenNavigator, component, 0);
    }

    // The int argument is ignored; this constructor always selects variant 1.
    public RepositoryFactory(ScreenNavigator screenNavigator, AppComponent component, int ignoredVariant) {
        // The Object cast sends this call to the primary constructor; without it the call would
        // resolve to this same constructor.
        this((Object) screenNavigator, component, 1);
    }

    /**
     * Returns a new DeviceManager over the component's Context on each call, so
     * BootstrapRepository and ApiRequestUseCase, which each call this, never share one.
     */
    public final DeviceManager createDeviceManager() {
        switch (variant) {
            case 0:
                return new DeviceManager(component.context());
            default:
                return new DeviceManager(component.context());
        }
    }

    /**
     * Objects from component go through Preconditions.checkNotNull before use, except context(),
     * which reaches the constructor unchecked. The same pattern holds in every builder below.
     */
    public final BootstrapRemoteDataSource createBootstrapRemoteDataSource() {
        switch (variant) {
            case 0: {
                BootstrapService bootstrapService = component.bootstrapService();
                // A null service makes checkNotNull throw NullPointerException here, before the
                // Context or the error use case is requested.
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
            }
            default: {
                BootstrapService bootstrapService = component.bootstrapService();
                Preconditions.checkNotNull(bootstrapService);
                Context context = component.context();
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                return new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
            }
        }
    }

    /**
     * Wraps the component's LastRequestDao in a new BootstrapLastRequestStore;
     * createBootstrapRepository is the only caller in this class.
     */
    public final BootstrapLastRequestStore createBootstrapLastRequestStore() {
        switch (variant) {
            case 0: {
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
     * Wraps the component's Retrofit instance in a new RetrofitManager on each call;
     * createBootstrapRepository is the only caller here.
     */
    public final RetrofitManager createRetrofitManager() {
        switch (variant) {
            case 0: {
                Retrofit retrofit = component.retrofit();
                // checkNotNull throws NullPointerException when the component yields no Retrofit,
                // so RetrofitManager is never built with null.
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
     * Gathers seven dependencies in constructor-argument order, mixing three component lookups
     * with four builder calls; a failed null check throws partway, after earlier builders have
     * already run, for example a null bootstrapDao throws after the remote data source is built.
     */
    public final BootstrapRepository createBootstrapRepository() {
        switch (variant) {
            case 0: {
                BootstrapRemoteDataSource bootstrapRemoteDataSource = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore bootstrapLastRequestStore = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                BootstrapConfig bootstrapConfig = component.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(bootstrapRemoteDataSource, bootstrapDao, bootstrapLastRequestStore,
                        retrofitManager, bootstrapConfig, deviceManagementDao, deviceManager);
            }
            default: {
                BootstrapRemoteDataSource bootstrapRemoteDataSource = createBootstrapRemoteDataSource();
                BootstrapDao bootstrapDao = component.bootstrapDao();
                Preconditions.checkNotNull(bootstrapDao);
                BootstrapLastRequestStore bootstrapLastRequestStore = createBootstrapLastRequestStore();
                RetrofitManager retrofitManager = createRetrofitManager();
                BootstrapConfig bootstrapConfig = component.bootstrapConfig();
                Preconditions.checkNotNull(bootstrapConfig);
                DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
                Preconditions.checkNotNull(deviceManagementDao);
                DeviceManager deviceManager = createDeviceManager();
                return new BootstrapRepository(bootstrapRemoteDataSource, bootstrapDao, bootstrapLastRequestStore,
                        retrofitManager, bootstrapConfig, deviceManagementDao, deviceManager);
            }
        }
    }

    /**
     * Checks three DAOs in the order auth data, profile, device management, so when several are
     * null the auth data DAO's failure is the one reported.
     */
    public final AuthDataRepository createAuthDataRepository() {
        switch (variant) {
            case 0: {
                AuthDataDao authDataDao = component.authDataDao();
                Preconditions.checkNotNull(authDataDao);
                ProfileDao profileDao = component.profileDao();
                Preconditions.checkNotNull(profileDao);
                // The same device management DAO lookup also feeds BootstrapRepository, so one
                // ApiRequestUseCase requests it from the component twice.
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
     * Java evaluates arguments left to right, so the AuthDataRepository is built before the
     * BootstrapRepository chain and the final DeviceManager; each call rebuilds all three.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        switch (variant) {
            case 0:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(),
                        createDeviceManager());
            default:
                return new ApiRequestUseCase(createAuthDataRepository(), createBootstrapRepository(),
                        createDeviceManager());
        }
    }

    /**
     * Unlike the other builders it does not read variant, so its result never depends on it.
     * Context is fetched first, and the ApiRequestUseCase chain is built last, so a null service
     * or error use case fails before that chain is constructed.
     */
    public final ScheduleRemoteDataSource createScheduleRemoteDataSource() {
        Context context = component.context();
        ScheduleService scheduleService = component.scheduleService();
        Preconditions.checkNotNull(scheduleService);
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        // Argument order here, Context first, differs from BootstrapRemoteDataSource, which takes
        // the service first and has no ApiRequestUseCase.
        return new ScheduleRemoteDataSource(context, scheduleService, appDictionaryErrorUseCase, apiRequestUseCase);
    }

    /**
     * Builds a new AnalyticsManagerWithExtras through createAnalyticsManager for each use case
     * rather than sharing one.
     */
    public final SendAnalyticsEventUseCase createSendAnalyticsEventUseCase() {
        switch (variant) {
            case 0:
                return new SendAnalyticsEventUseCase(createAnalyticsManager());
            default:
                return new SendAnalyticsEventUseCase(createAnalyticsManager());
        }
    }

    /**
     * Requests the LoginManager first, so a null one throws before the Context is fetched; the
     * manager is rebuilt on every call, including each createSendAnalyticsEventUseCase.
     */
    public final AnalyticsManagerWithExtras createAnalyticsManager() {
        switch (variant) {
            case 0: {
                LoginManager loginManager = component.loginManager();
                Preconditions.checkNotNull(loginManager);
                Context context = component.context();
                return new AnalyticsManagerWithExtras(loginManager, context);
            }
            default: {
                LoginManager loginManager = component.loginManager();
                Preconditions.checkNotNull(loginManager);
                Context context = component.context();
                return new AnalyticsManagerWithExtras(loginManager, context);
            }
        }
    }

    /**
     * Takes the same four kinds of argument as the schedule and settings data sources, in the same
     * order, with ActionService as the service; the ApiRequestUseCase chain is built last, after
     * both checks pass.
     */
    public final ActionRemoteDataSource createActionRemoteDataSource() {
        switch (variant) {
            case 0: {
                Context context = component.context();
                ActionService actionService = component.actionService();
                Preconditions.checkNotNull(actionService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ActionRemoteDataSource(context, actionService, appDictionaryErrorUseCase, apiRequestUseCase);
            }
            default: {
                Context context = component.context();
                ActionService actionService = component.actionService();
                Preconditions.checkNotNull(actionService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new ActionRemoteDataSource(context, actionService, appDictionaryErrorUseCase, apiRequestUseCase);
            }
        }
    }

    /**
     * The remote data source, and with it the whole ApiRequestUseCase chain, is built before
     * actionDao is requested, so a null DAO throws only after that work is done.
     */
    public final ActionRepository createActionRepository() {
        switch (variant) {
            case 0: {
                ActionRemoteDataSource remoteDataSource = createActionRemoteDataSource();
                ActionDao actionDao = component.actionDao();
                Preconditions.checkNotNull(actionDao);
                return new ActionRepository(remoteDataSource, actionDao);
            }
            default: {
                ActionRemoteDataSource remoteDataSource = createActionRemoteDataSource();
                ActionDao actionDao = component.actionDao();
                Preconditions.checkNotNull(actionDao);
                return new ActionRepository(remoteDataSource, actionDao);
            }
        }
    }

    /**
     * Same shape as createActionRemoteDataSource with SettingsService; createSettingsRepository is
     * its only caller in this class.
     */
    public final SettingsRemoteDataSource createSettingsRemoteDataSource() {
        switch (variant) {
            case 0: {
                Context context = component.context();
                SettingsService settingsService = component.settingsService();
                Preconditions.checkNotNull(settingsService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new SettingsRemoteDataSource(context, settingsService, appDictionaryErrorUseCase, apiRequestUseCase);
            }
            default: {
                Context context = component.context();
                SettingsService settingsService = component.settingsService();
                Preconditions.checkNotNull(settingsService);
                AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
                Preconditions.checkNotNull(appDictionaryErrorUseCase);
                ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
                return new SettingsRemoteDataSource(context, settingsService, appDictionaryErrorUseCase, apiRequestUseCase);
            }
        }
    }

    /**
     * Checks appDictionaryDao before building the remote data source, the reverse of
     * createActionRepository, so a null DAO fails before any other builder runs.
     */
    public final SettingsRepository createSettingsRepository() {
        switch (variant) {
            case 0: {
                AppDictionaryDao appDictionaryDao = component.appDictionaryDao();
                Preconditions.checkNotNull(appDictionaryDao);
                SettingsRemoteDataSource settingsRemoteDataSource = createSettingsRemoteDataSource();
                return new SettingsRepository(appDictionaryDao, settingsRemoteDataSource);
            }
            default: {
                AppDictionaryDao appDictionaryDao = component.appDictionaryDao();
                Preconditions.checkNotNull(appDictionaryDao);
                SettingsRemoteDataSource settingsRemoteDataSource = createSettingsRemoteDataSource();
                return new SettingsRepository(appDictionaryDao, settingsRemoteDataSource);
            }
        }
    }

}
