/*
 * Dagger component that injects EditAvatarFragment within FeatureScope. Its builder must get the
 * fragment instance and an AppComponent before build(). EditAvatarModule derives the Activity from
 * that fragment, and the component also exposes it.
 */
package pt.nos.profiles.di.avatar

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.profiles.ui.avatar.EditAvatarFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [EditAvatarModule::class])
interface EditAvatarComponent {

    fun inject(fragment: EditAvatarFragment)
    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun editAvatarFragment(fragment: EditAvatarFragment): Builder

        fun coreComponent(component: AppComponent): Builder

        fun build(): EditAvatarComponent
    }
}
