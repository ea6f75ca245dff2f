/*
 * Dagger component for the profile PIN settings screen. Its builder takes the fragment instance
 * and the AppComponent dependency. InsertProfilePinSettingsModule supplies the Activity, and
 * inject fills the fragment's fields. Both builder calls must be made before build().
 */
package pt.nos.settings.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment

@Component(
    dependencies = [AppComponent::class],
    modules = [InsertProfilePinSettingsModule::class]
)
@FeatureScope
interface InsertProfilePinSettingsComponent {
    fun inject(fragment: InsertProfilePinSettingFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun build(): InsertProfilePinSettingsComponent

        @BindsInstance
        fun insertProfilePinSettingFragment(fragment: InsertProfilePinSettingFragment): Builder

        fun coreComponent(module: AppComponent): Builder
    }
}
