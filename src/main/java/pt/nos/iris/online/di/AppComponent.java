/*
 * Declares what the application graph exposes: data-access objects from the localsource.dao
 * package, remote API services from api.services, three repositories, player-control holders,
 * platform objects such as Context, ConnectivityManager and CastContext, and shared Gson and
 * Retrofit instances. SwitchingProvider reads it by id, mapping 0 to castContext() and 1 to
 * deeplinkViewModel(). Six types are reachable under two names each: ConnectivityMonitor and the
 * five player holders listed with their aliases. Because the interface extends Serializable, a
 * component reference can be kept where a Serializable value is required.
 */
package pt.nos.iris.online.di;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.Serializable;

import components.ComponentHolder;

import app.core.ConnectivityMonitor;

import player.controls.ChannelListenerHolder;
import player.controls.ControlsHolder;
import player.controls.ErrorListenerHolder;
import player.controls.PlaybackStateHolder;
import player.controls.PlayerController;
import player.controls.ToggleListenerHolder;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.api.services.NbaService;
import pt.nos.libraries.data_repository.api.services.NodeItemService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.api.services.SearchService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.api.services.SubscriptionService;
import pt.nos.libraries.data_repository.api.services.VideoPathService;
import pt.nos.libraries.data_repository.api.services.WhatsNewService;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.impl.OnBoardingRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.PermissionRepositoryImpl;
import pt.nos.libraries.data_repository.repositories.impl.WatchTogetherRepositoryImpl;
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

import retrofit2.Retrofit;

import app.resources5.InsetsViewModel;

import com.google.android.gms.cast.framework.CastContext;

/**
 * Application-wide dependency graph. AppComponentBuilder builds it as a
 * DaggerAppComponent$AppComponentImpl, and each method hands out one object.
 */
public interface AppComponent extends ComponentHolder, Serializable {

    /**
     * AppComponentBuilder will not build without a MainApplication, so the graph always has an
     * application instance behind it.
     */
    Context context();

    AppDictionaryDao appDictionaryDao();

    AuthDataDao authDataDao();

    /**
     * Many Dao and Service accessors pair up by area (household, bootstrap, channels, profile,
     * catalog, device management, remote devices, action, search, whats new). This lets a caller
     * reach both the localsource and the api side of one area from the same component.
     */
    HouseholdDao householdDao();

    BootstrapDao bootstrapDao();

    HouseholdService householdService();

    BootstrapService bootstrapService();

    /**
     * Returns a domain model object, unlike the neighbouring accessors, which return data-access
     * or API types.
     */
    BootstrapConfig bootstrapConfig();

    ChannelsDao channelsDao();

    ChannelsService channelsService();

    GuideDao guideDao();

    MiscellaneousDao miscellaneousDao();

    CatalogDao catalogDao();

    ProfileDao profileDao();

    NbaService nbaService();

    LoginManager loginManager();

    ProfileService profileService();

    LastRequestDao lastRequestDao();

    AnalyticsManager analyticsManager();

    SettingsService settingsService();

    SubscriptionService subscriptionService();

    WhatsNewDao whatsNewDao();

    SearchService searchService();

    SearchDao searchDao();

    CatalogService catalogService();

    AppDictionaryErrorUseCase appDictionaryErrorUseCase();

    ConnectivityManager connectivityManager();

    /**
     * Also reachable as networkManager(), so a change to how this monitor is supplied affects both
     * names.
     */
    ConnectivityMonitor connectivityMonitor();

    /**
     * The same ConnectivityMonitor as connectivityMonitor(), under the name WelcomeFragment asks for.
     */
    ConnectivityMonitor networkManager();

    DeviceManagementDao deviceManagementDao();

    DeviceManagementService deviceManagementService();

    RemoteDevicesDao remoteDevicesDao();

    RemoteDevicesService remoteDevicesService();

    ActionDao actionDao();

    ActionService actionService();

    ScheduleService scheduleService();

    /**
     * Typed as the concrete class from repositories.impl, as are watchTogetherRepository() and
     * onBoardingRepository(). Callers therefore depend on that class rather than on an interface.
     */
    PermissionRepositoryImpl permissionRepository();

    StreamingPreferenceDao streamingPreferenceDao();

    RatingDialogInfoDao ratingDialogInfoDao();

    ContentsService contentsService();

    NodeItemService nodeItemService();

    VideoPathService videoPathService();

    WhatsNewService whatsNewService();

    WatchTogetherRepositoryImpl watchTogetherRepository();

    OnBoardingRepositoryImpl onBoardingRepository();

    FavouriteChannelsDao favouriteChannelsDao();

    /**
     * Read by SwitchingProvider for id 0 and returned there without the null check that id 1
     * applies.
     */
    CastContext castContext();

    /**
     * The one player.controls holder with no second accessor name further down.
     */
    ControlsHolder controlsHolder();

    PlaybackStateHolder playbackStateHolder();

    ChannelListenerHolder channelListenerHolder();

    ToggleListenerHolder toggleListenerHolder();

    PlayerController playerController();

    ErrorListenerHolder errorListenerHolder();

    /**
     * SwitchingProvider's default branch builds its own InsetsViewModel with new instead of
     * calling this accessor, so the two paths give distinct instances.
     */
    InsetsViewModel insetsViewModel();

    /**
     * The names the screens ask for (MenuFragment, ChannelsFragment, WelcomeFragment), each the same object as the
     * accessor of its type above: channelController = playbackStateHolder, menuController = playerController,
     * actionController = toggleListenerHolder, guideController = channelListenerHolder, zalveLixController = errorListenerHolder.
     */
    PlaybackStateHolder channelController();

    PlayerController menuController();

    ToggleListenerHolder actionController();

    ChannelListenerHolder guideController();

    ErrorListenerHolder zalveLixController();

    com.google.gson.Gson gson();

    Retrofit retrofit();

    /**
     * SwitchingProvider id 1 null-checks this before returning it.
     */
    DeeplinkViewModel deeplinkViewModel();
}
