package app.settings.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text is checked for null before it is stored. A LicenseNavigation never equals a
 * TermsAndConditionsNavigation, even with the same text.
 */
public final class LicenseNavigation extends ZalveLixEvent {
    public final String text;
    public LicenseNavigation(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LicenseNavigation)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.text, ((LicenseNavigation) other).text);
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "LicenseNavigation(text=" + this.text + ")";
    }
}
