/*
 * Sets the single view model field of an ActionDrawerBottomSheetFragment that already exists.
 * injectMembers takes one value from the stored provider and passes it to a static setter that
 * writes the field directly, so that field must stay visible within this package.
 */
package pt.nos.zalvelix.ui.actiondrawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDrawerBottomSheetFragment_MembersInjector implements MembersInjector<ActionDrawerBottomSheetFragment> {
  private final Provider<ActionDrawerBottomSheetViewModel> actionDrawerBottomSheetViewModelProvider;

  public ActionDrawerBottomSheetFragment_MembersInjector(
      Provider<ActionDrawerBottomSheetViewModel> actionDrawerBottomSheetViewModelProvider) {
    this.actionDrawerBottomSheetViewModelProvider = actionDrawerBottomSheetViewModelProvider;
  }

  public static MembersInjector<ActionDrawerBottomSheetFragment> create(
      Provider<ActionDrawerBottomSheetViewModel> actionDrawerBottomSheetViewModelProvider) {
    return new ActionDrawerBottomSheetFragment_MembersInjector(actionDrawerBottomSheetViewModelProvider);
  }

  /**
   * Calls get() on every injection, so a second call replaces the field with whatever the provider
   * returns at that time.
   */
  @Override
  public void injectMembers(ActionDrawerBottomSheetFragment instance) {
    injectActionDrawerBottomSheetViewModel(instance, actionDrawerBottomSheetViewModelProvider.get());
  }

  public static void injectActionDrawerBottomSheetViewModel(ActionDrawerBottomSheetFragment instance,
      ActionDrawerBottomSheetViewModel actionDrawerBottomSheetViewModel) {
    instance.actionDrawerBottomSheetViewModel = actionDrawerBottomSheetViewModel;
  }
}
