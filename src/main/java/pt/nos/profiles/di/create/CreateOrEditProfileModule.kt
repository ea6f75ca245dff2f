/*
 * Gives the Activity binding as the bound fragment's activity. The cast throws if the fragment is
 * not yet attached to an activity.
 */
package pt.nos.profiles.di.create

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment

@Module
class CreateOrEditProfileModule {

    @Provides
    fun provideActivity(createOrEditProfileFragment: CreateOrEditProfileFragment): Activity {
        return createOrEditProfileFragment.activity as Activity
    }
}
