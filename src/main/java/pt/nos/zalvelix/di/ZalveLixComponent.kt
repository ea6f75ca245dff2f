/*
 * Dagger component for ZalveLixFragment, scoped with FeatureScope. It takes shared bindings from
 * AppComponent and the fragment from its builder, then injects that fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.zalvelix.ui.ZalveLixFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ZalveLixModule::class])
interface ZalveLixComponent {

    fun inject(zalveLixFragment: ZalveLixFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: AppComponent): Builder

        @BindsInstance
        fun zalveLixFragment(zalveLixFragment: ZalveLixFragment): Builder

        fun build(): ZalveLixComponent
    }
}
