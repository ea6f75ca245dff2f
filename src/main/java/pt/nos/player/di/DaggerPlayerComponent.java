/*
 * Assembles the object graph for the player screen and injects it into a PlayerFragment. The
 * Builder collects the parent AppComponent and the fragment, and build() rejects either one if it
 * is missing. inject() then fills the fragment's fields, chiefly with a PlayerViewModel built from
 * use cases, repositories and remote data sources that the private methods below compose. None of
 * those methods caches its result, so each call builds a new object tree, and one inject() call
 * creates several separate BootstrapRepository and ApiRequestUseCase instances and two
 * NetworkManager instances. Most values taken from AppComponent pass through
 * checkNotNullFromComponent, which throws NullPointerException when the parent returns null.
 */
package pt.nos.player.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.AuthStatusUseCase;
import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.iris.online.controller.ChannelController;
import pt.nos.iris.online.controller.MenuController;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.RemoteDevicesDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.domain.GetDrmInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase;
import pt.nos.libraries.data_repository.domain.GetVideoSessionStateUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.RemoteDevicesRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.player.manager.PlayerManager;
import pt.nos.player.manager.SessionControlManager;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerFragment_MembersInjector;
import pt.nos.player.ui.PlayerViewModel;

public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * Read only by provideActivity, which asks this module for the activity of playerFragment.
   */
  private final PlayerModule playerModule;

  /**
   * Parent component that supplies the context, services, DAOs and other app-wide objects; every
   * accessor call goes back to it, so whether those objects are shared depends on the parent.
   */
  private final AppComponent appComponent;

  /**
   * Fragment bound at build time; provideActivity derives the activity from this one, not from the
   * fragment later passed to inject.
   */
  private final PlayerFragment playerFragment;

  private final DaggerPlayerComponent playerComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked the parent
   * component and the fragment.
   */
  private DaggerPlayerComponent(PlayerModule playerModuleParam, AppComponent appComponentParam,
      PlayerFragment playerFragmentParam) {
    this.playerModule = playerModuleParam;
    this.appComponent = appComponentParam;
    this.playerFragment = playerFragmentParam;
  }

  /**
   * Callers must set both coreComponent and playerFragment on the returned builder before calling
   * build, or build throws.
   */
  public static PlayerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This is the one remote data source here built without an ApiRequestUseCase:
   * apiRequestUseCase() builds a BootstrapRepository, so passing it in here would make these
   * methods call each other without end. appDictionaryErrorUseCase is passed without a null check
   * here and in the other data sources.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  /**
   * Every last-request store wraps the same lastRequestDao from the parent, but a new store object
   * is built on each call.
   */
  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Combines the remote source, the bootstrap and device-management DAOs, a last-request store, a
   * Retrofit wrapper, the config and a device manager; every call rebuilds all of these, so each
   * consumer below gets its own repository.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  /**
   * PlayerManager needs only the context, and a new one is created on each injection.
   */
  private PlayerManager playerManager() {
    return new PlayerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * Passed to every remote data source below except the bootstrap one; each call builds its own
   * AuthDataRepository, BootstrapRepository and DeviceManager.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private VideoPathRemoteDataSource videoPathRemoteDataSource() {
    return new VideoPathRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.videoPathService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private VideoPathRepository videoPathRepository() {
    return new VideoPathRepository(videoPathRemoteDataSource());
  }

  /**
   * The video path repository and bootstrap repository used here are separate instances from those
   * inside getVideoPathUseCase.
   */
  private GetVideoSessionStateUseCase getVideoSessionStateUseCase() {
    return new GetVideoSessionStateUseCase(videoPathRepository(), bootstrapRepository());
  }

  private NetworkManager networkManager() {
    return new NetworkManager(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.connectivityManager()));
  }

  /**
   * The NetworkManager made here is a different instance from the one passed directly into
   * PlayerViewModel.
   */
  private SessionControlManager sessionControlManager() {
    return new SessionControlManager(getVideoSessionStateUseCase(), networkManager());
  }

  private StreamingPreferenceRepository streamingPreferenceRepository() {
    return new StreamingPreferenceRepository(Preconditions.checkNotNullFromComponent(appComponent.streamingPreferenceDao()));
  }

  /**
   * Reads auth data, bootstrap data and the stored streaming preference, the last through its own
   * DAO-backed repository.
   */
  private GetDrmInfoUseCase getDrmInfoUseCase() {
    return new GetDrmInfoUseCase(authDataRepository(), bootstrapRepository(), streamingPreferenceRepository());
  }

  /**
   * The update-rate use case is created inline around yet another BootstrapRepository instead of
   * through a factory method.
   */
  private GetVideoPathUseCase getVideoPathUseCase() {
    return new GetVideoPathUseCase(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), videoPathRepository(), getDrmInfoUseCase(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore(
      ) {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * FavoriteChannelsLastRequestStore is created inline, and both its lastRequestDao and
   * favouriteChannelsDao are passed without the null check applied to channelsDao and guideDao.
   * This repository also gets its own ScheduleRemoteDataSource, distinct from the one inside
   * guideRepository.
   */
  private ChannelsRepository channelsRepository() {
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  /**
   * Draws on channel, guide and bootstrap data plus an update-rate use case, each built fresh for
   * this one use case.
   */
  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    return new ContentRepository(contentsRemoteDataSource());
  }

  /**
   * The content detail and bookmark use cases each receive a separate ContentRepository.
   */
  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private BookmarkContentUseCase bookmarkContentUseCase() {
    return new BookmarkContentUseCase(contentRepository());
  }

  /**
   * Banner data is resolved through a ChannelsRepository separate from the one inside
   * getChannelsRelatedInfoUseCase.
   */
  private BannerChannelRelatedUseCase bannerChannelRelatedUseCase() {
    return new BannerChannelRelatedUseCase(channelsRepository());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  /**
   * The watch-together repository comes from the parent component, while the profile repository
   * next to it is built here.
   */
  private WatchTogetherRelatedInfoUseCase watchTogetherRelatedInfoUseCase() {
    return new WatchTogetherRelatedInfoUseCase(Preconditions.checkNotNullFromComponent(appComponent.watchTogetherRepository()), profileRepository());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private RemoteDevicesDataSource remoteDevicesDataSource() {
    return new RemoteDevicesDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.remoteDevicesService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private RemoteDevicesRepository remoteDevicesRepository() {
    return new RemoteDevicesRepository(remoteDevicesDataSource(), Preconditions.checkNotNullFromComponent(appComponent.remoteDevicesDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  /**
   * Unlike the other repositories, this one takes the DAO first and the remote source second.
   */
  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private AuthStatusUseCase authStatusUseCase() {
    return new AuthStatusUseCase(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), deviceManagementRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Wraps analytics in AnalyticsManagerWithExtras, built from the parent's login manager and
   * context with neither null-checked; it is separate from the plain AnalyticsManager injected
   * into the fragment.
   */
  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(appComponent.loginManager(), appComponent.context()));
  }

  /**
   * Written fully qualified because DeviceManager is already imported from the data repository
   * package; the two are different types.
   */
  private pt.nos.libraries.commons_utils.DeviceManager commonsDeviceManager() {
    return new pt.nos.libraries.commons_utils.DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Builds the view model with every dependency constructed fresh, including the activity from
   * provideActivity and a new MenuController that is distinct from the one injected into the
   * fragment.
   */
  private PlayerViewModel playerViewModel() {
    PlayerViewModel viewModel = new PlayerViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), buildMageUseCase(), playerManager(), sessionControlManager(), networkManager(), provideActivity(), getVideoPathUseCase(), getChannelsRelatedInfoUseCase(), getContentDetailUseCase(), bookmarkContentUseCase(), bannerChannelRelatedUseCase(), getUrlsUseCase(), watchTogetherRelatedInfoUseCase(), actionRepository(), remoteDevicesRepository(), bootstrapRepository(), authDataRepository(), deviceManagementRepository(), settingsRepository(), miscellaneousRepository(), authStatusUseCase(), sendAnalyticsEventUseCase(), new MenuController(appComponent.context()), commonsDeviceManager());
    // Assigned as a field after construction, with yet another VideoPathRepository, so it is in
    // place only once the PlayerViewModel constructor has returned.
    viewModel.vttThumbnailsUseCase = new pt.nos.libraries.data_repository.domain.VttThumbnailsUseCase(videoPathRepository());
    return viewModel;
  }

  /**
   * Passes the builder's fragment to the factory's static method, which throws
   * NullPointerException if the module yields a null activity.
   */
  @Override
  public FragmentActivity provideActivity() {
    return PlayerModule_ProvideActivityFactory.provideActivity(playerModule, playerFragment);
  }

  /**
   * Fills fields on the given fragment, but the activity inside the view model comes from the
   * builder's fragment, so the two agree only when the same fragment is passed to both.
   */
  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }

  /**
   * Builds the whole view model graph first, then sets the remaining fields. castContext is passed
   * without a null check. The menu controller slot gets a fresh MenuController,
   * appComponent.menuController() goes to the player controller slot, and playbackStateHolder()
   * goes to the channel controller slot.
   */
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
    PlayerFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    PlayerFragment_MembersInjector.injectCastContext(instance, appComponent.castContext());
    PlayerFragment_MembersInjector.injectPlayerController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    PlayerFragment_MembersInjector.injectChannelController(instance, Preconditions.checkNotNullFromComponent(appComponent.playbackStateHolder()));
    PlayerFragment_MembersInjector.injectMenuController(instance, new MenuController(appComponent.context()));
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order and more than once,
   * and the last value wins.
   */
  private static final class Builder implements PlayerComponent.Builder {
    private AppComponent appComponent;

    private PlayerFragment playerFragment;

    /**
     * Rejects null at once with NullPointerException instead of waiting for build.
     */
    @Override
    public Builder coreComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder playerFragment(PlayerFragment fragment) {
      this.playerFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called; the
     * PlayerModule is created here, so each build gets its own.
     */
    @Override
    public PlayerComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(playerFragment, PlayerFragment.class);
      return new DaggerPlayerComponent(new PlayerModule(), appComponent, playerFragment);
    }
  }
}
