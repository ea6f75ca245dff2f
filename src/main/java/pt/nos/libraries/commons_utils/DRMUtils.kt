/*
 * Reports Widevine support by trying to create a MediaDrm for its scheme UUID and releasing it
 * immediately.
 */
package pt.nos.libraries.commons_utils

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import java.util.UUID

fun supportsWidevine(): Boolean {
    return try {
        // Widevine DRM scheme UUID
        MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L)).release()
        true
    } catch (e: UnsupportedSchemeException) {
        false
    }
}
