/*
 * UI events are either None or a delivery of received DeviceFtuSettings.
 */
package pt.nos.settings.ui.other

import pt.nos.libraries.data_repository.localsource.entities.DeviceFtuSettings

sealed class TermsOrLicenseUiEvent {

    object None : TermsOrLicenseUiEvent()

    data class TermsAndConditionsReceived(val deviceFtuSettings: DeviceFtuSettings) : TermsOrLicenseUiEvent()

}
