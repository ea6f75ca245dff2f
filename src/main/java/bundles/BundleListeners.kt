package bundles

import android.os.Bundle

/** Where registerBundleListener stamps the time a saved state was first cleaned. */
private const val TIMESTAMP_KEY = "bundles.timestamp"

/**
 * Cleans a saved state: when [bundle] holds [key], the entry is removed (so it is not restored) and [onCleaned]
 * gets the key and the time of the cleaning. The bundle keeps the time of its first cleaning (extractBundleTimestamp).
 */
fun registerBundleListener(bundle: Bundle, key: String, onCleaned: (String, Long?) -> Unit) {
    if (!bundle.containsKey(key)) return
    bundle.remove(key)
    val now = System.currentTimeMillis()
    if (!bundle.containsKey(TIMESTAMP_KEY)) bundle.putLong(TIMESTAMP_KEY, now)
    onCleaned(key, now)
}

/** The time the bundle was first cleaned, or null if it never was. */
fun extractBundleTimestamp(bundle: Bundle): Long? =
    if (bundle.containsKey(TIMESTAMP_KEY)) bundle.getLong(TIMESTAMP_KEY) else null
