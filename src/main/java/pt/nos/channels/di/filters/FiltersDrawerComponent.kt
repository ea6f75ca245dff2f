/*
 * Dagger component for the filters drawer fragment: it combines the app-wide component with
 * FiltersDrawerModule, injects the fragment and exposes its hosting activity.
 */
package pt.nos.channels.di.filters

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import app.filters.FiltersDrawerFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FiltersDrawerModule::class],
)
interface FiltersDrawerComponent {

    fun inject(fragment: FiltersDrawerFragment)

    fun provideActivity(): Activity

    /**
     * Both coreComponent and filtersDrawerFragment must be supplied before build is called.
     */
    @Component.Builder
    interface Builder {
        fun build(): FiltersDrawerComponent

        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun filtersDrawerFragment(fragment: FiltersDrawerFragment): Builder
    }
}
