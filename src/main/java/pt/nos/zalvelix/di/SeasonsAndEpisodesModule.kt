/*
 * Supplies the Activity binding for the seasons component by reading it from the bound fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment

@Module
class SeasonsAndEpisodesModule {
    @Provides
    fun provideActivity(seasonsAndEpisodesFragment: SeasonsAndEpisodesFragment): Activity {
        // The fragment must be attached, because a null activity makes this cast throw.
        return seasonsAndEpisodesFragment.activity as Activity
    }
}
