/*
 * Queries the platform codec list for decoders. findHevcCodec and findAvcCodec return the first
 * non-encoder listing the given MIME type, compared case-insensitively. canPlayByResolution checks
 * whether that AVC decoder's declared performance points cover a width, height and frame rate. The
 * lookups return null on API 21 and below, when no decoder matches, or on any exception.
 */
package pt.nos.libraries.commons_utils

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint
import android.media.MediaCodecList
import android.os.Build

fun hasHevcCodec(): Boolean {
    return findHevcCodec() != null
}

fun findHevcCodec(): MediaCodecInfo? {
    try {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val numCodecs = MediaCodecList.getCodecCount()
            for (i in 0 until numCodecs) {
                val codecInfo = MediaCodecList.getCodecInfoAt(i)
                // Skip encoders so only decoding codecs can be returned.
                if (codecInfo.isEncoder) continue
                val types = codecInfo.supportedTypes
                for (type in types) {
                    if (type.equals("video/hevc", ignoreCase = true)) {
                        return codecInfo
                    }
                }
            }
        }
    } catch (e: Exception) {
        return null
    }

    return null
}

fun findAvcCodec(): MediaCodecInfo? {
    try {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val numCodecs = MediaCodecList.getCodecCount()
            for (i in 0 until numCodecs) {
                val codecInfo = MediaCodecList.getCodecInfoAt(i)
                if (codecInfo.isEncoder) continue
                val types = codecInfo.supportedTypes
                for (type in types) {
                    if (type.equals("video/avc", ignoreCase = true)) {
                        return codecInfo
                    }
                }
            }
        }
    } catch (e: Exception) {
        return null
    }

    return null
}

fun canPlayByResolution(width: Int, height: Int, frameRate: Int): Boolean {
    // Only above API 28 is the check made; on older versions the answer is always true.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        val pp = PerformancePoint(width, height, frameRate)
        val avcCodec = findAvcCodec()
        if (avcCodec != null) {
            val caps =
                avcCodec.getCapabilitiesForType("video/avc").videoCapabilities
            val sppp = caps.supportedPerformancePoints
            // A null list means the decoder declares no performance points, and that counts as
            // unable to play.
            if (sppp == null) return false
            for (supported in sppp) {
                // Example: a 1920x1080 request at 30 fps succeeds if any declared point covers
                // that size and rate.
                if (supported.covers(pp)) return true
            }
            return false
        }
        return false
    }
    return true
}
