/*
 * Assembles the PIN-entry fragment's dependency graph on top of the app-wide component; both
 * builder setters must be called before build, since the module reads the Activity from the bound
 * fragment and inject then fills that fragment's fields.
 */
package pt.nos.profiles.di.insertpin

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [InsertProfilePinModule::class])
interface InsertProfilePinComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun insertProfilePinFragment(insertProfilePinFragment: InsertProfilePinFragment): Builder

        fun build(): InsertProfilePinComponent
    }

    fun provideActivity(): Activity
    fun inject(insertProfilePinFragment: InsertProfilePinFragment)
}
