/*
 * Builds an ApiRequestUseCase by hand from objects an AppComponent exposes, wiring two
 * repositories and a DeviceManager into it. Each component getter is called, its result is passed
 * through Dagger's Preconditions check, and it is then handed to the constructor that needs it.
 * The auth repository is built first, then the bootstrap remote source, the last-request store,
 * the Retrofit wrapper and the bootstrap repository, and the use case comes last. Nothing is
 * cached: the factory holds only the component, and every call produces a new object graph.
 */
package di.factory;

import android.content.Context;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;

import retrofit2.Retrofit;

/**
 * Creates an ApiRequestUseCase and its dependencies from the app component.
 */
public final class ApiUseCaseFactory {
    /**
     * Source of every dependency used below. The constructor stores it without a null check, so a
     * null component fails only when createApiRequestUseCase calls its first getter.
     */
    public final AppComponent appComponent;

    public ApiUseCaseFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final ApiRequestUseCase createApiRequestUseCase() {
        AppComponent component = this.appComponent;
        AuthDataDao authDataDao = component.authDataDao();
        // checkNotNullFromComponent throws a NullPointerException when the component returns null.
        // A missing binding therefore aborts the whole method, and no partly wired use case is
        // returned.
        Preconditions.checkNotNullFromComponent(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNullFromComponent(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNullFromComponent(deviceManagementDao);
        AuthDataRepository authDataRepository = new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
        BootstrapService bootstrapService = component.bootstrapService();
        Preconditions.checkNotNullFromComponent(bootstrapService);
        Context context = component.context();
        AppDictionaryErrorUseCase appDictionaryErrorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNullFromComponent(appDictionaryErrorUseCase);
        BootstrapRemoteDataSource remoteDataSource =
                new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
        BootstrapDao bootstrapDao = component.bootstrapDao();
        Preconditions.checkNotNullFromComponent(bootstrapDao);
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNullFromComponent(lastRequestDao);
        BootstrapLastRequestStore lastRequestStore = new BootstrapLastRequestStore(lastRequestDao);
        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNullFromComponent(retrofit);
        RetrofitManager retrofitManager = new RetrofitManager(retrofit);
        BootstrapConfig bootstrapConfig = component.bootstrapConfig();
        Preconditions.checkNotNullFromComponent(bootstrapConfig);
        // The component is asked again rather than reusing deviceManagementDao from above. Whether
        // both calls return the same DAO instance depends on the component's scoping, which this
        // class does not control.
        DeviceManagementDao bootstrapDeviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNullFromComponent(bootstrapDeviceManagementDao);
        Context bootstrapContext = component.context();
        // A new DeviceManager is created here and another one below. The bootstrap repository and
        // the use case therefore each get their own instance, even though both wrap a Context
        // taken from the component.
        DeviceManager bootstrapDeviceManager = new DeviceManager(bootstrapContext);
        BootstrapRepository bootstrapRepository = new BootstrapRepository(remoteDataSource, bootstrapDao,
                lastRequestStore, retrofitManager, bootstrapConfig, bootstrapDeviceManagementDao,
                bootstrapDeviceManager);
        Context useCaseContext = component.context();
        DeviceManager deviceManager = new DeviceManager(useCaseContext);
        return new ApiRequestUseCase(authDataRepository, bootstrapRepository, deviceManager);
    }
}
