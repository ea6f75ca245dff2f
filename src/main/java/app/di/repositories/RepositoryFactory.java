/*
 * Assembles data-layer repositories by hand from dependencies exposed by an application component,
 * building each remote data source, last-request store and helper at call time. Each create method
 * pulls what it needs from the stored component and checks most of those values for null with
 * Preconditions. It then returns a newly built repository; nothing is cached, so repeated calls
 * give distinct objects. The device management, profile and settings builders call
 * createApiRequestUseCase, which in turn calls createAuthDataRepository and
 * createBootstrapRepository. So one request for such a repository builds a chain of further
 * repositories.
 */
package app.di.repositories;

import android.content.Context;

import dagger.internal.Preconditions;

import pt.nos.devicemanagement.ui.DeviceManagementFragment;
import pt.nos.settings.ui.SettingsViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

import retrofit2.Retrofit;

/**
 * Holds no state beyond the component, so its methods can be called in any order and any number of
 * times.
 */
public final class RepositoryFactory {
    /**
     * Every create method reads its services, DAOs, contexts and config from this component anew
     * on each call.
     */
    public final AppComponent appComponent;

    public RepositoryFactory(
        SettingsViewModel viewModel,
        AppComponent appComponent,
        DeviceManagementFragment fragment
    ) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new AuthDataRepository and a new BootstrapRepository. Every repository
     * below that takes an ApiRequestUseCase therefore gets its own pair. The context passed to
     * DeviceManager does not go through Preconditions.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        return new ApiRequestUseCase(
            createAuthDataRepository(),
            createBootstrapRepository(),
            new DeviceManager(appComponent.context())
        );
    }

    /**
     * Gathers the remote source, bootstrap DAO, last-request store, Retrofit wrapper, config,
     * device-management DAO and a DeviceManager, then passes them to BootstrapRepository in that
     * order. A null from any checked getter makes Preconditions.checkNotNull throw
     * NullPointerException before the repository is built. The two context values go on without a
     * check.
     */
    public final BootstrapRepository createBootstrapRepository() {
        AppComponent component = appComponent;
        BootstrapService service = component.bootstrapService();
        Preconditions.checkNotNull(service);
        Context context = component.context();
        AppDictionaryErrorUseCase appDictionaryErrors = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrors);
        BootstrapRemoteDataSource remoteSource = new BootstrapRemoteDataSource(service, context, appDictionaryErrors);
        BootstrapDao localDataDAO = component.bootstrapDao();
        Preconditions.checkNotNull(localDataDAO);
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        // BootstrapRepository receives this store wrapping the last-request DAO, not the DAO
        // itself.
        BootstrapLastRequestStore lastRequestStore = new BootstrapLastRequestStore(lastRequestDao);
        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNull(retrofit);
        // A new RetrofitManager wraps the component's Retrofit instance on every call.
        RetrofitManager retrofitManager = new RetrofitManager(retrofit);
        BootstrapConfig bootstrapConfig = component.bootstrapConfig();
        Preconditions.checkNotNull(bootstrapConfig);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        Context deviceContext = component.context();
        // A second context read builds this DeviceManager, separate from the one
        // createApiRequestUseCase builds for the same chain.
        DeviceManager deviceManager = new DeviceManager(deviceContext);
        return new BootstrapRepository(
            remoteSource,
            localDataDAO,
            lastRequestStore,
            retrofitManager,
            bootstrapConfig,
            deviceManagementDao,
            deviceManager
        );
    }

    /**
     * Builds the remote source with an ApiRequestUseCase of its own, so one call here also builds
     * fresh auth-data and bootstrap repositories. The local source is the component's
     * device-management DAO.
     */
    public final DeviceManagementRepository createDeviceManagementRepository() {
        AppComponent component = appComponent;
        Context context = component.context();
        DeviceManagementService service = component.deviceManagementService();
        Preconditions.checkNotNull(service);
        AppDictionaryErrorUseCase appDictionaryErrors = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrors);
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        DeviceManagementRemoteDataSource remoteSource =
            new DeviceManagementRemoteDataSource(context, service, appDictionaryErrors, apiRequestUseCase);
        DeviceManagementDao localSource = component.deviceManagementDao();
        Preconditions.checkNotNull(localSource);
        return new DeviceManagementRepository(remoteSource, localSource);
    }

    /**
     * Returns a repository backed by a remote source, two last-request stores and the profile DAO.
     * The remote source holds its own ApiRequestUseCase chain.
     */
    public final ProfileRepository createProfileRepository() {
        AppComponent component = appComponent;
        Context context = component.context();
        ProfileService service = component.profileService();
        Preconditions.checkNotNull(service);
        AppDictionaryErrorUseCase appDictionaryErrors = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrors);
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        ProfileRemoteDataSource remoteSource =
            new ProfileRemoteDataSource(context, service, appDictionaryErrors, apiRequestUseCase);
        // The profile and avatar stores each get the result of a separate lastRequestDao() call,
        // and each result is checked on its own. Whether both are the same DAO object depends on
        // the component.
        LastRequestDao profileRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(profileRequestDao);
        ProfileLastRequestStore lastRequestStore = new ProfileLastRequestStore(profileRequestDao);
        LastRequestDao avatarRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(avatarRequestDao);
        AvatarLastRequestStore avatarLastRequestStore = new AvatarLastRequestStore(avatarRequestDao);
        ProfileDao localSource = component.profileDao();
        Preconditions.checkNotNull(localSource);
        return new ProfileRepository(remoteSource, lastRequestStore, avatarLastRequestStore, localSource);
    }

    /**
     * Checks the dictionary DAO first, so a missing DAO fails before the service or the error use
     * case is read.
     */
    public final SettingsRepository createSettingsRepository() {
        AppComponent component = appComponent;
        AppDictionaryDao appDictionaryDao = component.appDictionaryDao();
        Preconditions.checkNotNull(appDictionaryDao);
        Context context = component.context();
        SettingsService service = component.settingsService();
        Preconditions.checkNotNull(service);
        AppDictionaryErrorUseCase appDictionaryErrors = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrors);
        ApiRequestUseCase apiRequestUseCase = createApiRequestUseCase();
        SettingsRemoteDataSource remoteSource =
            new SettingsRemoteDataSource(context, service, appDictionaryErrors, apiRequestUseCase);
        return new SettingsRepository(appDictionaryDao, remoteSource);
    }

    /**
     * Needs only three DAOs and no network pieces. Neither this method nor
     * createBootstrapRepository calls createApiRequestUseCase, so building an ApiRequestUseCase
     * does not recurse.
     */
    public final AuthDataRepository createAuthDataRepository() {
        AppComponent component = appComponent;
        AuthDataDao authDataDao = component.authDataDao();
        Preconditions.checkNotNull(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNull(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
    }
}
