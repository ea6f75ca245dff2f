/*
 * Wraps MenuModule.provideActivity as a Factory of Activity that takes the fragment from a
 * Provider, and also exposes it as a static call that rejects a null Activity.
 */
package pt.nos.menu.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.menu.MenuFragment;

public final class MenuModule_ProvideActivityFactory implements Factory<Activity> {
  private final MenuModule module;

  private final Provider<MenuFragment> menuFragmentProvider;

  public MenuModule_ProvideActivityFactory(MenuModule module,
      Provider<MenuFragment> menuFragmentProvider) {
    this.module = module;
    this.menuFragmentProvider = menuFragmentProvider;
  }

  @Override
  public Activity get() {
    // Asks the provider for the fragment on every get(), so successive calls may see different
    // fragments.
    return provideActivity(module, menuFragmentProvider.get());
  }

  public static MenuModule_ProvideActivityFactory create(MenuModule module,
      Provider<MenuFragment> menuFragmentProvider) {
    return new MenuModule_ProvideActivityFactory(module, menuFragmentProvider);
  }

  public static Activity provideActivity(MenuModule instance, MenuFragment menuFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(menuFragment));
  }
}
