package bundles

import android.os.Bundle
import android.os.Parcel

/**
 * Cleans a saved state: when [bundle] holds [key], the entry is removed (so it is not restored) and [onCleaned]
 * gets the key and the size in bytes the bundle had before (the CleanBundleTechnicalEvent's original size).
 */
fun cleanBundleKey(bundle: Bundle, key: String, onCleaned: (String, Long?) -> Unit) {
    if (!bundle.containsKey(key)) return
    val originalSize = bundleSizeBytes(bundle)
    bundle.remove(key)
    onCleaned(key, originalSize)
}

/** The bundle's size in bytes as it is now (parcelled), or null if it can't be parcelled. */
fun bundleSize(bundle: Bundle): Long? = bundleSizeBytes(bundle)

private fun bundleSizeBytes(bundle: Bundle): Long? {
    val parcel = Parcel.obtain()
    return try {
        parcel.writeBundle(bundle)
        parcel.dataSize().toLong()
    } catch (e: RuntimeException) {
        null
    } finally {
        parcel.recycle()
    }
}
