/*
 * Resolves Activity from the bound FavouritesFragment, which must be attached, or the cast fails.
 */
package pt.nos.channels.di.favourites

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.channels.ui.favourites.FavouritesFragment

@Module
class FavouritesModule {
    @Provides
    fun provideActivity(favouritesFragment: FavouritesFragment): Activity {
        return favouritesFragment.activity as Activity
    }
}
