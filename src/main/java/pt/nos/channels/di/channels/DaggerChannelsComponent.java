/*
 * Builds the object graph for one ChannelsFragment. The nested Builder takes the application-wide
 * AppComponent and the fragment. Each private factory method then builds one dependency from
 * values AppComponent exposes or from other factory methods. inject() walks the graph down from
 * channelsViewModel() and sets the view model, three controllers and an analytics manager on the
 * fragment. No factory method caches, so each call builds a fresh instance together with its whole
 * subtree. build() requires both Builder inputs, and provideActivity() passes the stored fragment
 * to the module to get an Activity.
 */
package pt.nos.channels.di.channels;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.channels.ui.channels.ChannelsFragment;
import pt.nos.channels.ui.channels.ChannelsFragment_MembersInjector;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase;
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

public final class DaggerChannelsComponent implements ChannelsComponent {
  /**
   * Created with no arguments in Builder.build(). It is read only by provideActivity().
   */
  private final ChannelsModule channelsModule;

  private final DaggerChannelsComponent channelsComponent = this;

  /**
   * Source of the services, DAOs, context and controllers. Where a result is wrapped in
   * Preconditions.checkNotNullFromComponent, a null return throws NullPointerException at build
   * time of that dependency.
   */
  private final AppComponent appComponent;

  /**
   * The fragment handed to the Builder. It feeds provideActivity(), while inject() works on
   * whatever fragment it is given.
   */
  private final ChannelsFragment channelsFragment;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent or fragment.
   */
  private DaggerChannelsComponent(ChannelsModule channelsModuleParam, AppComponent appComponentParam,
      ChannelsFragment channelsFragmentParam) {
    this.channelsModule = channelsModuleParam;
    this.channelsFragment = channelsFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static ChannelsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Like every factory method here, this returns a new object on each call and fetches the three
   * DAOs from appComponent again.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is passed exactly as returned, without the null check the other
    // two arguments get.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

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
   * Calls four other factory methods, so each BootstrapRepository also comes with its own remote
   * data source, last-request store, RetrofitManager and DeviceManager.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  /**
   * Builds new auth and bootstrap repositories each time. Every data source that takes an
   * ApiRequestUseCase therefore carries its own pair.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Shows the fan-out: one call creates three ApiRequestUseCase instances, one direct and one
   * inside each of channelsRemoteDataSource() and scheduleRemoteDataSource(). Each of those has
   * its own BootstrapRepository. The favourite-channels store's lastRequestDao() and
   * favouriteChannelsDao() are passed without the null check used for the other DAOs.
   */
  private ChannelsRepository channelsRepository() {
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  /**
   * Builds two separate BootstrapRepository instances, one passed directly and one wrapped in
   * GetBootstrapRequestUpdateRateUseCase, plus the three inside channelsRepository().
   */
  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private BannerChannelRelatedUseCase bannerChannelRelatedUseCase() {
    return new BannerChannelRelatedUseCase(channelsRepository());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private FavouritesRelatedUseCase favouritesRelatedUseCase() {
    return new FavouritesRelatedUseCase(channelsRepository(), authDataRepository());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Wraps the login manager and context in an AnalyticsManagerWithExtras. This object is separate
   * from the plain AnalyticsManager that injectChannelsFragment sets on the fragment.
   */
  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  /**
   * Root of the view model's graph. FilterChannelsUseCase and AppConfigSource take no
   * dependencies. It runs once per inject(), so each injection gets its own view model and its own
   * repositories.
   */
  private ChannelsViewModel channelsViewModel() {
    return new ChannelsViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), authDataRepository(), settingsRepository(), guideRepository(), getChannelsRelatedInfoUseCase(), bannerChannelRelatedUseCase(), buildMageUseCase(), new FilterChannelsUseCase(), favouritesRelatedUseCase(), miscellaneousRepository(), new AppConfigSource(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    return ChannelsModule_ProvideActivityFactory.provideActivity(channelsModule, channelsFragment);
  }

  @Override
  public void inject(ChannelsFragment fragment) {
    injectChannelsFragment(fragment);
  }

  /**
   * Builds the view model first, then sets each null-checked controller from appComponent. The
   * player-controller slot receives controlsHolder(). The same instance is returned.
   */
  private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
    ChannelsFragment_MembersInjector.injectChannelsViewModel(instance, channelsViewModel());
    ChannelsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    ChannelsFragment_MembersInjector.injectChannelController(instance, Preconditions.checkNotNullFromComponent(appComponent.channelController()));
    ChannelsFragment_MembersInjector.injectPlayerController(instance, Preconditions.checkNotNullFromComponent(appComponent.controlsHolder()));
    ChannelsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Collects the two required inputs. Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements ChannelsComponent.Builder {
    private AppComponent appComponent;

    private ChannelsFragment channelsFragment;

    @Override
    public Builder coreComponent(AppComponent module) {
      appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder channelsFragment(ChannelsFragment fragment) {
      channelsFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ChannelsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(channelsFragment, ChannelsFragment.class);
      return new DaggerChannelsComponent(new ChannelsModule(), appComponent, channelsFragment);
    }
  }
}
