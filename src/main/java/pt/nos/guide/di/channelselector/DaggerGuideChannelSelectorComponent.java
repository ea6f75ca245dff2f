/*
 * Builds the dependency graph for GuideChannelSelectorFragment with Dagger. The Builder takes an
 * AppComponent and the fragment, and build() checks that both are set; the resulting component
 * then fills the fragment's fields when inject is called. The private provider methods form a
 * chain from AppComponent's DAOs, services and context, through data sources, last-request stores,
 * repositories and use cases, up to GuideChannelSelectorViewModel. No provider caches its result,
 * so every call builds a fresh subtree and objects of the same type are never shared between
 * branches. The component's only state is the AppComponent, the fragment and a module instance,
 * all fixed at construction.
 */
package pt.nos.guide.di.channelselector;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;
import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment_MembersInjector;
import pt.nos.guide.ui.channelselector.GuideChannelSelectorViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

public final class DaggerGuideChannelSelectorComponent implements GuideChannelSelectorComponent {
    private final DaggerGuideChannelSelectorComponent guideChannelSelectorComponent =
            this;

    /**
     * Every provider method below calls into this again on each use rather than storing what it
     * returns.
     */
    private final AppComponent appComponent;

    /**
     * Used only by provideActivity; inject works on the fragment passed to it, which need not be
     * this same object.
     */
    private final GuideChannelSelectorFragment guideChannelSelectorFragment;

    /**
     * Created in build() with its no-argument constructor, since the Builder has no setter for a
     * module.
     */
    private final GuideChannelSelectorModule guideChannelSelectorModule;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * required inputs.
     */
    private DaggerGuideChannelSelectorComponent(
            GuideChannelSelectorModule guideChannelSelectorModuleParam,
            AppComponent appComponentParam,
            GuideChannelSelectorFragment guideChannelSelectorFragmentParam) {
        this.guideChannelSelectorModule = guideChannelSelectorModuleParam;
        this.guideChannelSelectorFragment = guideChannelSelectorFragmentParam;
        this.appComponent = appComponentParam;

    }

    /**
     * Each call returns a new, empty builder; coreComponent and guideChannelSelectorFragment must
     * both be called before build(), or it throws IllegalStateException.
     */
    public static GuideChannelSelectorComponent.Builder builder() {
        return new DaggerGuideChannelSelectorComponent.Builder();
    }

    private AuthDataRepository authDataRepository() {
        // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for
        // any of the three DAOs, so a missing binding fails here rather than later inside the
        // repository.
        return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
    }

    private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
        // The service and context are null-checked, but appDictionaryErrorUseCase() is passed on
        // exactly as AppComponent returns it.
        return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
    }

    private BootstrapLastRequestStore bootstrapLastRequestStore() {
        // Each call wraps the DAO that AppComponent returns in a new store object.
        return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
    }

    private RetrofitManager retrofitManager() {
        return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    private DeviceManager deviceManager() {
        return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    private BootstrapRepository bootstrapRepository() {
        // Each call builds four new helpers (remote data source, last-request store,
        // RetrofitManager and DeviceManager) and takes three values from AppComponent, so no two
        // repositories made here share a helper.
        return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
    }

    private ApiRequestUseCase apiRequestUseCase() {
        // Each call makes a new AuthDataRepository, BootstrapRepository and DeviceManager, and
        // this DeviceManager is a different object from the one inside the BootstrapRepository.
        // Both remote data sources call this method, so they never share an ApiRequestUseCase.
        return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
    }

    private ScheduleRemoteDataSource scheduleRemoteDataSource() {
        return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
    }

    private ScheduleLastRequestStore scheduleLastRequestStore() {
        return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
    }

    private GuideRepository guideRepository() {
        // The ScheduleRemoteDataSource brings its own ApiRequestUseCase, and with it its own
        // BootstrapRepository, alongside the guide DAO and a new ScheduleLastRequestStore.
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

    private ChannelsRepository channelsRepository() {
        // Calls apiRequestUseCase() once directly and once more through each remote data source,
        // so one ChannelsRepository holds three separate ApiRequestUseCase objects. The inline
        // FavoriteChannelsLastRequestStore DAO and favouriteChannelsDao() are passed without the
        // null check applied to the other AppComponent values.
        return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
    }

    private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
        // bootstrapRepository() is called twice here, so the first argument and the
        // GetBootstrapRequestUpdateRateUseCase each hold a separate BootstrapRepository.
        return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
    }

    private BuildMageUseCase buildMageUseCase() {
        // Wraps one more BootstrapRepository of its own.
        return new BuildMageUseCase(bootstrapRepository());
    }

    /**
     * One call creates eight BootstrapRepository instances: one through guideRepository, six
     * through getChannelsRelatedInfoUseCase and one through buildMageUseCase. State any of them
     * keeps in fields is not shared with the others.
     */
    private GuideChannelSelectorViewModel guideChannelSelectorViewModel() {
        // Java evaluates arguments left to right, so the guide chain is built before the channels
        // chain. FilterChannelsUseCase takes no dependencies and is created inline.
        return new GuideChannelSelectorViewModel(guideRepository(), getChannelsRelatedInfoUseCase(), new FilterChannelsUseCase(), buildMageUseCase());
    }

    @Override
    public Activity provideActivity() {
        // Asks the module for the Activity on every call, using the fragment stored at build time;
        // nothing is cached, and a null from the module becomes a NullPointerException in the
        // factory.
        return GuideChannelSelectorModule_ProvideActivityFactory.provideActivity(guideChannelSelectorModule, guideChannelSelectorFragment);
    }

    @Override
    public void inject(GuideChannelSelectorFragment guideChannelSelectorFragment) {
        // Every call builds a whole new view model graph, so injecting the same fragment twice
        // replaces the view model it already holds.
        injectGuideChannelSelectorFragment(guideChannelSelectorFragment);
    }

    private GuideChannelSelectorFragment injectGuideChannelSelectorFragment(
            GuideChannelSelectorFragment instance) {
        // The view model is set before the menu controller, so if menuController() returns null
        // the NullPointerException comes after the view model has already been assigned.
        GuideChannelSelectorFragment_MembersInjector.injectGuideChannelSelectorViewModel(instance, guideChannelSelectorViewModel());
        GuideChannelSelectorFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
        return instance;
    }

    /**
     * Collects the two required inputs; each setter returns this for chaining, and calling a
     * setter again overwrites its earlier value.
     */
    private static final class Builder implements GuideChannelSelectorComponent.Builder {
        private AppComponent appComponent;

        private GuideChannelSelectorFragment guideChannelSelectorFragment;

        @Override
        public DaggerGuideChannelSelectorComponent.Builder coreComponent(AppComponent appComponent) {
            // checkNotNull rejects null at once with NullPointerException, so build() only has to
            // catch setters that were never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerGuideChannelSelectorComponent.Builder guideChannelSelectorFragment(
                GuideChannelSelectorFragment instance) {
            // A null fragment fails here immediately, for the same reason as coreComponent.
            this.guideChannelSelectorFragment = Preconditions.checkNotNull(instance);
            return this;
        }

        @Override
        public GuideChannelSelectorComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was skipped;
            // AppComponent is checked first, so it is the one reported when both are missing.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(guideChannelSelectorFragment, GuideChannelSelectorFragment.class);
            // Each build() makes a new module, so two components from the same builder do not
            // share one.
            return new DaggerGuideChannelSelectorComponent(new GuideChannelSelectorModule(), appComponent, guideChannelSelectorFragment);
        }
    }
}
