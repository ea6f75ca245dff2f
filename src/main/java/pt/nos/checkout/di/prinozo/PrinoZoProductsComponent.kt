package pt.nos.checkout.di.prinozo

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(
    modules = [PrinoZoProductsModule::class],
    dependencies = [AppComponent::class]
)
/**
 * Feature-scoped graph built per PrinoZoProductsFragment. The bound fragment is the only source
 * of the Activity that provideActivity exposes.
 */
interface PrinoZoProductsComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent?): Builder

        fun build(): PrinoZoProductsComponent

        @BindsInstance
        fun prinoZoProductsFragment(prinoZoProductsFragment: PrinoZoProductsFragment): Builder
    }

    fun inject(prinoZoProductsFragment: PrinoZoProductsFragment)

    fun provideActivity():Activity
}
