/*
 * Builds an ApiRequestUseCase and the BootstrapRepository behind it from an AppComponent,
 * constructing every intermediate object inline rather than through separate builders.
 * createApiRequestUseCase makes the auth repository, calls createBootstrapRepository, then adds a
 * DeviceManager, so each call yields a fresh graph holding two DeviceManager instances. Only the
 * AppComponent constructor sets component. The other constructors leave it null, and either create
 * method then throws NullPointerException on its first component lookup.
 */
package app.di.factories2;

import android.content.Context;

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

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RequestUseCaseFactory {
    /**
     * Public and non-final, so it can be assigned after construction when one of the constructors
     * that leave it null was used.
     */
    public AppComponent component;
    /**
     * Set to this by the AppComponent constructor and left null by every other constructor.
     */
    public Object self;

    /**
     * Leaves component and self null; component must be assigned before either create method is
     * called.
     */
    public RequestUseCaseFactory(int i) {}

    public RequestUseCaseFactory(Object o) {}

    public RequestUseCaseFactory(VariantMarker marker) {}

    public RequestUseCaseFactory(AlternateMarker marker) {}

    public RequestUseCaseFactory(AppComponent component) {
        self = this;
        this.component = component;
    }

    /**
     * Checks all three auth DAOs before any bootstrap lookup, so a null auth DAO stops the build
     * before createBootstrapRepository runs.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        AuthDataDao authDataDao = component.authDataDao();
        Preconditions.checkNotNull(authDataDao);
        ProfileDao profileDao = component.profileDao();
        Preconditions.checkNotNull(profileDao);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        AuthDataRepository authDataRepository = new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
        BootstrapRepository bootstrapRepository = createBootstrapRepository();
        Context context = component.context();
        return new ApiRequestUseCase(authDataRepository, bootstrapRepository, new DeviceManager(context));
    }

    /**
     * Requests component.context() twice, once for the remote data source and once for the
     * DeviceManager. The checks follow constructor argument order, so a null bootstrapService is
     * reported before bootstrapDao is touched.
     */
    public final BootstrapRepository createBootstrapRepository() {
        BootstrapService bootstrapService = component.bootstrapService();
        Preconditions.checkNotNull(bootstrapService);
        Context context = component.context();
        AppDictionaryErrorUseCase errorUseCase = component.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(errorUseCase);
        BootstrapRemoteDataSource source = new BootstrapRemoteDataSource(bootstrapService, context, errorUseCase);
        BootstrapDao bootstrapDao = component.bootstrapDao();
        Preconditions.checkNotNull(bootstrapDao);
        LastRequestDao lastRequestDao = component.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        BootstrapLastRequestStore store = new BootstrapLastRequestStore(lastRequestDao);
        Retrofit retrofit = component.retrofit();
        Preconditions.checkNotNull(retrofit);
        RetrofitManager retrofitManager = new RetrofitManager(retrofit);
        BootstrapConfig config = component.bootstrapConfig();
        Preconditions.checkNotNull(config);
        DeviceManagementDao deviceManagementDao = component.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        Context deviceContext = component.context();
        DeviceManager deviceManager = new DeviceManager(deviceContext);
        return new BootstrapRepository(source, bootstrapDao, store, retrofitManager, config, deviceManagementDao, deviceManager);
    }

}
