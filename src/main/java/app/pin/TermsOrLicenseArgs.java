/*
 * Holds the title and text shown by the terms or license screen as a NavArgs value. fromBundle
 * reads both through TermsOrLicenseFragmentArgs and copies them into a new instance. equals and
 * hashCode both depend on the two strings.
 */
package app.pin;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import pt.nos.settings.ui.other.TermsOrLicenseFragmentArgs;

public final class TermsOrLicenseArgs implements NavArgs {
    public final String termsOrLicenseTitle;
    public final String termsOrLicenseText;

    public TermsOrLicenseArgs(String title, String text) {
        this.termsOrLicenseTitle = title;
        this.termsOrLicenseText = text;
    }

    public static final TermsOrLicenseArgs fromBundle(Bundle bundle) {
        // Parsing is delegated entirely to the generated-style TermsOrLicenseFragmentArgs.
        TermsOrLicenseFragmentArgs args = TermsOrLicenseFragmentArgs.fromBundle(bundle);
        // Whatever those getters return, null included, is stored as it is, because the
        // constructor does no checking.
        return new TermsOrLicenseArgs(args.getTermsOrLicenseTitle(), args.getTermsOrLicenseText());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsOrLicenseArgs)) {
            return false;
        }
        TermsOrLicenseArgs termsOrLicenseArgs = (TermsOrLicenseArgs) obj;
        return Intrinsics.areEqual(this.termsOrLicenseTitle, termsOrLicenseArgs.termsOrLicenseTitle) && Intrinsics.areEqual(this.termsOrLicenseText, termsOrLicenseArgs.termsOrLicenseText);
    }

    @Override
    public int hashCode() {
        // Both strings must be non-null here. The hash is the text's hash plus 31 times the
        // title's hash. For example, title "a" (97) and text "b" (98) give 98 + 3007 = 3105.
        return this.termsOrLicenseText.hashCode() + (this.termsOrLicenseTitle.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TermsOrLicenseFragmentArgs(termsOrLicenseTitle=");
        builder.append(this.termsOrLicenseTitle);
        builder.append(", termsOrLicenseText=");
        return builder.append(this.termsOrLicenseText).append(")").toString();
    }
}
