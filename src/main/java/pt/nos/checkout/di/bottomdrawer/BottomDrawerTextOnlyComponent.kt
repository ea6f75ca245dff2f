/*
 * Declares a feature-scoped Dagger graph that sits on AppComponent and uses
 * BottomDrawerTextOnlyModule. Its builder takes the AppComponent and binds an ActionDrawerFragment
 * instance, which the module turns into the Activity behind inject and provideActivity.
 */
package pt.nos.checkout.di.bottomdrawer

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import app.ui.bottomdrawer.ActionDrawerFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(
    modules = [BottomDrawerTextOnlyModule::class],
    dependencies = [AppComponent::class]
)
interface BottomDrawerTextOnlyComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent?): Builder

        fun build(): BottomDrawerTextOnlyComponent

        @BindsInstance
        fun bottomDrawerTextOnlyFragment(bottomDrawerTextOnlyFragment: ActionDrawerFragment): Builder
    }

    fun inject(bottomDrawerTextOnlyFragment: ActionDrawerFragment)

    fun provideActivity():Activity
}
