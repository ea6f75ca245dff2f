/*
 * Dagger feature-scoped component that injects CatalogFragment, using AppComponent for shared
 * bindings and the fragment bound through the builder. Both coreComponent and catalogFragment must
 * be supplied before build, because CatalogModule derives the exposed Activity from that fragment.
 */
package pt.nos.catalog.di

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.catalog.ui.CatalogFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [CatalogModule::class])
interface CatalogComponent {

    fun provideActivity(): Activity

    fun inject(fragment: CatalogFragment)

    @Component.Builder
    interface Builder {

        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun catalogFragment(fragment: CatalogFragment): Builder

        fun build(): CatalogComponent
    }
}
