/*
 * Builds a small component for the watch-together dialog. The Builder takes the parent
 * AppComponent and the dialog fragment, build() checks both and creates the component with a fresh
 * WatchTogetherDialogModule, and provideActivity asks that module for the fragment's activity.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.player.ui.WatchTogetherDialogFragment;

public final class DaggerWatchTogetherDialogComponent implements WatchTogetherDialogComponent {
  private final DaggerWatchTogetherDialogComponent watchTogetherDialogComponent = this;

  private final WatchTogetherDialogModule watchTogetherDialogModule;

  /**
   * Set at build time; provideActivity always derives the activity from this fragment.
   */
  private final WatchTogetherDialogFragment watchTogetherDialogFragment;

  private DaggerWatchTogetherDialogComponent(
      WatchTogetherDialogModule watchTogetherDialogModuleParam, AppComponent appComponentParam,
      WatchTogetherDialogFragment watchTogetherDialogFragmentParam) {
    this.watchTogetherDialogModule = watchTogetherDialogModuleParam;
    this.watchTogetherDialogFragment = watchTogetherDialogFragmentParam;
  }

  public static WatchTogetherDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if the module returns null for the activity.
   */
  @Override
  public Activity provideActivity() {
    return WatchTogetherDialogModule_ProvideActivityFactory.provideActivity(watchTogetherDialogModule, watchTogetherDialogFragment);
  }

  @Override
  public void inject(WatchTogetherDialogFragment fragment) {
  }

  private static final class Builder implements WatchTogetherDialogComponent.Builder {
    private AppComponent appComponent;

    private WatchTogetherDialogFragment watchTogetherDialogFragment;

    @Override
    public Builder coreComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder watchTogetherDialogFragment(WatchTogetherDialogFragment fragment) {
      this.watchTogetherDialogFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was never called; both setters already
     * reject null.
     */
    @Override
    public WatchTogetherDialogComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(watchTogetherDialogFragment, WatchTogetherDialogFragment.class);
      return new DaggerWatchTogetherDialogComponent(new WatchTogetherDialogModule(), appComponent, watchTogetherDialogFragment);
    }
  }
}
