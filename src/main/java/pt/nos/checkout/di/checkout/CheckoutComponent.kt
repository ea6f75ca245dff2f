/*
 * Builds a feature-scoped Dagger graph for one CheckoutFragment on top of AppComponent. The
 * fragment must be bound before build, because CheckoutModule derives the Activity exposed by
 * provideActivity from it.
 */
package pt.nos.checkout.di.checkout

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(
    modules = [CheckoutModule::class],
    dependencies = [AppComponent::class]
)
interface CheckoutComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent?): Builder

        fun build(): CheckoutComponent

        @BindsInstance
        fun checkoutFragment(checkoutFragment: CheckoutFragment): Builder
    }

    fun inject(checkoutFragment: CheckoutFragment)

    fun provideActivity():Activity

}
