package pt.nos.player.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.player.ui.WatchTogetherDialogFragment

/**
 * Use a component to inject dependencies!
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [WatchTogetherDialogModule::class])
interface WatchTogetherDialogComponent {

    /**
     * Exposes the hosting Activity provided by WatchTogetherDialogModule.
     */
    fun provideActivity(): Activity

    /**
     * Call after build(); fills the dialog fragment's injected members.
     */
    fun inject(fragment: WatchTogetherDialogFragment)

    @Component.Builder
    interface Builder {

        // Dagger's build() throws unless coreComponent and watchTogetherDialogFragment were both
        // set first.
        fun build(): WatchTogetherDialogComponent

        /**
         * This module will be used to unwrap the core component from its facade.
         */
        fun coreComponent(module: AppComponent): Builder

        /**
         * This is used to bind the facade to the injector so the component can access it.
         */
        @BindsInstance
        fun watchTogetherDialogFragment(fragment: WatchTogetherDialogFragment): Builder
    }
}
