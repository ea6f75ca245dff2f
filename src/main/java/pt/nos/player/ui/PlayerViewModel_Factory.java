/*
 * Creates a PlayerViewModel from twenty-four dependencies: an Android Context and a
 * FragmentActivity, player, session-control and network managers, and ten use cases. The use cases
 * cover BuildMageUseCase, video path, channel-related info, content detail, bookmarks, channel
 * banners, URLs, watch-together info, auth status and analytics events. The remaining dependencies
 * are seven repositories, a menu controller and a device manager. One provider is kept per
 * dependency, and all are resolved only when get() runs. get() hands the resolved values to
 * newInstance, which passes them in the same order to the PlayerViewModel constructor.
 */
package pt.nos.player.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.core.domain.AuthStatusUseCase;
import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.iris.online.controller.MenuController;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.commons_utils.DeviceManager;
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase;
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.RemoteDevicesRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.player.manager.PlayerManager;
import pt.nos.player.manager.SessionControlManager;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Context and FragmentActivity come from two separate providers, so the Context given to the
   * view model need not be the same object as the activity. Each follows its own binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * SessionControlManager is requested as a finished object, so its own dependencies are resolved
   * by its binding before this factory receives it.
   */
  private final Provider<SessionControlManager> sessionControlManagerProvider;

  /**
   * A NetworkManager is also needed by SessionControlManager_Factory. Whether the view model and
   * the session-control manager end up with the same instance depends on how the NetworkManager
   * binding is scoped.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * FragmentActivity is resolved on every get(), so each view model is tied to whichever activity
   * the binding yields at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GetVideoPathUseCase> getVideoPathUseCaseProvider;

  private final Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider;

  private final Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider;

  private final Provider<BookmarkContentUseCase> bookmarkContentUseCaseProvider;

  private final Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider;

  private final Provider<GetUrlsUseCase> getUrlsUseCaseProvider;

  private final Provider<WatchTogetherRelatedInfoUseCase> watchTogetherRelatedInfoUseCaseProvider;

  /**
   * The seven repository providers from here on are passed to the view model as repositories
   * themselves, not wrapped in use cases.
   */
  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<RemoteDevicesRepository> remoteDevicesRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<DeviceManagementRepository> deviceManagementRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  /**
   * The view model receives this auth-status use case alongside AuthDataRepository, as two
   * separate dependencies.
   */
  private final Provider<AuthStatusUseCase> authStatusUseCaseProvider;

  /**
   * The view model receives SendAnalyticsEventUseCase, while PlayerFragment receives an
   * AnalyticsManager through PlayerFragment_MembersInjector, so the two classes get analytics
   * dependencies of different types.
   */
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * MenuController is also injected into PlayerFragment. Whether the fragment and this view model
   * share one instance depends on how MenuController is scoped.
   */
  private final Provider<MenuController> menuControllerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * The constructor only stores the providers and queries none of them, so building the factory
   * cannot fail on a dependency that would fail later. Parameter order must stay aligned with
   * create, get and newInstance because every argument is passed by position. Most slots differ in
   * type, so a swap would not compile. A FragmentActivity is also a Context, though, so passing
   * the activity into the Context slot of newInstance would compile silently.
   */
  public PlayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SessionControlManager> sessionControlManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<GetVideoPathUseCase> getVideoPathUseCaseProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<BookmarkContentUseCase> bookmarkContentUseCaseProvider,
      Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider,
      Provider<GetUrlsUseCase> getUrlsUseCaseProvider,
      Provider<WatchTogetherRelatedInfoUseCase> watchTogetherRelatedInfoUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<RemoteDevicesRepository> remoteDevicesRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.sessionControlManagerProvider = sessionControlManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.activityProvider = activityProvider;
    this.getVideoPathUseCaseProvider = getVideoPathUseCaseProvider;
    this.getChannelsRelatedInfoUseCaseProvider = getChannelsRelatedInfoUseCaseProvider;
    this.getContentDetailUseCaseProvider = getContentDetailUseCaseProvider;
    this.bookmarkContentUseCaseProvider = bookmarkContentUseCaseProvider;
    this.bannerChannelRelatedUseCaseProvider = bannerChannelRelatedUseCaseProvider;
    this.getUrlsUseCaseProvider = getUrlsUseCaseProvider;
    this.watchTogetherRelatedInfoUseCaseProvider = watchTogetherRelatedInfoUseCaseProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.remoteDevicesRepositoryProvider = remoteDevicesRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.deviceManagementRepositoryProvider = deviceManagementRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.authStatusUseCaseProvider = authStatusUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are called once each, left to right in parameter order, before the view model is
    // built. If any get() throws, no PlayerViewModel is created and the values already resolved
    // are not passed on. Each call constructs a new PlayerViewModel, even when some providers
    // return shared instances.
    return newInstance(contextProvider.get(), buildMageUseCaseProvider.get(), playerManagerProvider.get(), sessionControlManagerProvider.get(), networkManagerProvider.get(), activityProvider.get(), getVideoPathUseCaseProvider.get(), getChannelsRelatedInfoUseCaseProvider.get(), getContentDetailUseCaseProvider.get(), bookmarkContentUseCaseProvider.get(), bannerChannelRelatedUseCaseProvider.get(), getUrlsUseCaseProvider.get(), watchTogetherRelatedInfoUseCaseProvider.get(), actionRepositoryProvider.get(), remoteDevicesRepositoryProvider.get(), bootstrapRepositoryProvider.get(), authDataRepositoryProvider.get(), deviceManagementRepositoryProvider.get(), settingsRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), authStatusUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), menuControllerProvider.get(), deviceManagerProvider.get());
  }

  /**
   * Takes the same providers as the constructor and only wraps them in a new factory, so two calls
   * yield two independent factories over the same providers.
   */
  public static PlayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SessionControlManager> sessionControlManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<GetVideoPathUseCase> getVideoPathUseCaseProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<BookmarkContentUseCase> bookmarkContentUseCaseProvider,
      Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider,
      Provider<GetUrlsUseCase> getUrlsUseCaseProvider,
      Provider<WatchTogetherRelatedInfoUseCase> watchTogetherRelatedInfoUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<RemoteDevicesRepository> remoteDevicesRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new PlayerViewModel_Factory(contextProvider, buildMageUseCaseProvider, playerManagerProvider, sessionControlManagerProvider, networkManagerProvider, activityProvider, getVideoPathUseCaseProvider, getChannelsRelatedInfoUseCaseProvider, getContentDetailUseCaseProvider, bookmarkContentUseCaseProvider, bannerChannelRelatedUseCaseProvider, getUrlsUseCaseProvider, watchTogetherRelatedInfoUseCaseProvider, actionRepositoryProvider, remoteDevicesRepositoryProvider, bootstrapRepositoryProvider, authDataRepositoryProvider, deviceManagementRepositoryProvider, settingsRepositoryProvider, miscellaneousRepositoryProvider, authStatusUseCaseProvider, sendAnalyticsEventUseCaseProvider, menuControllerProvider, deviceManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers, so callers or
   * tests can supply dependencies directly. No null checks run here, so a null argument reaches
   * the PlayerViewModel constructor unchanged.
   */
  public static PlayerViewModel newInstance(Context context, BuildMageUseCase buildMageUseCase,
      PlayerManager playerManager, SessionControlManager sessionControlManager,
      NetworkManager networkManager, FragmentActivity activity,
      GetVideoPathUseCase getVideoPathUseCase,
      GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase,
      GetContentDetailUseCase getContentDetailUseCase,
      BookmarkContentUseCase bookmarkContentUseCase,
      BannerChannelRelatedUseCase bannerChannelRelatedUseCase,
      GetUrlsUseCase getUrlsUseCase, WatchTogetherRelatedInfoUseCase watchTogetherRelatedInfoUseCase,
      ActionRepository actionRepository, RemoteDevicesRepository remoteDevicesRepository,
      BootstrapRepository bootstrapRepository, AuthDataRepository authDataRepository,
      DeviceManagementRepository deviceManagementRepository,
      SettingsRepository settingsRepository, MiscellaneousRepository miscellaneousRepository,
      AuthStatusUseCase authStatusUseCase, SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      MenuController menuController, DeviceManager deviceManager) {
    return new PlayerViewModel(context, buildMageUseCase, playerManager, sessionControlManager, networkManager, activity, getVideoPathUseCase, getChannelsRelatedInfoUseCase, getContentDetailUseCase, bookmarkContentUseCase, bannerChannelRelatedUseCase, getUrlsUseCase, watchTogetherRelatedInfoUseCase, actionRepository, remoteDevicesRepository, bootstrapRepository, authDataRepository, deviceManagementRepository, settingsRepository, miscellaneousRepository, authStatusUseCase, sendAnalyticsEventUseCase, menuController, deviceManager);
  }
}
