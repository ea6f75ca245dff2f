/*
 * Assembles the dependencies of GuideSectionsFragment. The Builder takes an AppComponent and the
 * fragment, and build() verifies both and creates a GuideSectionsModule; inject then sets the
 * fragment's view model, menu controller, guide controller and analytics manager. The private
 * provider methods turn AppComponent's DAOs, services and context into data sources, last-request
 * stores, repositories and use cases, ending in GuideSectionsViewModel. Nothing is cached, so each
 * provider call builds a new subtree and no two consumers share a repository or use case. The
 * component keeps only the AppComponent, the fragment and the module, all set once at
 * construction.
 */
package pt.nos.guide.di.sections;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.guide.ui.sections.GuideSectionsFragment;
import pt.nos.guide.ui.sections.GuideSectionsFragment_MembersInjector;
import pt.nos.guide.ui.sections.GuideSectionsViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

public final class DaggerGuideSectionsComponent implements GuideSectionsComponent {
  private final DaggerGuideSectionsComponent guideSectionsComponent = this;

  /**
   * Each provider below calls back into this every time rather than storing its results.
   */
  private final AppComponent appComponent;

  /**
   * Read only by provideActivity; inject works on the fragment passed to it, which may be a
   * different object.
   */
  private final GuideSectionsFragment guideSectionsFragment;

  /**
   * Created in build() with no arguments; the Builder cannot supply another one.
   */
  private final GuideSectionsModule guideSectionsModule;

  /**
   * Reachable only through Builder.build(), after both required inputs have passed their null and
   * presence checks.
   */
  private DaggerGuideSectionsComponent(GuideSectionsModule guideSectionsModuleParam,
      AppComponent appComponentParam, GuideSectionsFragment guideSectionsFragmentParam) {
    this.guideSectionsModule = guideSectionsModuleParam;
    this.guideSectionsFragment = guideSectionsFragmentParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Each builder is independent; coreComponent and guideSectionsFragment must both be set before
   * build(), or it throws IllegalStateException.
   */
  public static GuideSectionsComponent.Builder builder() {
    return new DaggerGuideSectionsComponent.Builder();
  }

  private MiscellaneousRepository miscellaneousRepository() {
    // A null miscellaneousDao from AppComponent throws NullPointerException here instead of
    // reaching the repository.
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase() is the one argument passed without a null check; the service and
    // context are checked.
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

  private BootstrapRepository bootstrapRepository() {
    // Four helpers (remote data source, last-request store, RetrofitManager and DeviceManager) are
    // built fresh on each call and three values come from AppComponent. This DeviceManager is not
    // the one apiRequestUseCase passes alongside the repository.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each call makes a new AuthDataRepository, BootstrapRepository and DeviceManager; both remote
    // data sources call this, so they never share an ApiRequestUseCase.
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

  private ChannelsRepository channelsRepository() {
    // Receives three ApiRequestUseCase objects: one passed directly and one inside each remote
    // data source. The favourite-channels store's DAO and favouriteChannelsDao() skip the null
    // check used for the other AppComponent values.
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    // Its ScheduleRemoteDataSource brings its own ApiRequestUseCase, and so its own
    // BootstrapRepository.
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    // bootstrapRepository() is called twice here, so the use case and its
    // GetBootstrapRequestUpdateRateUseCase hold separate BootstrapRepository objects.
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * One call creates seven BootstrapRepository instances: six through getChannelsRelatedInfoUseCase
   * and one through the separate guideRepository. The view model's GuideRepository is also a
   * different object from the one inside getChannelsRelatedInfoUseCase.
   */
  private GuideSectionsViewModel guideSectionsViewModel() {
    // Arguments are built left to right, so the deeplink view model is fetched and null-checked
    // first and a missing one fails before any repository is created. AppConfigSource takes no
    // arguments and is created inline.
    return new GuideSectionsViewModel(Preconditions.checkNotNullFromComponent(appComponent.deeplinkViewModel()), getChannelsRelatedInfoUseCase(), guideRepository(), miscellaneousRepository(), new AppConfigSource());
  }

  private AnalyticsManager analyticsManager() {
    // Takes the null-checked context from AppComponent, so a null context throws before the
    // manager is built.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  @Override
  public Activity provideActivity() {
    // Resolves the Activity on every call through the module and the fragment stored at build
    // time, with no caching; a null result throws NullPointerException in the factory.
    return GuideSectionsModule_ProvideActivityFactory.provideActivity(guideSectionsModule, guideSectionsFragment);
  }

  /**
   * Each call builds a new view model, AppConfigSource and AnalyticsManager. Calling it again on
   * the same fragment replaces the ones it already holds.
   */
  @Override
  public void inject(GuideSectionsFragment guideSectionsFragment) {
    injectGuideSectionsFragment(guideSectionsFragment);
  }

  private GuideSectionsFragment injectGuideSectionsFragment(GuideSectionsFragment instance) {
    // The steps run in the order view model, menu controller, guide controller, analytics manager;
    // if a null check fails partway, the fields set before it stay set.
    GuideSectionsFragment_MembersInjector.injectViewModel(instance, guideSectionsViewModel());
    GuideSectionsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    GuideSectionsFragment_MembersInjector.injectGuideController(instance, Preconditions.checkNotNullFromComponent(appComponent.guideController()));
    GuideSectionsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); each setter returns this, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements GuideSectionsComponent.Builder {
    private AppComponent appComponent;

    private GuideSectionsFragment guideSectionsFragment;

    @Override
    public DaggerGuideSectionsComponent.Builder coreComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on null, leaving build() to detect only
      // setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerGuideSectionsComponent.Builder guideSectionsFragment(GuideSectionsFragment instance) {
      // A null fragment is rejected here in the same way.
      this.guideSectionsFragment = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public GuideSectionsComponent build() {
      // Throws IllegalStateException naming the first missing type, with AppComponent checked
      // before the fragment.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(guideSectionsFragment, GuideSectionsFragment.class);
      // Each build() creates a new module, so components built from the same builder never share
      // one.
      return new DaggerGuideSectionsComponent(new GuideSectionsModule(), appComponent, guideSectionsFragment);
    }
  }
}
