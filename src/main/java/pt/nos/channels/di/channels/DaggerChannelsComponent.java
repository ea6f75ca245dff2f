package pt.nos.channels.di.channels;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.channels.ui.channels.ChannelsFragment;
import pt.nos.channels.ui.channels.ChannelsFragment_MembersInjector;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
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
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

/**
 * Wires one ChannelsFragment. Nothing here is scoped: every private method below builds a fresh
 * object graph on each call. No repository, data source or manager is shared between two
 * consumers, or between two inject calls.
 */
public final class DaggerChannelsComponent implements ChannelsComponent {
  private final ChannelsModule channelsModule;

  private final DaggerChannelsComponent channelsComponent = this;

  private final AppComponent appComponent;

  private final ChannelsFragment channelsFragment;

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
   * Values from AppComponent pass through checkNotNullFromComponent. It throws
   * NullPointerException when the parent component yields null, and this holds for every provide
   * call below.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAuthDataDao()), Preconditions.checkNotNullFromComponent(appComponent.provideProfileDao()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapService()));
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.provideRetrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()), deviceManager());
  }

  /**
   * Each call builds its own AuthDataRepository, BootstrapRepository and DeviceManager. The
   * settings, schedule and channels data sources therefore each hold a separate one.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideSettingsService()), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAppDictionaryDao()), settingsRemoteDataSource());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideScheduleService()), apiRequestUseCase());
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideGuideDao()), scheduleLastRequestStore());
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideChannelsService()), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  /**
   * Holds three ApiRequestUseCase instances: one passed directly and one inside each of the two
   * remote data sources.
   */
  private ChannelsRepository channelsRepository() {
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideChannelsDao()), Preconditions.checkNotNullFromComponent(appComponent.provideGuideDao()));
  }

  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository());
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
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.provideMiscellaneousDao()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(analyticsManager());
  }

  /**
   * One call builds three separate ChannelsRepository instances, one each through the
   * channels-info, banner and favourites use cases. State held in one of them is not seen by the
   * others. FilterChannelsUseCase takes no dependencies and is created inline.
   */
  private ChannelsViewModel channelsViewModel() {
    return new ChannelsViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), authDataRepository(), settingsRepository(), guideRepository(), getChannelsRelatedInfoUseCase(), bannerChannelRelatedUseCase(), buildMageUseCase(), new FilterChannelsUseCase(), favouritesRelatedUseCase(), miscellaneousRepository(), shimmerManager(), sendAnalyticsEventUseCase());
  }

  /**
   * Always answers for the fragment given to the builder, never for a fragment later passed to
   * inject.
   */
  @Override
  public Activity provideActivity() {
    return ChannelsModule_ProvideActivityFactory.provideActivity(channelsModule, channelsFragment);
  }

  /**
   * The argument is not compared with the builder's fragment; fields are set on whatever fragment
   * is passed.
   */
  @Override
  public void inject(ChannelsFragment fragment) {
    injectChannelsFragment(fragment);
  }

  /**
   * Every call creates a new view model, so injecting the same fragment twice replaces it. The
   * AnalyticsManager injected below is a different instance from the one inside the view model's
   * SendAnalyticsEventUseCase.
   */
  private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
    ChannelsFragment_MembersInjector.injectChannelsViewModel(instance, channelsViewModel());
    ChannelsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMenuController()));
    ChannelsFragment_MembersInjector.injectChannelController(instance, Preconditions.checkNotNullFromComponent(appComponent.provideChannelController()));
    ChannelsFragment_MembersInjector.injectPlayerController(instance, Preconditions.checkNotNullFromComponent(appComponent.providePlayerController()));
    ChannelsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException. Calling one twice keeps the last value.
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

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. Each
     * build returns an independent component with a new ChannelsModule.
     */
    @Override
    public ChannelsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(channelsFragment, ChannelsFragment.class);
      return new DaggerChannelsComponent(new ChannelsModule(), appComponent, channelsFragment);
    }
  }
}
