/*
 * Gives the PIN-entry graph its Activity, taken from the bound fragment; this fails if the
 * fragment is not yet attached.
 */
package pt.nos.profiles.di.insertpin

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment

@Module
class InsertProfilePinModule {

    @Provides
    fun provideActivity(insertProfileFragment: InsertProfilePinFragment): Activity {
        return insertProfileFragment.activity as Activity
    }
}
