/*
 * Reacts to values from the settings screen's observed streams, one instance per stream. A fixed
 * integer picks the branch. List states rebuild the horizontal profile carousel and the household
 * device list. Navigation requests call back into the fragment or the NavController. Analytics
 * events go to the fragment's analyticsManager. All work runs through the fragment's binding and
 * view model, so callbacks rely on the fragment being attached (requireContext, requireActivity).
 */
package app.settings.navigation

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.events.EmptyEvent
import analytics.events.EmptyEventB as LaunchScreenTransitionEvent
import analytics.events.SettingsActionEvent
import app.actions.ManageProfilesEvent
import app.browser.openBrowserCustomTabs
import pt.nos.settings.ui.other.EditBoxNameDialogFragment
import app.resources3.DimenIds
import app.resources4.ColorRes
import app.settings.devices.DeviceAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter
import pt.nos.settings.ui.SettingsFragment
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.settings.ui.SettingsNavigationEvent.CreateNewProfileNavigation as CreateProfileNavigation
import pt.nos.settings.ui.SettingsNavigationEvent.EditProfileNavigation as ManageProfilesNavigation
import pt.nos.settings.ui.SettingsNavigationEvent.InsertPinNavigation
import pt.nos.settings.ui.SettingsNavigationEvent.LoadProfileNavigation as ProfileNavigation
import pt.nos.settings.ui.SettingsNavigationEvent.NavigateToLoginScreen as BackNavigation

/**
 * Observes one of the settings screen's streams, chosen by [eventType]:
 * 0 for list states, 1 for navigation requests, anything else for analytics events.
 */
class SettingsFragmentObserver(private val fragment: SettingsFragment, private val eventType: Int) :
    Observer<Any> {

    /**
     * The branch depends only on eventType, set at construction. Within each branch, a value whose
     * type matches no case is ignored without error.
     */
    override fun onChanged(it: Any) {
        when (eventType) {
            0 -> {
                when (it) {
                    is SettingsProfilesReceived -> {
                        // The cast is unchecked. Element types are not verified here, so a list of
                        // something else would fail only when the adapter reads an item.
                        @Suppress("UNCHECKED_CAST")
                        val profiles = it.profiles as List<Profile>
                        fragment.binding?.settingsProfileList?.apply {
                            // A new horizontal manager is installed on every profile emission; the
                            // scroll step below casts it back. That step offsets
                            // currentProfileIndex by half the screen width minus half the active
                            // avatar size, using integer division. For example, a 1080 px screen
                            // and a 160 px avatar give 540 − 80 = 460 px.
                            layoutManager = LinearLayoutManager(
                                fragment.requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        }

                        // The adapter is replaced only when mage is non-null; otherwise the
                        // previous adapter, if any, stays. The scroll still runs either way. The
                        // adapter gets the active profile id, a fresh state flow fixed at
                        // ProfileMode.Settings(false), and the view model.
                        fragment.settingsViewModel.mage?.let { mage ->
                            fragment.binding?.settingsProfileList?.apply {
                                adapter = ProfileListAdapter(
                                    fragment.layoutInflater,
                                    mage,
                                    profiles,
                                    fragment.viewLifecycleOwner.lifecycleScope,
                                    fragment.settingsViewModel.activeProfileId,
                                    MutableStateFlow(ProfileMode.Settings(false)),
                                    null,
                                    null,
                                    fragment.settingsViewModel
                                )
                            }
                        }

                        // Offset that centres the active avatar in the list
                        @Suppress("MagicNumber")
                        val padding: Int =
                            fragment.requireContext().resources.displayMetrics.widthPixels.div(2)
                                .minus(
                                    fragment.requireContext().resources.getDimension(
                                        DimenIds.avatar_settings_height_width_active
                                    )
                                        .toInt().div(2)
                                )

                        (fragment.binding?.settingsProfileList?.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(it.currentProfileIndex, padding)
                    }

                    is HouseholdDevicesReceived -> {
                        // The container is only ever made visible here; no branch hides it again.
                        fragment.binding?.householdDevicesInfoContainer?.visibility = View.VISIBLE

                        val households = it.householdDevices
                        fragment.binding?.householdDevicesList?.apply {
                            // A new DeviceAdapter is built for each emission of household devices,
                            // replacing the previous one.
                            adapter = DeviceAdapter(
                                fragment.requireContext(),
                                households,
                                fragment.settingsViewModel
                            )
                        }
                    }
                }
            }

            1 -> {
                when (it) {
                    is ProfileNavigation -> {
                        // Both arguments are passed as null.
                        fragment.navigateToProfile(null, null)
                    }
                    is InsertPinNavigation -> {
                        fragment.openInsertPin()
                    }
                    is ManageProfilesNavigation -> {
                        // Here the mode is Settings(true), unlike the Settings(false) used for the
                        // carousel adapter. The navigate call is issued first; then the view model
                        // resets to its default state and emits ManageProfilesEvent.
                        val direction =
                            ActionSettingsFragmentToSelectProfileFragment(
                                ProfileMode.Settings(true),
                                AnalyticsContexts.SETTINGS
                            )
                        fragment.findNavController().navigate(direction)
                        fragment.settingsViewModel.emitDefaultState()
                        fragment.settingsViewModel.emitActionType(ManageProfilesEvent.instance)
                    }
                    is CreateProfileNavigation -> {
                        fragment.openCreateProfile(false, null, false)
                    }
                    is EditHouseholdDeviceNameNavigation -> {
                        // The dialog receives the selected device and this fragment. It is shown
                        // on the activity's fragment manager under the given tag.
                        EditBoxNameDialogFragment(
                            it.householdDevice,
                            this@SettingsFragmentObserver.fragment
                        )
                            .show(
                                fragment.requireActivity().supportFragmentManager,
                                "EditBoxNameDialogFragment"
                            )
                    }
                    is BrowserNavigation -> {
                        // A null URL does nothing, so no browser tab opens.
                        it.url?.let { url ->
                            openBrowserCustomTabs(
                                ColorRes.nos_browser_toolbar_black,
                                fragment.requireContext(),
                                url
                            )
                        }
                    }
                    is TermsAndConditionsNavigation -> {
                        // The title comes from the box's on-screen text. If the binding or box is
                        // null, toString on the null text yields the string "null".
                        fragment.openTermsOrLicense(
                            fragment.binding?.termsAndConditionsBox?.settingTitle?.text.toString(),
                            it.text
                        )
                    }
                    is LicenseNavigation -> {
                        fragment.openTermsOrLicense(
                            fragment.binding?.licenseBox?.settingTitle?.text.toString(),
                            it.text
                        )
                    }
                    is BackNavigation -> {
                        // This request pops the back stack through the fragment's navigateUp.
                        fragment.navigateUp()
                    }
                }
            }
            else -> {
                // Analytics branch; each case maps one event type to a single call.
                when (it) {
                    is LaunchScreenTransitionEvent -> {
                        // The context change is logged from SETTINGS to LAUNCH_SCREEN with action
                        // type AUTO.
                        fragment.analyticsManager.logContextTransitionEvent(
                            previousContext = AnalyticsContexts.SETTINGS,
                            currentContext = AnalyticsContexts.LAUNCH_SCREEN,
                            userActionType = UserActionType.AUTO
                        )
                    }
                    is SettingsActionEvent -> {
                        // The event's own model is passed through unchanged.
                        fragment.analyticsManager.logSettingsActionEvent(it.settingsActionEventModel)
                    }
                    is EmptyEvent -> {
                        // EmptyEvent triggers the same navigateUp as the back navigation request.
                        fragment.navigateUp()
                    }
                }
            }
        }
    }
}
