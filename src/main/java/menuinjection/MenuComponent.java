/*
 * Assembles the menu screen's repositories and use cases by hand from the accessors of an
 * AppComponent. Each public method is an entry point that builds what it returns by calling
 * private builders, which call further builders down to DAOs, services, the context and the
 * Retrofit instance that AppComponent hands out. The only state kept is the three constructor
 * arguments, so the methods can be called in any order and any number of times. menuModule and
 * menuFragment matter only on the logout path, where menuModule supplies the activity.
 */
package menuinjection;

import android.app.Activity;
import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetDrmInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase;
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.RatingDialogInfoRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore;
import pt.nos.menu.MenuFragment;
import pt.nos.menu.MenuItemHelper;
import pt.nos.menu.MenuViewModel;
import pt.nos.menu.di.MenuModule;

/**
 * The menu screen's object graph (repositories and use cases), built by hand from AppComponent's accessors as the
 * generated DaggerMenuComponent built it from the older provide* ones. Nothing is cached: each call makes a new instance.
 */
public final class MenuComponent {
  /**
   * Supplies the Activity for TvAuthStatusUseCase, given menuFragment; no other builder reads it.
   */
  private final MenuModule menuModule;

  /**
   * Source of every DAO, service and context used below; each builder reads it at call time.
   */
  private final AppComponent appComponent;

  /**
   * Passed to menuModule.provideActivity when the logout use case is built; the component holds it
   * for its whole life.
   */
  private final MenuFragment menuFragment;

  /**
   * Only stores the three arguments; all building waits for the method calls.
   */
  public MenuComponent(MenuModule menuModule, AppComponent appComponent, MenuFragment menuFragment) {
    this.menuModule = menuModule;
    this.appComponent = appComponent;
    this.menuFragment = menuFragment;
  }

  /**
   * It takes no ApiRequestUseCase; if it did, bootstrapRepository and apiRequestUseCase would call
   * each other without end, since apiRequestUseCase builds a BootstrapRepository.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(appComponent.bootstrapService(), appComponent.context(), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(appComponent.lastRequestDao());
  }

  /**
   * A fresh wrapper around AppComponent's Retrofit for each BootstrapRepository built.
   */
  private RetrofitManager retrofitManager() {
    return new RetrofitManager(appComponent.retrofit());
  }

  /**
   * Built from the context alone; a BootstrapRepository and the ApiRequestUseCase around it each
   * get their own, so one apiRequestUseCase call makes two.
   */
  private DeviceManager deviceManager() {
    return new DeviceManager(appComponent.context());
  }

  /**
   * Four of the seven arguments are built here on each call; the bootstrap DAO, bootstrap config
   * and device management DAO come straight from appComponent.
   */
  public BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), appComponent.bootstrapDao(), bootstrapLastRequestStore(), retrofitManager(), appComponent.bootstrapConfig(), appComponent.deviceManagementDao(), deviceManager());
  }

  /**
   * Built only from three DAOs, so it can be made anywhere in the graph without pulling in any
   * remote source.
   */
  public AuthDataRepository authDataRepository() {
    return new AuthDataRepository(appComponent.authDataDao(), appComponent.profileDao(), appComponent.deviceManagementDao());
  }

  /**
   * Each remote data source below that takes one gets its own, carrying a new AuthDataRepository,
   * BootstrapRepository and DeviceManager.
   */
  public ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SearchRemoteDataSource searchRemoteDataSource() {
    // This data source and the ones below share one pattern: application context, the matching
    return new SearchRemoteDataSource(appComponent.context(), appComponent.searchService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SearchLastRequestStore searchLastRequestStore() {
    // All *LastRequestStore objects wrap the same provideLastRequestDao() provision. Only the
    return new SearchLastRequestStore(appComponent.lastRequestDao());
  }

  private SearchWithContentLastRequestStore searchWithContentLastRequestStore() {
    return new SearchWithContentLastRequestStore(appComponent.lastRequestDao());
  }

  private SearchRepository searchRepository() {
    return new SearchRepository(searchRemoteDataSource(), searchLastRequestStore(), searchWithContentLastRequestStore(), appComponent.searchDao());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(appComponent.context(), appComponent.profileService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(appComponent.lastRequestDao());
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(appComponent.lastRequestDao());
  }

  /**
   * Pairs the profile and avatar last-request stores, both over the same lastRequestDao accessor,
   * with the profile DAO.
   */
  public ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), appComponent.profileDao());
  }

  private VideoPathRemoteDataSource videoPathRemoteDataSource() {
    return new VideoPathRemoteDataSource(appComponent.context(), appComponent.videoPathService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private VideoPathRepository videoPathRepository() {
    return new VideoPathRepository(videoPathRemoteDataSource());
  }

  private StreamingPreferenceRepository streamingPreferenceRepository() {
    return new StreamingPreferenceRepository(appComponent.streamingPreferenceDao());
  }

  private GetDrmInfoUseCase getDrmInfoUseCase() {
    return new GetDrmInfoUseCase(authDataRepository(), bootstrapRepository(), streamingPreferenceRepository());
  }

  private GetVideoPathUseCase getVideoPathUseCase() {
    return new GetVideoPathUseCase(appComponent.context(), bootstrapRepository(), videoPathRepository(), getDrmInfoUseCase(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  /**
   * DAO-only repository; TvAuthStatusUseCase gets its own through this method too.
   */
  public MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(appComponent.miscellaneousDao());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(appComponent.context(), appComponent.deviceManagementService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * Remote device management calls plus the same device management DAO accessor that
   * BootstrapRepository and AuthDataRepository read.
   */
  public DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), appComponent.deviceManagementDao());
  }

  private RatingDialogInfoRepository ratingDialogInfoRepository() {
    return new RatingDialogInfoRepository(appComponent.ratingDialogInfoDao());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(appComponent.context(), appComponent.settingsService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * The app dictionary DAO comes first here and the remote source second, the reverse of most
   * repositories in this class.
   */
  public SettingsRepository settingsRepository() {
    return new SettingsRepository(appComponent.appDictionaryDao(), settingsRemoteDataSource());
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(appComponent.context());
  }

  /**
   * Like every remote source here, its ApiRequestUseCase is its own, not the one
   * channelsRepository also receives directly.
   */
  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(appComponent.context(), appComponent.channelsService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * The only remote data source exposed publicly; an outside caller gets one not tied to any
   * repository.
   */
  public ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(appComponent.context(), appComponent.scheduleService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(appComponent.lastRequestDao());
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(appComponent.lastRequestDao());
  }

  /**
   * One call builds three ApiRequestUseCase instances (one direct, one in each of the channels and
   * schedule sources), hence three BootstrapRepository, three AuthDataRepository and six
   * DeviceManager; the favourite channels store is built inline.
   */
  public ChannelsRepository channelsRepository() {
    // ChannelsRepository and guideRepository() each get their own ScheduleRemoteDataSource but the
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), appComponent.channelsDao(), appComponent.favouriteChannelsDao(), appComponent.guideDao());
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(appComponent.lastRequestDao());
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), appComponent.guideDao(), scheduleLastRequestStore());
  }

  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }






  /**
   * Takes the same four inputs as the other remote sources, in the same order.
   */
  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(appComponent.context(), appComponent.whatsNewService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * DAO first, then the remote source, as SettingsRepository takes them.
   */
  public WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(appComponent.whatsNewDao(), whatsNewDataSource());
  }

  /**
   * This source also takes the app's Gson, and puts ApiRequestUseCase first rather than last.
   */
  private CatalogRemoteDataSource catalogRemoteDataSource() {
    return new CatalogRemoteDataSource(apiRequestUseCase(), appComponent.context(), appComponent.gson(), appComponent.catalogService(), appComponent.appDictionaryErrorUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(appComponent.lastRequestDao());
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(appComponent.lastRequestDao());
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(appComponent.lastRequestDao());
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(appComponent.lastRequestDao());
  }

  /**
   * Four root-item last-request stores, each over the lastRequestDao accessor, sit between the
   * remote source and the catalog DAO.
   */
  private CatalogRepository catalogRepository() {
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), appComponent.catalogDao());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(appComponent.context(), appComponent.actionService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * Remote actions plus the action DAO; TvAuthStatusUseCase receives a new one each time it is
   * built.
   */
  public ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), appComponent.actionDao());
  }

  private AnalyticsManager analyticsManager() {
    return appComponent.analyticsManager();
  }



  private WatchTogetherRelatedInfoUseCase watchTogetherRelatedInfoUseCase() {
    return new WatchTogetherRelatedInfoUseCase(appComponent.watchTogetherRepository(), profileRepository());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras(appComponent.loginManager(), appComponent.context()));
  }

  /**
   * The remote data source and the subscription validation store are built inline here, so no
   * other builder shares them.
   */
  private SubscriptionRepository subscriptionRepository() {
    return new SubscriptionRepository(new SubscriptionRemoteDataSource(appComponent.context(), appComponent.subscriptionService(), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase()), new pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore(appComponent.lastRequestDao()));
  }

  /**
   * Sixteen arguments: ten repositories, the login manager, the activity menuModule gives for
   * menuFragment, Retrofit, the bootstrap config, a DeviceManager and the analytics manager
   * straight from appComponent. Seven of those repositories (subscription, profile, settings,
   * what's new, catalog, action, device management) each carry their own ApiRequestUseCase through
   * their remote source.
   */
  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), appComponent.loginManager(), menuModule.provideActivity(menuFragment), appComponent.retrofit(), appComponent.bootstrapConfig(), deviceManager(), appComponent.analyticsManager(), deviceManagementRepository());
  }

  /**
   * Pairs the login manager with a full TvAuthStatusUseCase; this is the only public entry that
   * reads menuModule and menuFragment.
   */
  public UserLogoutUseCase userLogoutUseCase() {
    return new UserLogoutUseCase(appComponent.loginManager(), tvAuthStatusUseCase());
  }

  /**
   * Builds a whole ChannelsRepository, with its three ApiRequestUseCase instances, for this use
   * case alone.
   */
  public BannerChannelRelatedUseCase bannerChannelRelatedUseCase() {
    return new BannerChannelRelatedUseCase(channelsRepository());
  }

  /** The app's cast context, handed out lazily (MenuFragment wraps it in a DoubleCheck). */
  public javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider() {
    // The method reference puts off calling castContext until get() is called, and each get()
    // calls appComponent.castContext() again.
    return appComponent::castContext;
  }
}
