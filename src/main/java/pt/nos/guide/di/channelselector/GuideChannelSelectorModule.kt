/*
 * Derives the Activity by casting the bound GuideChannelSelectorFragment's activity, which is only
 * non-null while that fragment is attached.
 */
package pt.nos.guide.di.channelselector

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment

@Module
class GuideChannelSelectorModule {
    @Provides
    fun provideActivity(guideChannelSelectorFragment: GuideChannelSelectorFragment): Activity {
        return guideChannelSelectorFragment.activity as Activity
    }
}
