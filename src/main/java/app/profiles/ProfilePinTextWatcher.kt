/*
 * Text watcher that acts only after each edit and chooses its behavior by type: 0 and 1 refresh a
 * profile create/edit form, and any other value validates the PIN on an insert-PIN screen. The
 * held fragment is cast to the class that its type expects, so a mismatched pairing fails with
 * ClassCastException on the first edit. A full-length PIN is compared with the view model's
 * profile PIN, and the result is published through the view model's LiveData fields and analytics.
 */
package app.profiles

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import analytics.events.EmptyEventC
import analytics.events.SettingsActionEvent
import analytics.event.SettingsActionEventModel
import app.actions.SwitchProfileEvent
import app.resources3.StringIds
import app.resources4.IntegerResources
import app.ui.events.ErrorState
import pt.nos.profiles.ui.insertpin.PinStateInitial
import app.ui.events.PinStateSettingsEnabled
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment

class ProfilePinTextWatcher(
    private val fragment: Fragment,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        /* unused */
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        /* unused */
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                val fragment = fragment as CreateOrEditProfileFragment
                fragment.apply {
                    clearErrors()
                    updateButtonsState()
                }
            }
            1 -> {
                val fragment = fragment as CreateOrEditProfileFragment
                fragment.apply {
                    clearErrors()
                    updateButtonsState()
                }
            }
            else -> {
                val fragment = fragment as InsertProfilePinFragment
                fragment.apply {

                    clearError()
                    // binding may be null; with a null input the string becomes "null", not empty.
                    val enterPin = binding?.pinInput?.text.toString()

                    // Shorter input does nothing; e.g. with pin_code_length 4, "12" is skipped
                    // while "1234" or "12345" is checked.
                    if (enterPin.length >= requireContext().resources.getInteger(IntegerResources.pin_code_length)) {
                        viewModel.apply {
                            val validatePin = binding?.pinInput?.text.toString()
                            val currentProfile = profile
                            // With no profile loaded, a full-length input is ignored silently.
                            if (currentProfile != null) {
                                // This is an exact string match; a profile whose pin is null
                                // throws NullPointerException here.
                                if (validatePin == currentProfile.pin!!) {
                                    this.pin = validatePin
                                    // Settings mode publishes a switch-profile settings action,
                                    // then EmptyEventC, then the enabled state, in that order.
                                    if (profileMode.isSettings()) {
                                        mutableAnalyticsActions.setValue(
                                            SettingsActionEvent(SettingsActionEventModel(null, null, null, null, SwitchProfileEvent.instance))
                                        )
                                        mutableAnalyticsActions.setValue(EmptyEventC.INSTANCE)
                                        mutableEvents.setValue(
                                            PinStateSettingsEnabled
                                        )
                                    } else {
                                        // Throws if the profile is no longer set
                                        profile!!.pin
                                        // Outside settings, a match returns the view to its
                                        // initial PIN state.
                                        mutableEvents.setValue(
                                            PinStateInitial
                                        )
                                    }
                                } else {
                                    // On a mismatch the error dialog state is set and a WARNING
                                    // exception event is sent, with the wrong-PIN message as its
                                    // id and SETTINGS or PROFILES as context depending on the
                                    // mode.
                                    mutableDialogState.setValue(ErrorState.INSTANCE)
                                    sendAnalyticsEventUseCase.sendExceptionEvent(
                                        exceptionType = ExceptionType.WARNING,
                                        exceptionId = context.getString(StringIds.wrong_pin_message),
                                        contexts = if (profileMode.isSettings()) {
                                            AnalyticsContexts.SETTINGS
                                        } else {
                                            AnalyticsContexts.PROFILES
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
