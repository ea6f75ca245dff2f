package pt.nos.player.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.player.ui.WatchTogetherDialogFragment

/**
 * This provides the hosting activity to the component.
 */
@Module
class WatchTogetherDialogModule {

    @Provides
    fun provideActivity(watchTogetherDialogFragment: WatchTogetherDialogFragment): Activity {
        // Valid only while the fragment is attached; activity is null otherwise and the cast
        // throws.
        return watchTogetherDialogFragment.activity as Activity
    }
}
