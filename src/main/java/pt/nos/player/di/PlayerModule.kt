package pt.nos.player.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import pt.nos.player.ui.PlayerFragment

/**
 * This provides the hosting activity to the component.
 */
@Module
class PlayerModule {

    @Provides
    fun provideActivity(playerFragment: PlayerFragment): FragmentActivity {
        // Valid only while the fragment is attached.
        return playerFragment.requireActivity()
    }
}
