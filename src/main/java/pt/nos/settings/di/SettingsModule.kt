/*
 * Gets the Activity from the bound SettingsFragment. Calling this before the fragment is attached
 * throws NullPointerException instead of returning null.
 */
package pt.nos.settings.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.settings.ui.SettingsFragment

@Module
@Suppress("UnnecessaryAbstractClass")
class SettingsModule {
    @Provides
    fun provideActivity(settingsFragment: SettingsFragment): Activity =
        settingsFragment.activity
            ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
}
