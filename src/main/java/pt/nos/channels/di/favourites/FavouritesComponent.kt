/*
 * Dagger component for the favourites fragment: it combines the app-wide component with
 * FavouritesModule, injects the fragment and exposes its hosting activity.
 */
package pt.nos.channels.di.favourites

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.channels.ui.favourites.FavouritesFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component( dependencies = [AppComponent::class], modules = [FavouritesModule::class])
interface FavouritesComponent {
    fun inject(fragment: FavouritesFragment)

    fun provideActivity(): Activity

    /**
     * Both coreComponent and favouritesFragment must be supplied before build is called.
     */
    @Component.Builder
    interface Builder {
        fun build(): FavouritesComponent

        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun favouritesFragment(fragment: FavouritesFragment): Builder
    }
}
