/*
 * Wires the profile-selection fragment's dependencies: coreComponent passes the app-wide graph,
 * the @BindsInstance setter places the fragment in the graph, provideActivity exposes the Activity
 * the module derives from it, and inject populates the fragment.
 */
package pt.nos.profiles.di.select

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.profiles.ui.select.SelectProfileFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [SelectProfileModule::class])
interface SelectProfileComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun selectProfileFragment(selectProfileFragment: SelectProfileFragment): Builder

        fun build(): SelectProfileComponent
    }

    fun provideActivity(): Activity
    fun inject(selectProfileFragment: SelectProfileFragment)
}
