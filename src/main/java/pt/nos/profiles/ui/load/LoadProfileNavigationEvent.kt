/*
 * Navigation outcomes of the load-profile screen: go onward, or do nothing.
 */
package pt.nos.profiles.ui.load

sealed class LoadProfileNavigationEvent {
  object NavigateToOnboardingOrMenu : LoadProfileNavigationEvent()
  object None : LoadProfileNavigationEvent()
}
