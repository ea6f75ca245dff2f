package pt.nos.welcome.di.mivemex.smsconfirmation

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment

/**
 * The SMS confirmation screen's graph, as DaggerSmsConfirmationComponent implements it. Both coreComponent and the
 * fragment must be set, or build() throws.
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [SmsConfirmationModule::class])
interface SmsConfirmationComponent {
    fun inject(fragment: SmsConfirmationFragment)

    fun provideActivity(): Activity

    @Component.Builder
    interface Builder {
        fun coreComponent(module: AppComponent): Builder

        @BindsInstance
        fun smsConfirmationFragment(fragment: SmsConfirmationFragment): Builder

        fun build(): SmsConfirmationComponent
    }
}
