/*
 * Reports the device's Widevine security level as a string, and falls back to fixed values when
 * the level can't be read.
 */
package pt.nos.player.util

import android.media.MediaDrm

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.Util

import java.util.Locale

import pt.nos.libraries.commons_utils.supportsWidevine

private const val SECURITY_LEVEL_PROPERTY = "securityLevel"
private const val WIDEVINE_SECURITY_LEVEL_1 = "L1"
private const val WIDEVINE_SECURITY_LEVEL_3 = "L3"
private const val WIDEVINE_SECURITY_LEVEL_NONE = "NONE"

/**
 * Returns "NONE" without Widevine and "L3" below API 18. It also returns "L3" when no secure
 * decoder exists for mimeType or when the decoder query fails. Otherwise it returns the
 * securityLevel property uppercased, so "l1" becomes "L1". Any other exception, including a null
 * mimeType hitting !!, yields an empty string.
 */
fun widevineSecurityLevelSupported(mimeType: String?): String {
    return if(supportsWidevine()) {
        if (Util.SDK_INT < 18) {
            // Assuming L3 if we can't access the property
            WIDEVINE_SECURITY_LEVEL_3
        } else {
            try {
                val drmInfo =
                    MediaCodecUtil.getDecoderInfo(mimeType!!, true /* secure */, false /* tunneling */)
                if (drmInfo == null) {
                    // No L1 decoder
                    WIDEVINE_SECURITY_LEVEL_3
                } else {
                    // The MediaDrm is released right after reading the property. An
                    // IllegalStateException from the builder lands in the generic catch below.
                    val mediaDrm: MediaDrm = MediaDrmBuilder.build()
                    val drmLevel: String = mediaDrm.getPropertyString(SECURITY_LEVEL_PROPERTY)
                    mediaDrm.release()
                    drmLevel.uppercase(Locale.getDefault())
                }
            } catch (e: MediaCodecUtil.DecoderQueryException) {
                // Assume L3 if there's a problem querying MediaCodecUtil.
                WIDEVINE_SECURITY_LEVEL_3
            } catch (e: Exception) {
                // any other failure: level unknown
                ""
            }
        }
    } else {
        // device doesn't support widevine
        WIDEVINE_SECURITY_LEVEL_NONE
    }
}
