/*
 * Dagger component for the action drawer bottom sheet, scoped with FeatureScope. It reads shared
 * bindings from AppComponent, takes the fragment through its builder and injects that same
 * fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ActionDrawerBottomSheetModule::class])
interface ActionDrawerBottomSheetComponent {

    fun inject(actionDrawerFragment: ActionDrawerBottomSheetFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: AppComponent): Builder

        @BindsInstance
        fun actionDrawerBottomSheetFragment(actionDrawerFragment: ActionDrawerBottomSheetFragment): Builder

        fun build(): ActionDrawerBottomSheetComponent
    }
}
