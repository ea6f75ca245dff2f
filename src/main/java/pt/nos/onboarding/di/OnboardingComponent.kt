package pt.nos.onboarding.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import pt.nos.core.di.FeatureScope
import pt.nos.iris.online.di.AppComponent
import pt.nos.onboarding.OnboardingFragment

/**
 * In addition to having all scoped instances,
 * this component has the [AppComponent] as a dependency.
 *
 * It is possible to add modules and inject instances into constructors or entry points.
 *
 * The only entry point for this component is the [OnboardingFragment]. so
 * it must be passed into the [Builder].
 *
 * The [Activity] is the only property that can be exported and
 * be used in other components that have this component as a dependency.
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [OnboardingModule::class])
interface OnboardingComponent {

    /**
     * Used to inject [OnboardingFragment]
     */
    fun inject(fragment: OnboardingFragment)

    /**
     * Exports the [Activity] to be available outside the component.
     */
    fun provideActivity(): Activity

    /**
     * This is the [OnboardingComponent] entry point.
     * We can create a new [OnboardingComponent] using the
     * fragment we need to have inject.
     */
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the given fragment into the graph, where OnboardingModule derives the
         * Activity from it.
         */
        @BindsInstance
        fun onboardingFragment(onboardingFragment: OnboardingFragment): Builder
        /**
         * Both setters must be called before build(). Dagger's generated builder throws on build()
         * if the dependency or the bound instance is missing.
         */
        fun coreComponent(coreComponent: AppComponent): Builder
        fun build(): OnboardingComponent
    }
}
