/*
 * Navigation action from the settings screen to the terms-or-license screen. It holds a title and
 * a text, and getArguments packs them into a Bundle under keys named after the fields. The action
 * id is the same fixed resource for every instance, while equals and hashCode depend only on the
 * two strings.
 */
package app.settings.navigation;

import android.os.Bundle;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.resources5.IdRes;

public final class ActionToTermsOrLicenseFragment implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String termsOrLicenseText;

    public final String termsOrLicenseTitle;


    /**
     * Only termsOrLicenseText is checked for null; the title is stored as passed.
     */
    public ActionToTermsOrLicenseFragment(String termsOrLicenseTitle, String termsOrLicenseText) {
        Intrinsics.checkNotNullParameter(termsOrLicenseText, "termsOrLicenseText");
        this.termsOrLicenseTitle = termsOrLicenseTitle;
        this.termsOrLicenseText = termsOrLicenseText;
        // The same resource id is used for every instance, so it does not take part in equals or
        // hashCode.
        this.actionId = IdRes.action_settingsFragment_to_termsOrLicenseFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The receiving screen must read these exact keys. The title may be stored as null in the
        // Bundle.
        arguments.putString("termsOrLicenseTitle", this.termsOrLicenseTitle);
        arguments.putString("termsOrLicenseText", this.termsOrLicenseText);
        return arguments;
    }

    @Override
    public String toString() {
        // The printed label is ActionSettingsFragmentToTermsOrLicenseFragment, so logs show that
        // name rather than the class name.
        return DataClassHelpers.endToString(new StringBuilder("ActionSettingsFragmentToTermsOrLicenseFragment(termsOrLicenseTitle=")
                .append(this.termsOrLicenseTitle).append(", termsOrLicenseText="), this.termsOrLicenseText, ")");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Worked example: with title "a" (hash 97) and text "b" (hash 98), the result is 98 +
        // 97*31 = 3105.
        return this.termsOrLicenseText.hashCode() + this.termsOrLicenseTitle.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the two strings are compared; actionId is the same for every instance.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToTermsOrLicenseFragment)) {
            return false;
        } else {
            ActionToTermsOrLicenseFragment action = (ActionToTermsOrLicenseFragment) other;
            if (!Intrinsics.areEqual(this.termsOrLicenseTitle, action.termsOrLicenseTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.termsOrLicenseText, action.termsOrLicenseText);
            }
        }
    }
}
