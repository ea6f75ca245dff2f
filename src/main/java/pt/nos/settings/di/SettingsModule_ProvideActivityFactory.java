package pt.nos.settings.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.settings.ui.SettingsFragment;

/**
 * SettingsModule.provideActivity for the generated settings component; the Activity is never null.
 */
public final class SettingsModule_ProvideActivityFactory {
  public static Activity provideActivity(SettingsModule module, SettingsFragment settingsFragment) {
    return Preconditions.checkNotNullFromProvides(module.provideActivity(settingsFragment));
  }
}
