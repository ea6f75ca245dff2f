/*
 * Supplies the Activity binding by reading it from the bound fragment. The fragment must be
 * attached when injection runs, or this provider throws NullPointerException.
 */
package pt.nos.settings.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment

@Module
@Suppress("UnnecessaryAbstractClass")
class InsertProfilePinSettingsModule {
    @Provides
    fun provideActivity(insertProfilePinSettingFragment: InsertProfilePinSettingFragment): Activity =
        insertProfilePinSettingFragment.activity
            ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
}
