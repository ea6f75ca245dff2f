package pt.nos.iris.online.di

import pt.nos.iris.online.MainActivity

/**
 * The contract DaggerMainActivityComponent implements (written from its calls): the activity's
 * component, built on the AppComponent.
 */
interface MainActivityComponent {

    interface Builder {
        fun mainActivity(activity: MainActivity): Builder
        fun coreComponent(coreComponent: AppComponent): Builder
        fun build(): MainActivityComponent
    }

    fun inject(mainActivity: MainActivity)
}
