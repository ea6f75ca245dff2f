/*
 * Dagger component scoped with FeatureScope that is built from a GuideChannelSelectorFragment
 * bound as an instance plus an AppComponent dependency. It injects that fragment and exposes the
 * Activity that GuideChannelSelectorModule derives from it, so the builder needs both the fragment
 * and the AppComponent before build.
 */
package pt.nos.guide.di.channelselector

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.core.di.FeatureScope
import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [GuideChannelSelectorModule::class])
interface GuideChannelSelectorComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun guideChannelSelectorFragment(guideFragment: GuideChannelSelectorFragment): Builder
        fun coreComponent(appComponent: AppComponent): Builder
        fun build(): GuideChannelSelectorComponent
    }

    fun inject(guideFragment: GuideChannelSelectorFragment)
    fun provideActivity(): Activity
}
