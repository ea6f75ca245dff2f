/*
 * Creates ZalveLixViewModel instances for Dagger from thirteen dependency providers. Building the
 * factory only stores the providers. Each get() resolves all thirteen in the constructor's
 * parameter order and hands the results to newInstance, which calls the view model constructor in
 * that same order. create is a static wrapper around the constructor. newInstance lets code that
 * already holds the thirteen values build a view model without any provider.
 */
package pt.nos.zalvelix.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import config.AppConfigSource;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.domain.GetNodeItemGridItemsUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.NodeItemRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

/**
 * Builds a new ZalveLixViewModel on every get() call and holds no instance itself. Any reuse
 * has to come from the code that calls it.
 */
public final class ZalveLixViewModel_Factory implements Factory<ZalveLixViewModel> {
  /**
   * Supplies the Context that becomes the first constructor argument of every view model this
   * factory builds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  private final Provider<NodeItemRepository> nodeItemRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<GetNodeItemGridItemsUseCase> getNodeItemGridItemsUseCaseProvider;

  /**
   * Holds an AppConfigSource provider whose value becomes the ninth argument, passed through the
   * shimmerManager parameter of newInstance.
   */
  private final Provider<AppConfigSource> shimmerManagerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Whether this is the same object the fragment injector receives depends on how the component
   * scopes the binding, not on this factory.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores references and calls no provider, so a dependency that is slow or fails to build
   * is not touched until get() runs.
   */
  public ZalveLixViewModel_Factory(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<NodeItemRepository> nodeItemRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<GetNodeItemGridItemsUseCase> getNodeItemGridItemsUseCaseProvider,
      Provider<AppConfigSource> shimmerManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.nodeItemRepositoryProvider = nodeItemRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getContentDetailUseCaseProvider = getContentDetailUseCaseProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.getNodeItemGridItemsUseCaseProvider = getNodeItemGridItemsUseCaseProvider;
    this.shimmerManagerProvider = shimmerManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Evaluates all thirteen get() calls from left to right before the constructor runs. An unscoped
   * provider therefore yields a new object for each view model, and an exception from any provider
   * means no view model is built. The thirteen parameter types all differ, so swapping two
   * arguments fails to compile instead of passing the wrong object.
   */
  @Override
  public ZalveLixViewModel get() {
    return newInstance(contextProvider.get(), bootstrapRepositoryProvider.get(), buildMageUseCaseProvider.get(), nodeItemRepositoryProvider.get(), contentRepositoryProvider.get(), getContentDetailUseCaseProvider.get(), actionRepositoryProvider.get(), getNodeItemGridItemsUseCaseProvider.get(), shimmerManagerProvider.get(), catalogRepositoryProvider.get(), settingsRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments. Each call returns a separate factory,
   * and nothing is cached between calls.
   */
  public static ZalveLixViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<NodeItemRepository> nodeItemRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<GetNodeItemGridItemsUseCase> getNodeItemGridItemsUseCaseProvider,
      Provider<AppConfigSource> shimmerManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ZalveLixViewModel_Factory(contextProvider, bootstrapRepositoryProvider, buildMageUseCaseProvider, nodeItemRepositoryProvider, contentRepositoryProvider, getContentDetailUseCaseProvider, actionRepositoryProvider, getNodeItemGridItemsUseCaseProvider, shimmerManagerProvider, catalogRepositoryProvider, settingsRepositoryProvider, sendAnalyticsEventUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Passes each argument straight through in the same order without null checks, so the view model
   * constructor decides what a null value does.
   */
  public static ZalveLixViewModel newInstance(Context context,
      BootstrapRepository bootstrapRepository, BuildMageUseCase buildMageUseCase,
      NodeItemRepository nodeItemRepository, ContentRepository contentRepository,
      GetContentDetailUseCase getContentDetailUseCase, ActionRepository actionRepository,
      GetNodeItemGridItemsUseCase getNodeItemGridItemsUseCase, AppConfigSource shimmerManager,
      CatalogRepository catalogRepository, SettingsRepository settingsRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, AnalyticsManager analyticsManager) {
    return new ZalveLixViewModel(context, bootstrapRepository, buildMageUseCase, nodeItemRepository, contentRepository, getContentDetailUseCase, actionRepository, getNodeItemGridItemsUseCase, shimmerManager, catalogRepository, settingsRepository, sendAnalyticsEventUseCase, analyticsManager);
  }
}
