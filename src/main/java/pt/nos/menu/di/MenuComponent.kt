/*
 * Dagger component for the menu feature. Its builder takes the fragment instance and the app
 * component. It injects the fragment and exposes the Activity that MenuModule derives from it.
 */
package pt.nos.menu.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.menu.MenuFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [MenuModule::class])
interface MenuComponent {

    fun inject(menuFragment: MenuFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun menuFragment(menuFragment: MenuFragment): Builder

        fun coreComponent(coreComponent: AppComponent): Builder

        fun build(): MenuComponent
    }
}
