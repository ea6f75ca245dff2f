/*
 * Builds the object graph for one FavouritesFragment. The nested Builder collects the AppComponent
 * and the fragment. Private factory methods build each dependency from AppComponent values or from
 * each other, down to favouritesViewModel(). inject() sets only that view model on the fragment,
 * and provideActivity() asks the module for the Activity behind the stored fragment. Nothing is
 * cached, so each factory call rebuilds its whole subtree.
 */
package pt.nos.channels.di.favourites;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.channels.ui.favourites.FavouritesFragment;
import pt.nos.channels.ui.favourites.FavouritesFragment_MembersInjector;
import pt.nos.channels.ui.favourites.FavouritesViewModel;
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
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

public final class DaggerFavouritesComponent implements FavouritesComponent {
  /**
   * Created with no arguments in Builder.build(). It is used only by provideActivity().
   */
  private final FavouritesModule favouritesModule;

  private final DaggerFavouritesComponent favouritesComponent = this;

  /**
   * Supplies every service, DAO, context and login manager below. Results wrapped in
   * checkNotNullFromComponent throw NullPointerException when null.
   */
  private final AppComponent appComponent;

  /**
   * The Builder's fragment. It feeds provideActivity(), while inject() uses the fragment it
   * receives.
   */
  private final FavouritesFragment favouritesFragment;

  /**
   * Private, so instances come only from Builder.build() after both inputs have been checked.
   */
  private DaggerFavouritesComponent(FavouritesModule favouritesModuleParam,
      AppComponent appComponentParam, FavouritesFragment favouritesFragmentParam) {
    this.favouritesModule = favouritesModuleParam;
    this.favouritesFragment = favouritesFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static FavouritesComponent.Builder builder() {
    return new Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is passed as returned, without the null check the other two
    // arguments get.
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
   * Each call also builds a new remote data source, last-request store, RetrofitManager and
   * DeviceManager, because it invokes those factory methods rather than reusing instances.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * Builds new auth and bootstrap repositories each time. Every data source taking an
   * ApiRequestUseCase therefore carries its own pair.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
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

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Contains three ApiRequestUseCase instances: one direct, one in the channels data source and
   * one in the schedule data source. The favourite-channels store's lastRequestDao() and
   * favouriteChannelsDao() are passed without the null check used for the other DAOs.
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
   * Creates a BootstrapRepository directly and another inside
   * GetBootstrapRequestUpdateRateUseCase, in addition to those inside channelsRepository() and
   * guideRepository().
   */
  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  /**
   * Builds its own channelsRepository(), so it shares no repository instance with
   * getChannelsRelatedInfoUseCase().
   */
  private FavouritesRelatedUseCase favouritesRelatedUseCase() {
    return new FavouritesRelatedUseCase(channelsRepository(), authDataRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Wraps the login manager and context in an AnalyticsManagerWithExtras. This is the analytics
   * path the view model receives.
   */
  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  /**
   * Adds one more ApiRequestUseCase, and with it another BootstrapRepository, to the graph.
   */
  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private FavouritesViewModel favouritesViewModel() {
    // Counting constructions for one call gives eleven BootstrapRepository instances.
    // buildMageUseCase() makes 1. getChannelsRelatedInfoUseCase() makes 6: 2 direct, 3 in
    // channelsRepository() and 1 in guideRepository(). favouritesRelatedUseCase() makes 3, and
    // settingsRepository() makes 1. AppConfigSource is created without dependencies.
    return new FavouritesViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), buildMageUseCase(), getChannelsRelatedInfoUseCase(), favouritesRelatedUseCase(), sendAnalyticsEventUseCase(), settingsRepository(), new AppConfigSource());
  }

  @Override
  public Activity provideActivity() {
    // Calls the factory's static method directly with the stored fragment. A null Activity from
    // the module throws NullPointerException.
    return FavouritesModule_ProvideActivityFactory.provideActivity(favouritesModule, favouritesFragment);
  }

  @Override
  public void inject(FavouritesFragment fragment) {
    // Injects into the fragment passed here, which need not be favouritesFragment.
    injectFavouritesFragment(fragment);
  }

  /**
   * Sets only the view model, building a fresh graph for it on every call, then returns the same
   * fragment.
   */
  private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
    FavouritesFragment_MembersInjector.injectViewModel(instance, favouritesViewModel());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). A second call to a setter replaces the first
   * value.
   */
  private static final class Builder implements FavouritesComponent.Builder {
    private AppComponent appComponent;

    private FavouritesFragment favouritesFragment;

    @Override
    public Builder coreComponent(AppComponent module) {
      appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder favouritesFragment(FavouritesFragment fragment) {
      favouritesFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FavouritesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(favouritesFragment, FavouritesFragment.class);
      return new DaggerFavouritesComponent(new FavouritesModule(), appComponent, favouritesFragment);
    }
  }
}
