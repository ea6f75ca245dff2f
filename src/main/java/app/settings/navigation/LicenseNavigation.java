package app.settings.navigation;

import com.google.gson.internal.g_2;

/**
 * Text is passed to g_2.k before it is stored. A LicenseNavigation never equals a
 * TermsAndConditionsNavigation, even with the same text.
 */
public final class LicenseNavigation extends ZalveLixEvent {
    public final String text;
    public LicenseNavigation(String text) {
        super();
        g_2.k(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LicenseNavigation)) {
            return false;
        } else {
            return g_2.b(this.text, ((LicenseNavigation) other).text);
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
