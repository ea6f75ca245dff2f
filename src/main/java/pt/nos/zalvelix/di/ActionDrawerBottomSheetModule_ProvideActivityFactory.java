/*
 * Supplies an Activity for injection by handing an ActionDrawerBottomSheetFragment to the module's
 * provideActivity method. An instance wraps a fragment Provider, so get() resolves the fragment
 * only when asked. The static provideActivity lets a component that already holds the fragment
 * skip the provider.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment;

public final class ActionDrawerBottomSheetModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActionDrawerBottomSheetModule module;

  private final Provider<ActionDrawerBottomSheetFragment> actionDrawerFragmentBottomSheetFragmentProvider;

  public ActionDrawerBottomSheetModule_ProvideActivityFactory(
      ActionDrawerBottomSheetModule module,
      Provider<ActionDrawerBottomSheetFragment> actionDrawerFragmentBottomSheetFragmentProvider) {
    this.module = module;
    this.actionDrawerFragmentBottomSheetFragmentProvider = actionDrawerFragmentBottomSheetFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is fetched from the provider on every call, so each get() asks the module again
    // with whatever fragment the provider returns at that moment.
    return provideActivity(module, actionDrawerFragmentBottomSheetFragmentProvider.get());
  }

  public static ActionDrawerBottomSheetModule_ProvideActivityFactory create(
      ActionDrawerBottomSheetModule module,
      Provider<ActionDrawerBottomSheetFragment> actionDrawerFragmentBottomSheetFragmentProvider) {
    return new ActionDrawerBottomSheetModule_ProvideActivityFactory(module, actionDrawerFragmentBottomSheetFragmentProvider);
  }

  public static Activity provideActivity(ActionDrawerBottomSheetModule module,
      ActionDrawerBottomSheetFragment actionDrawerFragmentBottomSheetFragment) {
    // Throws NullPointerException if the module method returns null, so neither get() nor a
    // component using this static path ever hands out a null Activity.
    return Preconditions.checkNotNullFromProvides(module.provideActivity(actionDrawerFragmentBottomSheetFragment));
  }
}
