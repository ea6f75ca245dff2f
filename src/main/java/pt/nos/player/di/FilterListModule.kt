package pt.nos.player.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.player.ui.filterlist.PlayerFilterListFragment

/**
 * This provides the hosting activity to the component.
 */
@Module
class FilterListModule {

    @Provides
    fun provideActivity(playerFilterListFragment: PlayerFilterListFragment): Activity {
        // Valid only while the fragment is attached; activity is null otherwise and the cast
        // throws.
        return playerFilterListFragment.activity as Activity
    }
}
