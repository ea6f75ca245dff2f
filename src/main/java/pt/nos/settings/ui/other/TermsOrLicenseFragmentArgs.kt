/*
 * Carries a terms-or-license title and text as navigation arguments, converting them to and from a
 * Bundle. toBundle stores both strings under keys named after the properties, and fromBundle reads
 * the same keys back. A missing key yields the literal string "null", which matches the
 * constructor default. A key that is present but holds a null value raises
 * IllegalArgumentException.
 */
package pt.nos.settings.ui.other

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argumentos de navegação com o título e o texto de termos ou licença a apresentar.
 */
data class TermsOrLicenseFragmentArgs(
    val termsOrLicenseTitle: String = "null",
    val termsOrLicenseText: String = "null"
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle applied to this result never falls back to a
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("termsOrLicenseTitle", this.termsOrLicenseTitle)
        result.putString("termsOrLicenseText", this.termsOrLicenseText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsOrLicenseFragmentArgs {
            // Set before any read so that the bundle's values are loaded with this class's class
            // loader.
            bundle.classLoader = TermsOrLicenseFragmentArgs::class.java.classLoader
            val __termsOrLicenseTitle : String
            if (bundle.containsKey("termsOrLicenseTitle")) {
                __termsOrLicenseTitle = bundle.getString("termsOrLicenseTitle") ?: throw IllegalArgumentException("Argument \"termsOrLicenseTitle\" is marked as non-null but was passed a null value.")
            } else {
                __termsOrLicenseTitle = "null"
            }
            val __termsOrLicenseText : String
            if (bundle.containsKey("termsOrLicenseText")) {
                __termsOrLicenseText = bundle.getString("termsOrLicenseText") ?: throw IllegalArgumentException("Argument \"termsOrLicenseText\" is marked as non-null but was passed a null value.")
            } else {
                __termsOrLicenseText = "null"
            }
            return TermsOrLicenseFragmentArgs(__termsOrLicenseTitle, __termsOrLicenseText)
        }
    }
}
