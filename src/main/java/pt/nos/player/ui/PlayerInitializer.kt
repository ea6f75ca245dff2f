/*
 * Builds the player for PlayerViewModel and publishes it. First it starts two background checks.
 * It then creates the objects stored in drmCallbacks, drmRequestHandler and drmSessionListener on
 * drmLibAdapter. It picks track-selection settings from secureFlag, secureFlagRenew and, above API
 * 28, from the AVC decoder's performance points. Those settings, the listener and the request
 * handler are attached to scd, which is sealed with scd.t = true and handed to y5.j0_2. The
 * resulting player is stored in player and posted through eventsLiveData as a
 * PlayerGeneratedCommand.
 */
package pt.nos.player.ui

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import media.PerformancePointCompat
import app.player.events.PlayerGeneratedCommand
import y5.s_2

/**
 * The two checks run on Dispatchers.Default in viewModelScope and are not awaited, so player
 * creation below goes ahead while they run.
 */
internal fun PlayerViewModel.initializePlayer() {
    viewModelScope.launch(Dispatchers.Default) {
        checkIsDroppingFrames()
    }
    viewModelScope.launch(Dispatchers.Default) {
        checkIsErrorCodeDecodingFailed()
    }

    drmLibAdapter.let {
        Logger.d("etido", "inside initPlayerWithExtras")
        val context = it.context
        val defaultLoadControl = y5.o_2(context)
        it.drmCallbacks = j7.q_2(context, a0.c_2())
        val httpClientFactory = m7.p_2(context)

        it.drmRequestHandler = m7.q_2(
            httpClientFactory.a,
            httpClientFactory.b,
            httpClientFactory.c,
            httpClientFactory.d,
            httpClientFactory.e,
        )

        it.drmSessionListener = s6.i_2(
            m7.r_2(context),
            f6.g_2(),
        )

        val scd = y5.v_2(context, defaultLoadControl)

        // If drmCallbacks is null, no track-selection settings are applied and scd.e is left
        // unset.
        it.drmCallbacks?.let { drmSessionManager ->
            val secureFlag = it.secureFlag
            // configured is false when secureFlag is null, or when the renewal branch finds
            // secureFlagRenew null; in both cases the block after this one applies the plain
            // settings.
            val configured = if (secureFlag != null) {
                Logger.d("etido", "inside isDroppingVideoFrames isDropping: $secureFlag")

                // Above API 28 the flag is true only if the first non-encoder codec listing
                // video/avc has a performance point covering maxResolution; at 28 or below it is
                // always true.
                val newSecureFlagEnabled = if (Build.VERSION.SDK_INT > 28) {
                    var allowWVC = false
                    PerformancePointCompat.prepare()
                    val maxResolution = PerformancePointCompat.maxResolution()
                    var avcCodec: MediaCodecInfo? = null
                    if (Build.VERSION.SDK_INT > 21) {
                        try {
                            val numberOfCodecs = MediaCodecList.getCodecCount()
                            codecs@ for (i in 0 until numberOfCodecs) {
                                val info = MediaCodecList.getCodecInfoAt(i)
                                if (info.isEncoder) {
                                    continue
                                } else {
                                    for (type in info.supportedTypes) {
                                        if (type.equals("video/avc", ignoreCase = true)) {
                                            avcCodec = info
                                            break@codecs
                                        }
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Treated as if no AVC decoder was found
                        }
                    }
                    if (avcCodec != null) {
                        val videoCapabilities: MediaCodecInfo.VideoCapabilities =
                            avcCodec.getCapabilitiesForType("video/avc").videoCapabilities
                        // A null performance-point list counts as not covering, as does finding no
                        // AVC decoder or hitting an exception during the codec scan.
                        if (videoCapabilities.supportedPerformancePoints
                                ?.any { point -> point.covers(maxResolution) } == true
                        ) {
                            allowWVC = true
                        }
                    }
                    allowWVC
                } else {
                    true
                }

                /*
                 * if the AVC decoder doesn't cover the performance point, or frames are being dropped,
                 * cap the video track selection at 30
                 * */
                if (newSecureFlagEnabled && !secureFlag) {
                    // Reached when the decoder check passed (or API is 28 or below) and secureFlag
                    // is false; with secureFlagRenew true the copied parameters also get h =
                    // 2000000, with false they are applied without it.
                    val secureFlagRenew = it.secureFlagRenew
                    if (secureFlagRenew == null) {
                        false
                    } else {
                        if (secureFlagRenew) {
                            var trackSelectionParameters = drmSessionManager.e()
                            var newTrackSelectionParameters = trackSelectionParameters.a()

                            newTrackSelectionParameters.h()
                            newTrackSelectionParameters.h = 2000000
                            drmSessionManager.b(j7.i_2(newTrackSelectionParameters))
                        } else {
                            var trackSelectionParameters = drmSessionManager.e()
                            var newTrackSelectionParameters = trackSelectionParameters.a()
                            newTrackSelectionParameters.h()
                            drmSessionManager.b(j7.i_2(newTrackSelectionParameters))
                        }
                        true
                    }
                } else {
                    // Reached when secureFlag is true or the decoder check failed, e.g. API 30,
                    // secureFlag false and no covering point gives newSecureFlagEnabled false, so
                    // c is set to 30.
                    var trackSelectionParameters = drmSessionManager.e()
                    var newTrackSelectionParameters = trackSelectionParameters.a()
                    newTrackSelectionParameters.c = 30
                    newTrackSelectionParameters.h()
                    drmSessionManager.b(j7.i_2(newTrackSelectionParameters))
                    true
                }
            } else {
                false
            }
            if (!configured) {
                var trackSelectionParameters = drmSessionManager.e()
                var newTrackSelectionParameters = trackSelectionParameters.a()
                newTrackSelectionParameters.h()

                drmSessionManager.b(j7.i_2(newTrackSelectionParameters))
            }
            // Each assignment to scd is preceded by d7.d_2.n(!scd.t), and scd.t becomes true only
            // after the last one, so new scd assignments belong before that point.
            d7.d_2.n(!scd.t)
            scd.e = s_2(drmSessionManager, 0)
        }

        it.drmSessionListener?.let { listener ->
            d7.d_2.n(!scd.t)
            scd.d = s_2(listener, 2)
        }

        d7.d_2.n(!scd.t)
        scd.g = s_2(it.drmRequestHandler!!, 1)
        d7.d_2.n(!scd.t)
        scd.t = true

        val exoPlayerImpl = y5.j0_2(scd)

        // player is assigned before the PlayerGeneratedCommand is posted.
        player = exoPlayerImpl
        exoPlayerImpl.l.a(this)
        eventsLiveData.j(PlayerGeneratedCommand(exoPlayerImpl))
    }
}
