/*
 * Dagger component for the channels fragment: it combines the app-wide component with
 * ChannelsModule, injects the fragment and exposes its hosting activity.
 */
package pt.nos.channels.di.channels

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ChannelsModule::class])
interface ChannelsComponent {
    fun inject(fragment: ChannelsFragment)

    fun provideActivity(): Activity

    /**
     * Both coreComponent and channelsFragment must be supplied before build is called.
     */
    @Component.Builder
    interface Builder {
        fun build(): ChannelsComponent

        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun channelsFragment(fragment: ChannelsFragment): Builder
    }
}
