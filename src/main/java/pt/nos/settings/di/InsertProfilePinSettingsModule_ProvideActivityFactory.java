/*
 * Supplies the Activity that InsertProfilePinSettingsModule derives from the profile PIN fragment,
 * either through a Factory instance or through a static call. get() asks the provider for the
 * fragment on each call and hands it to the static provideActivity, which the component also calls
 * directly with its stored fragment. A null from the module throws NullPointerException.
 */
package pt.nos.settings.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;

public final class InsertProfilePinSettingsModule_ProvideActivityFactory implements Factory<Activity> {
  private final InsertProfilePinSettingsModule module;

  private final Provider<InsertProfilePinSettingFragment> insertProfilePinSettingFragmentProvider;

  public InsertProfilePinSettingsModule_ProvideActivityFactory(
      InsertProfilePinSettingsModule module,
      Provider<InsertProfilePinSettingFragment> insertProfilePinSettingFragmentProvider) {
    this.module = module;
    this.insertProfilePinSettingFragmentProvider = insertProfilePinSettingFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, insertProfilePinSettingFragmentProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static InsertProfilePinSettingsModule_ProvideActivityFactory create(
      InsertProfilePinSettingsModule module,
      Provider<InsertProfilePinSettingFragment> insertProfilePinSettingFragmentProvider) {
    return new InsertProfilePinSettingsModule_ProvideActivityFactory(module, insertProfilePinSettingFragmentProvider);
  }

  public static Activity provideActivity(InsertProfilePinSettingsModule module,
      InsertProfilePinSettingFragment insertProfilePinSettingFragment) {
    return Preconditions.checkNotNullFromProvides(module.provideActivity(insertProfilePinSettingFragment));
  }
}
