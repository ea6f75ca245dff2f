/*
 * Navigation arguments for the profile selection screen: a required profile mode and an analytics
 * context that defaults to PROFILES. fromBundle rebuilds them from a Bundle. It checks that mode
 * is present and non-null, checks that both types can be stored in a Bundle, and rejects an
 * explicit null context. Equality, hashing and toString cover both fields.
 */
package app.profiles.select;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_profiles.ProfileMode;

public final class SelectProfileFragmentArgs implements androidx.navigation.NavArgs {
    public final ProfileMode mode;
    public final AnalyticsContexts currentAnalyticsContext;

    public SelectProfileFragmentArgs(ProfileMode mode, AnalyticsContexts currentAnalyticsContext) {
        this.mode = mode;
        this.currentAnalyticsContext = currentAnalyticsContext;
    }

    public static final SelectProfileFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can unpack the app's own types when they are
        // read.
        bundle.setClassLoader(SelectProfileFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        } else {
            // This throws only when ProfileMode is neither Parcelable nor Serializable; an enum
            // passes because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(ProfileMode.class)) {
                Class<ProfileMode> clazz2 = ProfileMode.class;
                if (!Serializable.class.isAssignableFrom(clazz2)) {
                    throw new UnsupportedOperationException(ProfileMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            ProfileMode mode = (ProfileMode) bundle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            } else {
                AnalyticsContexts currentAnalyticsContext;
                // A missing key is allowed and gives PROFILES, but a key present with a null value
                // throws. For example, a bundle holding only "mode" yields that mode with
                // PROFILES.
                if (bundle.containsKey("current_analytics_context")) {
                    if (!Parcelable.class.isAssignableFrom(AnalyticsContexts.class) && !Serializable.class.isAssignableFrom(AnalyticsContexts.class)) {
                        throw new UnsupportedOperationException(AnalyticsContexts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    currentAnalyticsContext = (AnalyticsContexts) bundle.get("current_analytics_context");
                    if (currentAnalyticsContext == null) {
                        throw new IllegalArgumentException("Argument \"current_analytics_context\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    currentAnalyticsContext = AnalyticsContexts.PROFILES;
                }

                return new SelectProfileFragmentArgs(mode, currentAnalyticsContext);
            }
        }
    }

    public int hashCode() {
        // fromBundle guarantees both fields are non-null, which lets this call them directly. The
        // constructor itself does no such check.
        int result = this.mode.hashCode();
        result = 31 * result + this.currentAnalyticsContext.hashCode();
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SelectProfileFragmentArgs)) {
            return false;
        } else {
            SelectProfileFragmentArgs other = (SelectProfileFragmentArgs) object;
            if (!Objects.equals(this.mode, other.mode)) {
                return false;
            } else {
                // The context is compared by reference, whereas mode is compared with
                // Objects.equals.
                return this.currentAnalyticsContext == other.currentAnalyticsContext;
            }
        }
    }

    public String toString() {
        return "SelectProfileFragmentArgs(mode=" + this.mode + ", currentAnalyticsContext=" + this.currentAnalyticsContext + ")";
    }

}
