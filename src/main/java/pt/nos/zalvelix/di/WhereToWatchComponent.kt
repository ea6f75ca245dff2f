/*
 * Dagger component for the where-to-watch screen, scoped with FeatureScope. It reads shared
 * bindings from AppComponent, takes the fragment through its builder and injects that same
 * fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [WhereToWatchModule::class])
interface WhereToWatchComponent {
    fun inject(whereToWatchFragment: WhereToWatchFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: AppComponent): Builder

        @BindsInstance
        fun whereToWatchFragment(whereToWatchFragment: WhereToWatchFragment): Builder

        fun build(): WhereToWatchComponent
    }
}
