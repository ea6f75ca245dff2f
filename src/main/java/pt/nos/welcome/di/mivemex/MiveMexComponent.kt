package pt.nos.welcome.di.mivemex

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.welcome.ui.mivemex.MiveMexFragment

/**
 * The passwordless screen's graph, as DaggerMiveMexComponent implements it. Both coreComponent and the fragment must be
 * set, or build() throws.
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [MiveMexModule::class])
interface MiveMexComponent {
    fun inject(fragment: MiveMexFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun miveMexFragment(fragment: MiveMexFragment): Builder

        fun build(): MiveMexComponent
    }
}
