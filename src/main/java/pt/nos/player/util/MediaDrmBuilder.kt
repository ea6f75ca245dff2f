/*
 * Opens a Widevine MediaDrm session, and rethrows an UnsupportedSchemeException wrapped in
 * IllegalStateException when the device lacks that scheme.
 */
package pt.nos.player.util

import android.media.MediaDrm
import android.media.UnsupportedSchemeException

import com.google.android.exoplayer2.C

internal object MediaDrmBuilder {
    fun build(): MediaDrm {
        return try {
            MediaDrm(C.WIDEVINE_UUID)
        } catch (exception: UnsupportedSchemeException) {
            throw java.lang.IllegalStateException(exception)
        }
    }
}
