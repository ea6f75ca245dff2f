package app.logging;

import com.facebook.internal.FeatureManager$Feature;

public final class FeatureLookup {
    /**
     * Linear search by code. An unmatched code returns Unknown, never null.
     */
    public static FeatureManager$Feature fromCode(int code) {
        for (FeatureManager$Feature feature : FeatureManager$Feature.values()) {
            if (feature.code == code) {
                return feature;
            }
        }
        return FeatureManager$Feature.Unknown;
    }
}
