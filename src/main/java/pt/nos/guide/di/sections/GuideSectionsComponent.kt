/*
 * Dagger component scoped with FeatureScope that is built from a GuideSectionsFragment bound as an
 * instance plus an AppComponent dependency. It injects that fragment and exposes the Activity that
 * GuideSectionsModule derives from it.
 */
package pt.nos.guide.di.sections

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.core.di.FeatureScope
import pt.nos.guide.ui.sections.GuideSectionsFragment
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [GuideSectionsModule::class])
interface GuideSectionsComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun guideSectionsFragment(guideFragment: GuideSectionsFragment): Builder
        fun coreComponent(appComponent: AppComponent): Builder
        fun build(): GuideSectionsComponent
    }

    fun inject(guideFragment: GuideSectionsFragment)
    fun provideActivity(): Activity
}
