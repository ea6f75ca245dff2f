/*
 * Builds the object graph behind the action drawer bottom sheet fragment. The Builder collects an
 * AppComponent and the fragment. inject then walks a chain of private factory methods to assemble
 * the view model and set it on the fragment. Each graph object comes either from a DAO, service,
 * context or Retrofit getter on the AppComponent or from another factory method here. No factory
 * method caches its result, so each call creates fresh instances down its whole chain. The module
 * and fragment captured at build time serve only provideActivity.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment;
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment_MembersInjector;
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetViewModel;

/**
 * Only builder() can create an instance, since the constructor is private, and the three fields
 * never change after that.
 */
public final class DaggerActionDrawerBottomSheetComponent implements ActionDrawerBottomSheetComponent {
  private final ActionDrawerBottomSheetModule actionDrawerBottomSheetModule;

  private final ActionDrawerBottomSheetFragment actionDrawerBottomSheetFragment;

  /**
   * Source of every app-wide dependency; most of its getters are wrapped in
   * checkNotNullFromComponent, which throws NullPointerException when one returns null.
   */
  private final AppComponent appComponent;

  private final DaggerActionDrawerBottomSheetComponent actionDrawerBottomSheetComponent = this;

  private DaggerActionDrawerBottomSheetComponent(
      ActionDrawerBottomSheetModule actionDrawerBottomSheetModuleParam,
      AppComponent appComponentParam,
      ActionDrawerBottomSheetFragment actionDrawerBottomSheetFragmentParam) {
    this.actionDrawerBottomSheetModule = actionDrawerBottomSheetModuleParam;
    this.actionDrawerBottomSheetFragment = actionDrawerBottomSheetFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static ActionDrawerBottomSheetComponent.Builder builder() {
    return new Builder();
  }

  private AuthDataRepository authDataRepository() {
    // Builds a new AuthDataRepository on every call; apiRequestUseCase is its only caller here, so
    // each ApiRequestUseCase gets its own.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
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
    // Builds its own remote data source, last-request store, Retrofit manager and device manager
    // on each call, so two callers of bootstrapRepository never share these objects.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // One view model needs three of these: one through actionRepository and one inside each of the
    // two contentRepository calls. Each carries its own auth repository, bootstrap repository and
    // device manager.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    // A null actionDao from the AppComponent throws here, after the whole remote data source chain
    // has already been built.
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    return new ContentRepository(contentsRemoteDataSource());
  }

  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private ActionDrawerBottomSheetViewModel actionDrawerBottomSheetViewModel() {
    // contentRepository() runs here and again inside getContentDetailUseCase(), so the view model
    // and its use case hold two distinct ContentRepository objects.
    return new ActionDrawerBottomSheetViewModel(actionRepository(), contentRepository(), getContentDetailUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Uses the fragment given to the Builder directly, with no Provider, and still passes the
    // module's result through the factory's null check.
    return ActionDrawerBottomSheetModule_ProvideActivityFactory.provideActivity(actionDrawerBottomSheetModule, actionDrawerBottomSheetFragment);
  }

  @Override
  public void inject(ActionDrawerBottomSheetFragment actionDrawerFragmentBottomSheetFragment) {
    // The fragment passed here need not be the one given to the Builder; only provideActivity uses
    // that stored fragment.
    injectActionDrawerBottomSheetFragment(actionDrawerFragmentBottomSheetFragment);
  }

  private ActionDrawerBottomSheetFragment injectActionDrawerBottomSheetFragment(
      ActionDrawerBottomSheetFragment instance) {
    // Each inject call builds a complete new view model graph for the fragment it receives.
    ActionDrawerBottomSheetFragment_MembersInjector.injectActionDrawerBottomSheetViewModel(instance, actionDrawerBottomSheetViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException,
   * and calling one twice keeps the last value.
   */
  private static final class Builder implements ActionDrawerBottomSheetComponent.Builder {
    private AppComponent appComponent;

    private ActionDrawerBottomSheetFragment actionDrawerBottomSheetFragment;

    @Override
    public Builder coreComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder actionDrawerBottomSheetFragment(ActionDrawerBottomSheetFragment instance) {
      this.actionDrawerBottomSheetFragment = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public ActionDrawerBottomSheetComponent build() {
      // Throws IllegalStateException naming the missing type if coreComponent or
      // actionDrawerBottomSheetFragment was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(actionDrawerBottomSheetFragment, ActionDrawerBottomSheetFragment.class);
      // The module comes from its no-argument constructor here, so a caller cannot supply its own
      // module instance.
      return new DaggerActionDrawerBottomSheetComponent(new ActionDrawerBottomSheetModule(), appComponent, actionDrawerBottomSheetFragment);
    }
  }
}
