/*
 * Supplies the Activity binding that DeviceManagementComponent exposes, taking it from the bound
 * fragment.
 */
package pt.nos.devicemanagement.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.devicemanagement.ui.DeviceManagementFragment

@Module
class DeviceManagementModule {

    @Provides
    fun provideActivity(deviceManagementFragment: DeviceManagementFragment): Activity {
        // The fragment must already be attached, since a null activity fails this non-null cast.
        return deviceManagementFragment.activity as Activity
    }
}
