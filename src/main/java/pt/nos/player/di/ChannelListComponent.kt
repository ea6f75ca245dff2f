package pt.nos.player.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.player.ui.channellist.PlayerChannelListFragment

/**
 * Use a component to inject dependencies!
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ChannelListModule::class])
interface ChannelListComponent {

        /**
         * Exposes the hosting Activity from ChannelListModule so holders of this component can
         * read it directly.
         */
        fun provideActivity() : Activity

        /**
         * Call after build(); fills the fragment's injected members.
         */
        fun inject(fragment: PlayerChannelListFragment)

        @Component.Builder
        interface Builder {

                // Dagger's build() throws unless both coreComponent and channelListFragment were
                // set first.
                fun build(): ChannelListComponent

                /**
                 * This module will be used to unwrap the core component from its facade.
                 */
                fun coreComponent(module: AppComponent): Builder

                /**
                 * This is used to bind the facade to the injector so the component can access it.
                 */
                @BindsInstance
                fun channelListFragment(channelListFragment: PlayerChannelListFragment): Builder
        }
}
