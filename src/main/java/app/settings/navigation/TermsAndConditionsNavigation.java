package app.settings.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text is checked for null before it is stored. The instanceof check on this final class keeps it
 * unequal to LicenseNavigation with the same text.
 */
public final class TermsAndConditionsNavigation extends ZalveLixEvent {
    public final String text;
    public TermsAndConditionsNavigation(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TermsAndConditionsNavigation)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.text, ((TermsAndConditionsNavigation) other).text);
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TermsAndConditionsNavigation(text=" + this.text + ")";
    }
}
