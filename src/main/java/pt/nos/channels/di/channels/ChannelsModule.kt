/*
 * Resolves Activity from the bound ChannelsFragment, which must be attached, or the cast fails.
 */
package pt.nos.channels.di.channels

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.channels.ui.channels.ChannelsFragment

@Module
class ChannelsModule {
    @Provides
    fun provideActivity(channelsFragment: ChannelsFragment): Activity {
        return channelsFragment.activity as Activity
    }
}
