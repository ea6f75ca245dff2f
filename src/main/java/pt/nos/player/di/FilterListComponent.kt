package pt.nos.player.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.player.ui.filterlist.PlayerFilterListFragment

/**
 * Use a component to inject dependencies!
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [FilterListModule::class])
interface FilterListComponent {

    /**
     * Exposes the hosting Activity provided by FilterListModule to holders of this component.
     */
    fun provideActivity(): Activity

    /**
     * Call after build(); fills the fragment's injected members.
     */
    fun inject(fragment: PlayerFilterListFragment)

    @Component.Builder
    interface Builder {

        // Dagger's build() throws unless coreComponent and filterListFragment were both set first.
        fun build(): FilterListComponent

        /**
         * This module will be used to unwrap the core component from its facade.
         */
        fun coreComponent(module: AppComponent): Builder

        /**
         * This is used to bind the facade to the injector so the component can access it.
         */
        @BindsInstance
        fun filterListFragment(fragment: PlayerFilterListFragment): Builder
    }
}
