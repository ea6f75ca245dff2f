/*
 * Resolves Activity from the bound FiltersDrawerFragment, which must be attached, or the cast
 * fails.
 */
package pt.nos.channels.di.filters

import android.app.Activity
import dagger.Module
import dagger.Provides
import app.filters.FiltersDrawerFragment

@Module
class FiltersDrawerModule() {
    @Provides
    fun provideActivity(filtersDrawerFragment: FiltersDrawerFragment): Activity {
        return filtersDrawerFragment.activity as Activity
    }
}
