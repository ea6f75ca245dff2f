/*
 * Dagger component for the main settings screen, built like the PIN settings component. The
 * builder binds SettingsFragment and AppComponent, SettingsModule supplies the Activity, and
 * inject fills the fragment.
 */
package pt.nos.settings.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.settings.ui.SettingsFragment

@Component(
    dependencies = [AppComponent::class],
    modules = [SettingsModule::class]
)
@FeatureScope
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun build(): SettingsComponent

        @BindsInstance
        fun settingsFragment(fragment: SettingsFragment): Builder

        fun coreComponent(module: AppComponent): Builder
    }
}
