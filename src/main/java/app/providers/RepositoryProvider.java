/*
 * Builds channel, guide, bootstrap and auth repositories by hand from the services, DAOs and
 * configuration an AppComponent exposes. Each create method reads its dependencies from the
 * component, null-checks every one except the Context, wraps them in newly constructed data
 * sources, last-request stores and managers, and calls the repository constructor. The methods
 * call one another: createApiRequestUseCase builds its own auth and bootstrap repositories, and
 * createScheduleRemoteDataSource builds its own ApiRequestUseCase, so one top-level call fans out
 * into several independent graphs. The provider keeps no built object between calls.
 */
package app.providers;

import android.content.Context;

import dagger.internal.Preconditions;

import inject.DaggerProvider;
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

import retrofit2.Retrofit;

public final class RepositoryProvider
{
    /**
     * Supplies every service, DAO and config object used below; the component decides whether
     * repeated getter calls return the same object.
     */
    public final AppComponent appComponent;
    /**
     * Built in the constructor over the same component; the field is public and non-final, so
     * callers may replace it, and no method in this class reads it.
     */
    public DaggerProvider deeplinkViewModelProvider;
    
    public RepositoryProvider(AppComponent appComponent)
    {
        this.appComponent = appComponent;
        this.deeplinkViewModelProvider = new DeeplinkViewModelProvider(appComponent);
    }
    
    /**
     * Each call builds a new AuthDataRepository, a new BootstrapRepository and a new
     * DeviceManager, so callers that need the use case several times get separate copies rather
     * than a shared one.
     */
    public final ApiRequestUseCase createApiRequestUseCase() {
        return new ApiRequestUseCase(createAuthDataRepository(), this.createBootstrapRepository(), new DeviceManager(appComponent.context()));
    }
    
    public final BootstrapRepository createBootstrapRepository() {
        final AppComponent appComponent = this.appComponent;
        final BootstrapService bootstrapService = appComponent.bootstrapService();
        // Preconditions.checkNotNull throws NullPointerException on a null component result, so a
        // missing binding fails here before any object is built.
        Preconditions.checkNotNull(bootstrapService);
        final Context context = appComponent.context();
        final AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        // The remote data source needs the service, the Context and the error dictionary use case;
        // the Context is passed without a null check.
        final BootstrapRemoteDataSource bootstrapRemoteDataSource = new BootstrapRemoteDataSource(bootstrapService, context, appDictionaryErrorUseCase);
        final BootstrapDao bootstrapDao = appComponent.bootstrapDao();
        Preconditions.checkNotNull(bootstrapDao);
        final LastRequestDao lastRequestDao = appComponent.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        // The store wraps the LastRequestDao; other create methods wrap the same DAO getter in
        // stores of other types.
        final BootstrapLastRequestStore bootstrapLastRequestStore = new BootstrapLastRequestStore(lastRequestDao);
        final Retrofit retrofit = appComponent.retrofit();
        Preconditions.checkNotNull(retrofit);
        final RetrofitManager retrofitManager = new RetrofitManager(retrofit);
        final BootstrapConfig bootstrapConfig = appComponent.bootstrapConfig();
        Preconditions.checkNotNull(bootstrapConfig);
        final DeviceManagementDao deviceManagementDao = appComponent.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        // This DeviceManager comes from a second context() call; the one made inside
        // createApiRequestUseCase is a separate object.
        return new BootstrapRepository(bootstrapRemoteDataSource, bootstrapDao, bootstrapLastRequestStore, retrofitManager, bootstrapConfig, deviceManagementDao, new DeviceManager(appComponent.context()));
    }
    
    public final ChannelsRepository createChannelsRepository() {
        // First of three ApiRequestUseCase instances this method builds: this one goes to the
        // repository, a second to the channels data source and a third inside
        // createScheduleRemoteDataSource, each with its own auth and bootstrap repositories.
        final ApiRequestUseCase apiRequestUseCase = this.createApiRequestUseCase();
        final AppComponent appComponent = this.appComponent;
        final Context context = appComponent.context();
        final ChannelsService channelsService = appComponent.channelsService();
        Preconditions.checkNotNull(channelsService);
        final AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        final ApiRequestUseCase apiRequestUseCase2 = this.createApiRequestUseCase();
        final ChannelsRemoteDataSource channelsRemoteDataSource = new ChannelsRemoteDataSource(context, channelsService, appDictionaryErrorUseCase, apiRequestUseCase2);
        // Shares no objects with the two use cases above, because it constructs its own
        // ApiRequestUseCase through createApiRequestUseCase.
        final ScheduleRemoteDataSource scheduleRemoteDataSource = this.createScheduleRemoteDataSource();
        final LastRequestDao lastRequestDao = appComponent.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        // lastRequestDao() is fetched and checked three times, once per store, so each store gets
        // whatever the component returns on its own call.
        final ChannelListLastRequestStore channelListLastRequestStore = new ChannelListLastRequestStore(lastRequestDao);
        final LastRequestDao lastRequestDao2 = appComponent.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao2);
        final FavoriteChannelsLastRequestStore favoriteChannelsLastRequestStore = new FavoriteChannelsLastRequestStore(lastRequestDao2);
        final LastRequestDao lastRequestDao3 = appComponent.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao3);
        final ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore = new ChannelsCategoryLastRequestStore(lastRequestDao3);
        final ChannelsDao channelsDao = appComponent.channelsDao();
        Preconditions.checkNotNull(channelsDao);
        final FavouriteChannelsDao favouriteChannelsDao = appComponent.favouriteChannelsDao();
        Preconditions.checkNotNull(favouriteChannelsDao);
        final GuideDao guideDao = appComponent.guideDao();
        Preconditions.checkNotNull(guideDao);
        // Arguments follow the constructor order: use case, the two data sources, the three
        // last-request stores, then the channels, favourites and guide DAOs.
        return new ChannelsRepository(apiRequestUseCase, channelsRemoteDataSource, scheduleRemoteDataSource, channelListLastRequestStore, favoriteChannelsLastRequestStore, channelsCategoryLastRequestStore, channelsDao, favouriteChannelsDao, guideDao);
    }
    
    public final GuideRepository createGuideRepository() {
        // Builds its own ScheduleRemoteDataSource, and with it a new ApiRequestUseCase, rather
        // than reusing one from createChannelsRepository.
        final ScheduleRemoteDataSource scheduleRemoteDataSource = this.createScheduleRemoteDataSource();
        final AppComponent appComponent = this.appComponent;
        final GuideDao guideDao = appComponent.guideDao();
        Preconditions.checkNotNull(guideDao);
        final LastRequestDao lastRequestDao = appComponent.lastRequestDao();
        Preconditions.checkNotNull(lastRequestDao);
        return new GuideRepository(scheduleRemoteDataSource, guideDao, new ScheduleLastRequestStore(lastRequestDao));
    }
    
    /**
     * Needs only three DAOs and constructs no data source, and it is the auth half of every
     * ApiRequestUseCase built here.
     */
    public final AuthDataRepository createAuthDataRepository() {
        final AppComponent appComponent = this.appComponent;
        final AuthDataDao authDataDao = appComponent.authDataDao();
        Preconditions.checkNotNull(authDataDao);
        final ProfileDao profileDao = appComponent.profileDao();
        Preconditions.checkNotNull(profileDao);
        final DeviceManagementDao deviceManagementDao = appComponent.deviceManagementDao();
        Preconditions.checkNotNull(deviceManagementDao);
        return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
    }
    
    public final ScheduleRemoteDataSource createScheduleRemoteDataSource() {
        final AppComponent appComponent = this.appComponent;
        final Context context = appComponent.context();
        final ScheduleService scheduleService = appComponent.scheduleService();
        Preconditions.checkNotNull(scheduleService);
        final AppDictionaryErrorUseCase appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase();
        Preconditions.checkNotNull(appDictionaryErrorUseCase);
        // The trailing createApiRequestUseCase call means every schedule data source carries its
        // own new auth repository and bootstrap repository.
        return new ScheduleRemoteDataSource(context, scheduleService, appDictionaryErrorUseCase, this.createApiRequestUseCase());
    }
}
