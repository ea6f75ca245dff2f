/*
 * Resolves the loading graph's Activity from the bound fragment, which must already be attached to
 * one.
 */
package pt.nos.profiles.di.load

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.profiles.ui.load.LoadProfileFragment

@Module
class LoadProfileModule {

    @Provides
    fun provideActivity(loadProfileFragment: LoadProfileFragment): Activity {
        return loadProfileFragment.activity as Activity
    }
}
