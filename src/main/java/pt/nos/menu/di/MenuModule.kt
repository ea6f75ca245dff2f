/*
 * Provides the Activity by casting the menu fragment's host, so the fragment must be attached.
 */
package pt.nos.menu.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.menu.MenuFragment

@Module
class MenuModule {
    @Provides
    fun provideActivity(menuFragment: MenuFragment): Activity = menuFragment.activity as Activity


}
