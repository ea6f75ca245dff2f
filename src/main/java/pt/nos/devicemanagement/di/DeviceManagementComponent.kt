/*
 * Defines the feature-scoped Dagger graph for device management. It draws shared objects from
 * AppComponent, receives the fragment through its builder and injects that same fragment.
 */
package pt.nos.devicemanagement.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.devicemanagement.ui.DeviceManagementFragment
import pt.nos.iris.online.di.AppComponent

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [DeviceManagementModule::class])
interface DeviceManagementComponent {

    fun inject(deviceManagementFragment: DeviceManagementFragment)

    fun provideActivity(): Activity

    /**
     * Both setters must be called before build(). The fragment given here becomes the bound
     * instance that the module reads.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun deviceManagementFragment(deviceManagementFragment: DeviceManagementFragment): Builder

        fun coreComponent(coreComponent: AppComponent): Builder

        fun build(): DeviceManagementComponent
    }
}
