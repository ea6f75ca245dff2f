/*
 * Provides the selection graph's Activity by casting the bound fragment's activity, so the
 * fragment must be attached.
 */
package pt.nos.profiles.di.select

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.profiles.ui.select.SelectProfileFragment

@Module
class SelectProfileModule {

    @Provides
    fun provideActivity(selectProfileFragment: SelectProfileFragment): Activity {
        return selectProfileFragment.activity as Activity
    }
}
