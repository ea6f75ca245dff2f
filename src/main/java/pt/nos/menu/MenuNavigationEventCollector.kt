/*
 * Builds the handler that turns navigation events into actions on the menu fragment. On a phone, a
 * banner play request starts watching the item and then resets the event holder to
 * NavigateUpEvent. A guide-selector event selects the channel in the guide. A home event logs an
 * automatic transition to onboarding, navigates there, and resets the holder the same way. A back
 * event hides the menu, and any other event is ignored.
 */
package pt.nos.menu

import androidx.navigation.fragment.NavHostFragment
import app.resources4.isTabletDevice
import app.navigation.ActionMenuToOnboardingDirections
import app.navigation2.NavigateBackEvent
import app.navigation2.NavigateHomeEvent
import app.navigation2.NavigateToPlayerFromBanner
import app.navigation2.NavigateUpEvent
import app.navigation2.NavigationEvent
import app.navigation2.OpenGuideSelector
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

fun menuNavigationEventCollector(fragment: MenuFragment): (NavigationEvent) -> Unit {
    return flowCollector@{
        when (it) {
            is NavigateToPlayerFromBanner -> {
                // On tablets this event does nothing at all. A null context throws here.
                if (!fragment.context!!.isTabletDevice()) {
                    // The item is opened with a fixed "watch" action, and the boolean flags are
                    // passed as true, false, false.
                    fragment.onActionSelected(it.nodeItem, Action(action = "watch", name = "Ver"), true, false, false)
                    fragment.menuViewModel.navigationEvents.setValue(NavigateUpEvent.INSTANCE)
                }
            }

            is OpenGuideSelector -> {
                fragment.selectChannelInGuide(it.channel, true)
            }

            is NavigateHomeEvent -> {
                // Any exception from the analytics call or from navigation is ignored, so the
                // reset below runs whether or not navigation happened.
                try {
                    fragment.analyticsManager.logContextTransitionEvent(
                        fragment.currentContext,
                        AnalyticsContexts.ONBOARDING,
                        UserActionType.AUTO
                    )
                    NavHostFragment.findNavController(fragment)
                        .navigate(ActionMenuToOnboardingDirections(true, null))
                } catch (e: Exception) { }
                fragment.menuViewModel.navigationEvents.setValue(NavigateUpEvent.INSTANCE)
            }

            is NavigateBackEvent -> {
                fragment.onHide()
            }

            else -> Unit
        }
    }
}
