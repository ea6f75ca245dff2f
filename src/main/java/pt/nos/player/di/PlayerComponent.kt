package pt.nos.player.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.player.ui.PlayerFragment

/**
 * Use a component to inject dependencies!
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [PlayerModule::class])
interface PlayerComponent {

    /**
     * Use this to explicitly get dependencies from the component.
     */

    fun provideActivity(): FragmentActivity

    /**
     * Call after build(); fills the fragment's injected members from this component's graph and
     * AppComponent.
     */
    fun inject(fragment: PlayerFragment)

    @Component.Builder
    interface Builder {

        // Dagger's build() throws unless coreComponent and playerFragment were both set first.
        fun build(): PlayerComponent

        /**
         * This module will be used to unwrap the core component from its facade.
         */
        fun coreComponent(module: AppComponent): Builder

        /**
         * This is used to bind the facade to the injector so the component can access it.
         */
        @BindsInstance
        fun playerFragment(playerFragment: PlayerFragment): Builder
    }
}
