/*
 * Builds the bottom drawer component from an AppComponent and an ActionDrawerFragment, and both
 * must be set before build. The builder null-checks each argument and pairs them with a new
 * BottomDrawerTextOnlyModule. provideActivity passes that module and the held fragment to the
 * factory's static method on each call, with no caching, so the module is asked again every time.
 * inject has an empty body, so calling it sets nothing on the fragment.
 */
package pt.nos.checkout.di.bottomdrawer;

import android.app.Activity;

import dagger.internal.Preconditions;

import app.ui.bottomdrawer.ActionDrawerFragment;
import pt.nos.iris.online.di.AppComponent;

/**
 * Component scoped to one ActionDrawerFragment. It holds the module and that fragment for
 * the component's lifetime.
 */
public final class DaggerBottomDrawerTextOnlyComponent implements BottomDrawerTextOnlyComponent {
  private final DaggerBottomDrawerTextOnlyComponent bottomDrawerTextOnlyComponent = this;

  private final BottomDrawerTextOnlyModule bottomDrawerTextOnlyModule;

  private final ActionDrawerFragment bottomDrawerTextOnlyFragment;

  private DaggerBottomDrawerTextOnlyComponent(BottomDrawerTextOnlyModule bottomDrawerTextOnlyModuleParam,
      AppComponent appComponentParam, ActionDrawerFragment bottomDrawerTextOnlyFragmentParam) {
    this.bottomDrawerTextOnlyModule = bottomDrawerTextOnlyModuleParam;
    this.bottomDrawerTextOnlyFragment = bottomDrawerTextOnlyFragmentParam;
  }

  public static BottomDrawerTextOnlyComponent.Builder builder() {
    return new DaggerBottomDrawerTextOnlyComponent.Builder();
  }

  @Override
  public Activity provideActivity() {
    return BottomDrawerTextOnlyModule_ProvideActivityFactory.provideActivity(bottomDrawerTextOnlyModule, bottomDrawerTextOnlyFragment);
  }

  @Override
  public void inject(ActionDrawerFragment fragment) {
  }

  private static final class Builder implements BottomDrawerTextOnlyComponent.Builder {
    private AppComponent appComponent;

    private ActionDrawerFragment bottomDrawerTextOnlyFragment;

    @Override
    public DaggerBottomDrawerTextOnlyComponent.Builder coreComponent(AppComponent component) {
      // Rejects null at once with a NullPointerException; a setter that is never called is caught
      // later in build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerBottomDrawerTextOnlyComponent.Builder bottomDrawerTextOnlyFragment(
        ActionDrawerFragment modalDialogFragment) {
      // The fragment given here is the one every provideActivity call on the built component uses.
      this.bottomDrawerTextOnlyFragment = Preconditions.checkNotNull(modalDialogFragment);
      return this;
    }

    @Override
    public BottomDrawerTextOnlyComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when
      // coreComponent was never called; the next line does the same for the fragment.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(bottomDrawerTextOnlyFragment, ActionDrawerFragment.class);
      // A new module is made for each build, so separate components never share one.
      return new DaggerBottomDrawerTextOnlyComponent(new BottomDrawerTextOnlyModule(), appComponent, bottomDrawerTextOnlyFragment);
    }
  }
}
