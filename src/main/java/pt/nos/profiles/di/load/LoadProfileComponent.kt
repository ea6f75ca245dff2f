/*
 * Builds the profile-loading fragment's dependency graph from the app-wide component and the
 * fragment itself; build needs both set, since the module reads its Activity from that fragment
 * before inject fills the fragment.
 */
package pt.nos.profiles.di.load

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.profiles.ui.load.LoadProfileFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [LoadProfileModule::class])
interface LoadProfileComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun loadProfileFragment(loadProfileFragment: LoadProfileFragment): Builder

        fun build(): LoadProfileComponent
    }

    fun provideActivity(): Activity
    fun inject(loadProfileFragment: LoadProfileFragment)
}
