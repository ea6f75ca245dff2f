/*
 * Dagger feature-scoped component that injects CatalogSectionsFragment, using AppComponent for
 * shared bindings and the fragment instance bound through the builder. The builder needs both
 * coreComponent and catalogSectionsFragment before build, since CatalogSectionsModule takes the
 * exposed Activity from that fragment.
 */
package pt.nos.catalog.di.sections

import android.app.Activity

import dagger.BindsInstance
import dagger.Component

import pt.nos.catalog.ui.sections.CatalogSectionsFragment
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [CatalogSectionsModule::class])
interface CatalogSectionsComponent {

    fun provideActivity(): Activity

    fun inject(fragment: CatalogSectionsFragment)

    @Component.Builder
    interface Builder {

        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun catalogSectionsFragment(fragment: CatalogSectionsFragment): Builder

        fun build(): CatalogSectionsComponent
    }
}
