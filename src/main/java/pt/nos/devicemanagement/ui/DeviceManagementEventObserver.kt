/*
 * Turns the view model's UI states and navigation events into changes on a
 * DeviceManagementFragment. An ErrorState fills the fragment's error view with a title, a message,
 * one action button and an optional sign-out link, while a LoadingState brings back the main
 * layout. A navigation event either opens profile creation, moves to the profiles screen with a
 * context-transition analytics event, or opens the logout destination. After the last two, the
 * observer sets the view model's navigation LiveData to ConsumedEvent so that a re-attached
 * observer does not navigate again.
 */
package pt.nos.devicemanagement.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode
import uistate.ConsumedEvent
import uistate.ErrorState
import uistate.GoToProfileEvent
import uistate.LoadingState
import uistate.LogoutEvent
import uistate.LogoutRequest
import uistate.ProfileNavigation
import uistate.ReturnEvent
import uistate.UiNavigationEvent
import uistate.UiState
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView

/**
 * Observes UI states when [type] is 0 and navigation events otherwise.
 */
class DeviceManagementEventObserver(
    private val fragment: DeviceManagementFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                // The cast throws if an observer built with type 0 is attached to anything other
                // than a UiState stream.
                val state = value as UiState
                if (state is LoadingState) {
                    fragment.showMainLayout()
                } else if (state is ErrorState) {
                    val isManageDevicesVisible = state.isManageDevicesVisible
                    // Swaps the loading layout for the feedback layout that holds the error view,
                    // and every binding access is skipped while the fragment has no binding.
                    fragment.binding?.loadingLayout?.visibility = View.GONE
                    fragment.binding?.feedbackLayout?.visibility = View.VISIBLE
                    fragment.binding?.errorView?.setTitleAndMessage(state.title, state.message.orEmpty())
                    val retryButtonVisible = state.retryButtonVisible
                    // The single action button either retries or opens the device management page
                    val isButtonVisible = if (retryButtonVisible) true else isManageDevicesVisible
                    // For example, with retry hidden and manage devices visible, the button shows
                    // manageDevicesText; with both hidden the button is hidden.
                    val buttonText = if (retryButtonVisible) state.retryButtonText else state.manageDevicesText
                    fragment.binding?.errorView?.let {
                        ErrorFullScreenView.setState(
                            it, isButtonVisible, buttonText.orEmpty(), isDeviceManagement = isManageDevicesVisible
                        )
                    }

                    // The sign-out link is hidden in the else branch, so a link shown for an
                    // earlier error does not stay on screen.
                    if (state.isLogoutVisible) {
                        fragment.binding?.errorView?.getLogout()?.visibility = View.VISIBLE
                        fragment.binding?.errorView?.getLogout()?.setOnClickListener {
                            fragment.openLogOut()
                        }
                    } else {
                        fragment.binding?.errorView?.getLogout()?.visibility = View.GONE
                    }

                    // The click reads the same retryButtonVisible that chose the label, so a retry
                    // label always retries and a manage-devices label opens the manage-devices
                    // page.
                    fragment.binding?.errorView?.setRetryButtonAction {
                        if (retryButtonVisible) {
                            fragment.retry()
                        } else {
                            fragment.openManageDevices()
                        }
                    }
                }
            }
            else -> {
                val event = value as UiNavigationEvent
                if (event is ReturnEvent) {
                    fragment.openCreateProfile()
                } else if (event is GoToProfileEvent) {
                    // Navigation and analytics failures are ignored
                    try {
                        val currentAnalyticsContext = AnalyticsContexts.PROFILES
                        fragment.findNavController().navigate(
                            ProfileNavigation(ProfileMode.Standard(false), currentAnalyticsContext)
                        )
                        // Logs the move into PROFILES, coming from LOGIN when the view model was
                        // reached from login and from LANDING_SCREEN otherwise.
                        fragment.analyticsManager.logContextTransitionEvent(
                            if (fragment.viewModel.isFromLogin) AnalyticsContexts.LOGIN else AnalyticsContexts.LANDING_SCREEN,
                            currentAnalyticsContext,
                            fragment.viewModel.userActionType
                        )
                    } catch (e: Exception) {
                    }
                    // This runs even when navigation threw, so the event is marked consumed either
                    // way.
                    fragment.viewModel.mutableNavigationEvents.value = ConsumedEvent
                } else if (event is LogoutEvent) {
                    try {
                        fragment.findNavController().navigate(LogoutRequest("", "", "", ""))
                    } catch (e: Exception) {
                    }
                    fragment.viewModel.mutableNavigationEvents.value = ConsumedEvent
                }
            }
        }
    }
}
