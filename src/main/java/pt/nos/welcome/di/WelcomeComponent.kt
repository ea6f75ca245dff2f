package pt.nos.welcome.di

import android.app.Activity

import pt.nos.iris.online.di.AppComponent
import pt.nos.welcome.ui.WelcomeFragment

/**
 * The contract DaggerWelcomeComponent implements (written from its calls): one component per
 * WelcomeFragment, built on the AppComponent.
 */
interface WelcomeComponent {

    interface Builder {
        fun coreComponent(component: AppComponent): Builder
        fun welcomeFragment(fragment: WelcomeFragment): Builder
        fun build(): WelcomeComponent
    }

    fun inject(welcomeFragment: WelcomeFragment)
    fun provideActivity(): Activity
}
