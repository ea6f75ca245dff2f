package pt.nos.player.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.player.ui.channellist.PlayerChannelListFragment

/**
 * This provides the hosting activity to the component.
 */
@Module
class ChannelListModule {

    @Provides
    fun provideActivity(playerChannelListFragment: PlayerChannelListFragment): Activity {
        // Valid only while the fragment is attached; activity is null otherwise and the cast
        // throws.
        return playerChannelListFragment.activity as Activity
    }
}
