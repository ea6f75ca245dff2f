/*
 * Dagger component for the seasons and episodes screen, scoped with FeatureScope. It reads shared
 * bindings from AppComponent, takes the fragment through its builder and injects that same
 * fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [SeasonsAndEpisodesModule::class])
interface SeasonsAndEpisodesComponent {

    fun inject(seasonsAndEpisodesFragment: SeasonsAndEpisodesFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: AppComponent): Builder

        @BindsInstance
        fun seasonsAndEpisodesFragment(seasonsAndEpisodesFragment: SeasonsAndEpisodesFragment): Builder

        fun build(): SeasonsAndEpisodesComponent
    }
}
