/*
 * A ViewModel with no state or methods, created through an injected constructor.
 */
package pt.nos.settings.ui.other

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TermsOrLicenseViewModel @Inject constructor() : ViewModel() {

}
