/*
 * Collects several unrelated player hooks in one class: a DRM provider, metadata decoder
 * selection, WebRTC audio callbacks, a first-line stream parser and two dialog factories. Content
 * whose format carries drmData gets crypto type 1 and a session that is already in error with code
 * 6001, while clear content gets type 0 and no session, so only clear playback can proceed. Both
 * metadata methods test the same five MIME strings, so callers should check isMetadataMimeType
 * before createMetadataDecoder, which throws for anything else. The companion functions keep the
 * dialogs they build in static fields on the dialog classes, so each call replaces the previous
 * dialog.
 */
package app.player.support

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.h_2
import androidx.fragment.app.t0_2
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import app.analytics.PlayerAnalytics
import timing.SharedDefaults
import app.drm.DrmEventDispatcher
import app.drm.DrmSessionHandle
import app.drm.DrmSessionProvider
import app.drm.ErrorDrmSession
import app.drm.SessionReference
import app.log.LogBuffer
import app.logging.LogSettings
import app.media.AndroidFontResolveInterceptor
import app.media.ComponentHolder
import app.media.MediaDrmProvider
import app.media.TypefaceLoader
import app.media.ValueWrapper
import app.metadata.MetadataDecoder
import app.metadata.ait.AitMetadataDecoder
import app.metadata.emsg.EmsgMetadataDecoder
import app.metadata.icy.IcyMetadataDecoder
import app.metadata.id3.Id3MetadataDecoder
import app.metadata.scte35.Scte35MetadataDecoder
import app.player.TrackFormat
import app.trackselection.TrackSelectionDialogBuilder
import app.upstream.StreamParser
import app.util.PlayerUtil
import app.player.events.WatchTogetherDialogFragment
import io.livekit.android.util.LoggingLevel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Objects
import org.webrtc.audio.JavaAudioDeviceModule
import pt.nos.player.ui.PlayerFragment
import pt.nos.player.ui.PlayerViewModel
import pt.nos.player.ui.qualityselector.TrackSelectionDialog

class PlayerSupport() :
    h_2, JavaAudioDeviceModule.AudioRecordErrorCallback,
    JavaAudioDeviceModule.AudioRecordStateCallback,
    JavaAudioDeviceModule.AudioTrackErrorCallback,
    JavaAudioDeviceModule.AudioTrackStateCallback, MediaDrmProvider, DrmSessionProvider, SharedDefaults, StreamParser {

    /**
     * Returns NONE for every format, so no reference is kept and nothing has to be released later.
     */
    override fun getSessionReference(playerId: DrmEventDispatcher, format: TrackFormat): SessionReference {
        return SessionReference.NONE
    }

    override fun prepare() {}

    // DRM protected content always ends in an error session
    override fun acquireSession(playerId: DrmEventDispatcher, format: TrackFormat): DrmSessionHandle? {
        // Clear content gets no session at all. Any drmData, whatever scheme it names, gets an
        // ErrorDrmSession wrapping UnsupportedDrmException with code 6001.
        return if (format.drmData == null) null else ErrorDrmSession(
            DrmSession.DrmSessionException(UnsupportedDrmException(), 6001)
        )
    }

    override fun getCryptoType(format: TrackFormat): Int {
        // Uses the same drmData test as acquireSession. For example, a format with drmData reports
        // 1 and also receives the error session.
        return if (format.drmData != null) 1 else 0
    }

    override fun setPlayer(looper: Looper, analyticsCollector: PlayerAnalytics) {}
    override fun release() {}

    fun createMetadataDecoder(format: TrackFormat): MetadataDecoder {
        // Matches exact MIME strings. Any other value, including a null mimeType, falls to the
        // else branch and throws. For example, "application/x-icy" yields an IcyMetadataDecoder.
        when (format.mimeType) {
            "application/id3" -> {
                return Id3MetadataDecoder(null)
            }
            "application/x-icy" -> {
                return IcyMetadataDecoder()
            }
            "application/x-scte35" -> {
                return Scte35MetadataDecoder()
            }
            "application/x-emsg" -> {
                return EmsgMetadataDecoder()
            }
            "application/vnd.dvb.ait" -> {
                return AitMetadataDecoder()
            }
            else ->
                throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.mimeType)
        }
    }

    fun isMetadataMimeType(format: TrackFormat): Boolean {
        val mime = format.mimeType
        // Accepts the same five types that createMetadataDecoder handles. If a type is added to
        // one list and not the other, a type accepted here would make createMetadataDecoder throw.
        return ("application/id3" == mime
                || "application/x-emsg" == mime
                || "application/x-scte35" == mime
                || "application/x-icy" == mime
                || "application/vnd.dvb.ait" == mime)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String?) {
        val logger = LogSettings.minLevel
        // The livekit LoggingLevel enum compares by declaration order, so ERROR >= minLevel holds
        // whenever error output is enabled. The size check skips the flush when nothing is
        // buffered.
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioRecordInitError(errorMessage: String?) {
        val logger = LogSettings.minLevel
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioRecordStart() {
        val logger = LogSettings.minLevel
        // Start and stop events flush only at VERBOSE. They reach the log only when the minimum
        // level is set as low as VERBOSE.
        if (LoggingLevel.VERBOSE >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushVerbose()
        }
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode?,
        errorMessage: String?
    ) {
        val logger = LogSettings.minLevel
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            Objects.toString(errorCode)
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioRecordStop() {
        val logger = LogSettings.minLevel
        if (LoggingLevel.VERBOSE >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushVerbose()
        }
    }

    override fun onWebRtcAudioTrackError(errorMessage: String?) {
        val logger = LogSettings.minLevel
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioTrackInitError(errorMessage: String?) {
        val logger = LogSettings.minLevel
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioTrackStart() {
        val logger = LogSettings.minLevel
        if (LoggingLevel.VERBOSE >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushVerbose()
        }
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode?,
        errorMessage: String?
    ) {
        val logger = LogSettings.minLevel
        if (LoggingLevel.ERROR >= logger && LogBuffer.size() > 0) {
            Objects.toString(errorCode)
            LogBuffer.flushError()
        }
    }

    override fun onWebRtcAudioTrackStop() {
        val logger = LogSettings.minLevel
        if (LoggingLevel.VERBOSE >= logger && LogBuffer.size() > 0) {
            LogBuffer.flushVerbose()
        }
    }

    constructor(ignored: Int) : this()

    constructor(context: Context) : this() {
        context.applicationContext
    }

    constructor(other: PlayerSupport?, interceptor: AndroidFontResolveInterceptor?)
            : this() {
        val typefaceRequestCache = ComponentHolder.collections
        val mimeCodec = TypefaceLoader(ComponentHolder.codecInitializer)
        val rendererFactory = ValueWrapper(0)
    }

    @Throws(IOException::class)
    override fun parseStreamLine(uri: Uri, inputStream: InputStream): Any? {
        // Reads only the first line and hands it to PlayerUtil.parseValue. On an empty stream,
        // readLine returns null. The stream is left open, so closing it stays with the caller.
        return PlayerUtil.parseValue(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    companion object {
        @JvmStatic
        fun showWatchTogetherDialog(fm: t0_2?, listener: PlayerFragment?) {
            // The new dialog is stored in the static instance field before it is shown, so
            // anything reading that field sees this dialog and not an earlier one.
            val dialog = WatchTogetherDialogFragment()
            WatchTogetherDialogFragment.instance = dialog
            val args = Bundle()
            // The listener is placed in the arguments bundle as a Serializable under
            // "watch_together_listener", and it may be null.
            args.putSerializable(
                "watch_together_listener",
                listener
            )
            args.putBoolean("is_start", false)
            dialog.n2(args)
            dialog.v2(fm, "watch_together_dialog")
        }

        @JvmStatic
        fun createQualityDialog(
            trackSelector: TrackSelectionDialogBuilder, viewModel: PlayerViewModel, listener: DialogInterface.OnDismissListener,
            tabPosition: Int
        ): TrackSelectionDialog {
            // The !! throws if the selector has no mapped track info yet, so call this only after
            // tracks have been mapped.
            val trackSelectOutput = trackSelector.mappedTrackInfo!!
            // A fresh dialog replaces any earlier currentDialog. It must be assigned before
            // setupTabs, because setupTabs is passed currentDialog!! and would throw on null.
            TrackSelectionDialog.currentDialog = TrackSelectionDialog()
            val actualRenderers = trackSelector.parameters
            TrackSelectionDialog.setupTabs(TrackSelectionDialog.currentDialog!!, viewModel, trackSelectOutput, actualRenderers, listener, tabPosition)
            TrackSelectionDialog.defaultBuilder = trackSelector
            // Returns the same instance that was just stored, so the caller and the static field
            // share one dialog.
            return TrackSelectionDialog.currentDialog as TrackSelectionDialog
        }
    }
}
