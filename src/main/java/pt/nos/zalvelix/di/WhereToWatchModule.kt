/*
 * Supplies the Activity binding for the where-to-watch component from the bound fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment

@Module
class WhereToWatchModule {
    @Provides
    fun provideActivity(whereToWatchFragment: WhereToWatchFragment): Activity {
        // The fragment must be attached, or the cast of a null activity throws.
        return whereToWatchFragment.activity as Activity
    }
}
