/*
 * Dagger component that injects CreateOrEditProfileFragment within FeatureScope. Shared bindings
 * come from the AppComponent given to the builder, and the Activity comes from
 * CreateOrEditProfileModule. Both the fragment and the AppComponent must be given before build().
 */
package pt.nos.profiles.di.create

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [CreateOrEditProfileModule::class])
interface CreateOrEditProfileComponent {

    fun inject(fragment: CreateOrEditProfileFragment)
    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun createOrEditProfileFragment(fragment: CreateOrEditProfileFragment) : Builder
        fun coreComponent(component: AppComponent) : Builder
        fun build() : CreateOrEditProfileComponent
    }
}
