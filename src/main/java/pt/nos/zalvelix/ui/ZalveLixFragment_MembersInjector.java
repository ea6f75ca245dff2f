/*
 * Fills the dependency fields of a fragment after it has been created. The constructor, or create,
 * keeps four providers. injectMembers then takes one value from each provider and passes it to a
 * matching static setter, which assigns the field on ZalveLixFragment directly. Those direct
 * assignments only compile while the four fields are visible from this package, so they cannot be
 * made private.
 */
package pt.nos.zalvelix.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import player.controls.ErrorListenerHolder;
import player.controls.PlayerController;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets four fields on a ZalveLixFragment that already exists; this class never constructs the
 * fragment. A provider is read only when injectMembers runs, not when the injector is built.
 */
public final class ZalveLixFragment_MembersInjector implements MembersInjector<ZalveLixFragment> {
  private final Provider<ZalveLixViewModel> zalveLixViewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PlayerController> menuControllerProvider;

  private final Provider<ErrorListenerHolder> zalveLixControllerProvider;

  public ZalveLixFragment_MembersInjector(
      Provider<ZalveLixViewModel> zalveLixViewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerController> menuControllerProvider,
      Provider<ErrorListenerHolder> zalveLixControllerProvider) {
    this.zalveLixViewModelProvider = zalveLixViewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.zalveLixControllerProvider = zalveLixControllerProvider;
  }

  public static MembersInjector<ZalveLixFragment> create(
      Provider<ZalveLixViewModel> zalveLixViewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerController> menuControllerProvider,
      Provider<ErrorListenerHolder> zalveLixControllerProvider) {
    return new ZalveLixFragment_MembersInjector(zalveLixViewModelProvider, analyticsManagerProvider, menuControllerProvider, zalveLixControllerProvider);
  }

  /**
   * Calls get() once on each provider every time it runs, so injecting the same fragment twice
   * writes whatever the providers return the second time. If a get() throws, the fields set before
   * it keep their new values and the fields after it are left as they were.
   */
  @Override
  public void injectMembers(ZalveLixFragment instance) {
    injectZalveLixViewModel(instance, zalveLixViewModelProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
    injectZalveLixController(instance, zalveLixControllerProvider.get());
  }

  /**
   * Static so that code already holding a resolved value can assign it without an injector
   * instance. The value is stored exactly as given, including null.
   */
  public static void injectZalveLixViewModel(ZalveLixFragment instance,
      ZalveLixViewModel zalveLixViewModel) {
    instance.zalveLixViewModel = zalveLixViewModel;
  }

  public static void injectAnalyticsManager(ZalveLixFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMenuController(ZalveLixFragment instance,
      PlayerController menuController) {
    instance.menuController = menuController;
  }

  public static void injectZalveLixController(ZalveLixFragment instance,
      ErrorListenerHolder zalveLixController) {
    instance.zalveLixController = zalveLixController;
  }
}
