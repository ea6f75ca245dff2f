package app.logging;

import com.facebook.internal.FeatureManager;

public final class FeatureLookup {
    /**
     * Linear search by code. An unmatched code returns Unknown, never null.
     */
    public static FeatureManager.Feature fromCode(int code) {
        // the feature's code is private to the library: its own lookup does this search
        return FeatureManager.Feature.Companion.fromInt(code);
    }
}
