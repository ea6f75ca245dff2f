package app.logging

import com.facebook.internal.FeatureManager

// Holds the feature-to-class-prefix table that app.util's FeatureUsageReporter fills once and reads.
object FeatureLogger {
    @JvmField
    val featureMapping: MutableMap<FeatureManager.Feature, Array<String>> = HashMap()
}
