/*
 * Dagger component for the guide screen, scoped with FeatureScope, built from a GuideFragment
 * bound as an instance plus an AppComponent dependency. It injects that fragment and exposes the
 * Activity that GuideModule derives from it.
 */
package pt.nos.guide.di

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.core.di.FeatureScope
import pt.nos.guide.ui.GuideFragment
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [GuideModule::class])
interface GuideComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun guideFragment(guideFragment: GuideFragment): Builder
        fun coreComponent(appComponent: AppComponent): Builder
        fun build(): GuideComponent
    }

    fun inject(guideFragment: GuideFragment)
    fun provideActivity(): Activity
}
