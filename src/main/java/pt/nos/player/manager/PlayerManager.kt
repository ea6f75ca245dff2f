/*
 * Builds ExoPlayer instances and the DRM-protected DASH or HLS media sources they play, and owns a
 * shared disk cache. initPlayerWithExtras creates the track selector, bandwidth meter and media
 * source factory, keeps them in public fields and wires them into the player; hasContent later
 * reads that same track selector, so it can only return true after that method has run.
 * buildMediaSource picks DASH or HLS and gives the source a provider that calls
 * buildDrmSessionManager, which overwrites drmCallback and, when L3 is forced, replaces the owned
 * mediaDrm. The cache is created lazily once and reused by the cache data source factory.
 */
package pt.nos.player.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.NagraRenewalErrorListener
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.util.Collections
import javax.inject.Inject
import pt.nos.libraries.commons_utils.canPlayByResolution
import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo
import pt.nos.libraries.data_repository.enums.LicenseProviderType

/**
 * Collaborators live in mutable public fields that stay null until a builder method fills them, so
 * callers can read or replace them between calls.
 */
class PlayerManager
@Inject constructor(private val context: Context) {
    var trackSelector: DefaultTrackSelector? = null
    var bandwidthMeter: DefaultBandwidthMeter? = null
    var defaultMediaSourceFactory: MediaSourceFactory? = null
    // Read by the DRM provider lambdas when the media source asks for a session manager, not when
    // buildMediaSource is called, so a later change still affects sources built earlier.
    var isWidevineL3Forced = false
    var drmCallback: HttpMediaDrmCallback? = null
    // Nullable on purpose: null skips the frame-rate decision entirely and only sets the audio
    // language, while false and true go through the resolution check below.
    var isDroppingVideoFrames: Boolean? = false
    var forceOffline = false
    var hasRetried = false
    var isReady = false
    var drmSession: com.google.android.exoplayer2.drm.DrmSession? = null
    var mediaSession: android.support.v4.media.session.MediaSessionCompat? = null

    /** The licence callback of the last DRM session manager built. */
    val licenseRequest: HttpMediaDrmCallback? get() = drmCallback

    // Minimal player with the builder's own track selector and bandwidth meter; only this variant
    // enables decoder fallback, so a failing decoder can give way to a lower-priority one.
    fun initPlayer(): ExoPlayer {
        val renderersFactory = buildRenderersFactory().setEnableDecoderFallback(true)

        val exoPlayer = ExoPlayer.Builder(context, renderersFactory)
            .build()

        return exoPlayer
    }

    fun initPlayerWithExtras(): ExoPlayer {
        Log.d("jdoe", "inside initPlayerWithExtras")
        val renderersFactory = buildRenderersFactory()

        // Each call replaces these fields with new instances; the previous ones are not released
        // here.
        trackSelector = buildTrackSelector()
        bandwidthMeter = buildBandwidthMeter()
        defaultMediaSourceFactory = buildDefaultMediaSourceFactory()

        val exoPlayerBuilder = ExoPlayer.Builder(context, renderersFactory)
        trackSelector?.let {
            isDroppingVideoFrames?.let { isDropping ->
                Log.d("jdoe", "inside isDroppingVideoFrames isDropping: $isDropping")
                // Example: isDropping false and the 1280x720 at 50 fps check passing keeps the
                // frame rate uncapped; isDropping true caps it at 30 even when that check passes.
                if (canPlayByResolution(1280, 720, 50) && !isDropping) {
                    it.parameters = it.buildUponParameters()
                        .setPreferredAudioLanguage("pt-PT")
                        .build()
                } else {
                    // Limit the frame rate when 720p50 is not supported or frames are being dropped
                    it.parameters = it.buildUponParameters()
                        .setMaxVideoFrameRate(30)
                        .setPreferredAudioLanguage("pt-PT")
                        .build()
                }
            } ?: run {
                // Reached only when isDroppingVideoFrames is null.
                it.parameters = it.buildUponParameters()
                    .setPreferredAudioLanguage("pt-PT")
                    .build()
            }

            // The configured selector is also what hasContent inspects later, since the same
            // instance stays in trackSelector.
            exoPlayerBuilder.setTrackSelector(it)
        }

        defaultMediaSourceFactory?.let {
            exoPlayerBuilder.setMediaSourceFactory(it)
        }

        // The builder hands this meter to the track selector as the player is built, so the
        // adaptive selection estimates bitrate from it.
        exoPlayerBuilder.setBandwidthMeter(bandwidthMeter!!)

        val exoPlayer = exoPlayerBuilder.build()

        return exoPlayer
    }

    private fun buildAdaptiveTrackSelection(): AdaptiveTrackSelection.Factory {
        return AdaptiveTrackSelection.Factory()
    }

    private fun buildTrackSelector(): DefaultTrackSelector {
        return DefaultTrackSelector(
            context,
            buildAdaptiveTrackSelection(),
        )
    }

    private fun buildBandwidthMeter(): DefaultBandwidthMeter {
        return DefaultBandwidthMeter.Builder(context).build()
    }

    private fun buildRenderersFactory(): DefaultRenderersFactory {
        return DefaultRenderersFactory(context)
    }

    private fun buildDefaultMediaSourceFactory(): DefaultMediaSourceFactory {
        return DefaultMediaSourceFactory(context)
    }

    // Builds a Widevine session manager whose licence requests go through a new
    // HttpMediaDrmCallback; assetId and variantId keep their empty defaults because
    // buildMediaSource never passes them.
    private fun buildDrmSessionManager(
            dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "AndroidNOSTV")),
            bootstrapStreamingInfo: BootstrapStreamingInfo,
            assetId: String = "",
            variantId: String = "",
            sessionId: String,
            tenantId: String,
            clmToken: String,
            forceWidevineL3: Boolean,
            licenseProviderType: LicenseProviderType,
            sessionControlActive: Boolean,
            dorsafenRenewalErrorListener: NagraRenewalErrorListener
    ): DefaultDrmSessionManager {
        var licenseServerUrl: String
        var sessionManagerSetupUrl: String = ""
        var sessionManagerTeardownUrl: String = ""
        var dorsafenSessionManagerId: String = ""

        // Only DORSAFEN gets setup and teardown URLs and a session manager id; other providers pass
        // these as empty strings.
        if (licenseProviderType == LicenseProviderType.DORSAFEN) {
            // A missing licence URL becomes an empty string rather than failing here.
            licenseServerUrl = bootstrapStreamingInfo.dorsafenLicenseServerUrl ?: ""
            sessionManagerSetupUrl = bootstrapStreamingInfo.dorsafenSessionManagerUrl + "/setup"
            sessionManagerTeardownUrl = bootstrapStreamingInfo.dorsafenSessionManagerUrl + "/teardown"
            dorsafenSessionManagerId  = "dorsafen"
        } else {
            licenseServerUrl = bootstrapStreamingInfo.drmTodayLicenseUrl ?: ""
        }

        // Each optional bootstrap field falls back to an empty string, so the callback always
        // receives non-null values.
        val drmLicenseManger = bootstrapStreamingInfo.drmTodayMerchant ?: ""
        val userSa = bootstrapStreamingInfo.userSA ?: ""
        val dorsafenLicenseServerRenewUrl = bootstrapStreamingInfo.dorsafenLicenseServerRenewUrl ?: ""

        // Arguments are positional, so their order must match the callback constructor; the field
        // is overwritten on every call, leaving licenseRequest tied to the most recent manager.
        drmCallback = HttpMediaDrmCallback(licenseServerUrl, dataSourceFactory, drmLicenseManger,
                assetId, variantId, userSa, sessionId, dorsafenLicenseServerRenewUrl, tenantId,
                clmToken, dorsafenSessionManagerId, sessionManagerSetupUrl, sessionManagerTeardownUrl,
                sessionControlActive, dorsafenRenewalErrorListener)

        var drmSessionManager: DefaultDrmSessionManager

        // Forcing L3 needs an app-owned MediaDrm so its securityLevel property can be set before
        // any session opens.
        if (forceWidevineL3) {
            // The previous instance is released first so only one app-managed MediaDrm is held at
            // a time.
            mediaDrm?.release()
            mediaDrm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID)
            mediaDrm!!.setPropertyString(
                "securityLevel",
                "L3"
            )
            // Multi-session is turned off, so one DRM session serves both audio and video keys.
            drmSessionManager = DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(
                C.WIDEVINE_UUID,
                com.google.android.exoplayer2.drm.ExoMediaDrm.AppManagedProvider(mediaDrm!!))
                .setMultiSession(false)
                .build(drmCallback!!)
        } else {
            // The default provider creates and manages the framework MediaDrm itself, leaving the
            // device's own security level.
            drmSessionManager = DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(
                    C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER
                ).build(drmCallback!!)
        }

        return drmSessionManager
    }

    // Only DASH and HLS are accepted; every failure leaves this method as UnsupportedDrmException,
    // with reason 1 for an unsupported type and 2 for any other error.
    @Throws(UnsupportedDrmException::class)
    fun buildMediaSource(
            uri: Uri,
            sessionId: String,
            overrideExtension: String,
            bootstrapStreamingInfo: BootstrapStreamingInfo,
            dataSourceFactory: DefaultDataSourceFactory = buildDataSourceFactory(),
            tenantId: String = "",
            clmToken: String = "",
            licenseProviderType: LicenseProviderType,
            sessionControlActive: Boolean,
            dorsafenRenewalErrorListener: NagraRenewalErrorListener
    ): MediaSource {
        try {

            // Example: overrideExtension "mpd" infers from ".mpd" and gives TYPE_DASH, "m3u8"
            // gives TYPE_HLS, and an empty value infers from the URI itself.
            var type = if (TextUtils.isEmpty(overrideExtension)) {
                Util.inferContentType(uri)
            } else {
                Util.inferContentType(".$overrideExtension")
            }

            return when (type) {
                // With an empty stream-key list the filtering parser leaves the parsed manifest
                // whole.
                C.TYPE_DASH -> //DRM
                    DashMediaSource.Factory(dataSourceFactory)
                            .setManifestParser(
                                    FilteringManifestParser(
                                            DashManifestParser(),
                                            Collections.emptyList()
                                    )
                            )
                            .setDrmSessionManagerProvider {
                                // The lambda runs each time the factory needs a session manager,
                                // so every call builds a new manager and a new licence callback.
                                buildDrmSessionManager(
                                    bootstrapStreamingInfo = bootstrapStreamingInfo,
                                    sessionId = sessionId,
                                    tenantId = tenantId,
                                    clmToken = clmToken,
                                    forceWidevineL3 = isWidevineL3Forced,
                                    licenseProviderType = licenseProviderType,
                                    sessionControlActive = sessionControlActive,
                                    dorsafenRenewalErrorListener = dorsafenRenewalErrorListener)
                            }
                            .createMediaSource(
                                    MediaItem.fromUri(uri)
                            )
                // HLS uses the same DRM setup as DASH but keeps the default playlist parser.
                C.TYPE_HLS -> //DRM
                    HlsMediaSource.Factory(dataSourceFactory)
                            .setDrmSessionManagerProvider {
                                buildDrmSessionManager(
                                    bootstrapStreamingInfo = bootstrapStreamingInfo,
                                    sessionId = sessionId,
                                    tenantId = tenantId,
                                    clmToken = clmToken,
                                    forceWidevineL3 = isWidevineL3Forced,
                                    licenseProviderType = licenseProviderType,
                                    sessionControlActive = sessionControlActive,
                                    dorsafenRenewalErrorListener = dorsafenRenewalErrorListener
                                    )
                            }
                            .createMediaSource(
                                    MediaItem.fromUri(uri)
                            )
                else -> {
                    // Any other content type, including progressive files, is rejected; the catch
                    // below rethrows it with the same reason code.
                    throw UnsupportedDrmException(1, Exception("UnsupportedDrmException"))
                }
            }

        } catch (unsupportedDrmException: UnsupportedDrmException) {
            // Rethrown with a fresh instance, so the original cause is not kept.
            throw UnsupportedDrmException(1, Exception("UnsupportedDrmException"))
        } catch (e: Exception) {
            // Every other exception, such as one from manifest setup, is mapped to reason 2 and
            // its cause is dropped.
            throw UnsupportedDrmException(2, Exception("UnsupportedDrmException"))
        }
    }

    // Default factory for buildMediaSource and the upstream of the cache factory; it handles file,
    // asset and HTTP URIs with this user agent.
    private fun buildDataSourceFactory(): DefaultDataSourceFactory {
        return DefaultDataSourceFactory(context, Util.getUserAgent(context, "AndroidNOSTV"))
    }

    // Overload by parameter list: a progressive source with no DRM and its own user agent string.
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            context,
            "exoplayer-codelab"
        )

        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private val CACHE_SIZE: Long = 67108864 // 1024 * 1024 * 64
    var cacheInstance: Cache? = null
    // Kept only when L3 is forced, so buildDrmSessionManager can release it before making the next
    // one.
    private var mediaDrm: FrameworkMediaDrm? = null

    // Null when initPlayerWithExtras has not run or no tracks have been mapped yet; both cases
    // return false.
    fun hasContent(): Boolean {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
        return mappedTrackInfo != null && hasContent(mappedTrackInfo)
    }

    private fun hasContent(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo): Boolean {
        // Stops at the first renderer that qualifies, so one playable video, audio or text
        // renderer is enough.
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (showTabForRenderer(mappedTrackInfo, rendererIndex)) {
                return true
            }
        }
        return false
    }

    // A renderer counts only if it has at least one track group and its type passes
    // isSupportedTrackType.
    private fun showTabForRenderer(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int): Boolean {
        val trackGroupArray  = mappedTrackInfo.getTrackGroups(rendererIndex)

        if (trackGroupArray.length == 0) {
            return false
        }

        return isSupportedTrackType(mappedTrackInfo.getRendererType(rendererIndex))
    }

    // Synchronized because SimpleCache locks its folder and a second instance on the same folder
    // throws; the lazy single instance avoids that.
    @Synchronized
    fun getExoCacheInstance(): Cache {
        if (cacheInstance == null) {
            cacheInstance = SimpleCache(File(context.getCacheDir(), "nostv"), LeastRecentlyUsedCacheEvictor(
                CACHE_SIZE), StandaloneDatabaseProvider(context)) as SimpleCache?
        }
        return cacheInstance!!
    }

    // Removes the folder and its index from the database provider; cacheInstance is left as it is.
    fun deleteCache() {
        SimpleCache.delete(File(context.getCacheDir(), "nostv"), StandaloneDatabaseProvider(context)
        )
    }

    // Reads go through the shared cache and fill it from buildDataSourceFactory; on a cache read
    // error the flag makes the read bypass the cache and go straight upstream.
    fun buildCacheDataSourceFactoryCustom(): CacheDataSource.Factory? {
        val cache = getExoCacheInstance()
        return if (cache != null) {
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(buildDataSourceFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(null)
        }
        else {
            null
        }
    }

    // Example: video, audio and text renderers return true; metadata or camera-motion renderers
    // return false and never make hasContent true.
    private fun isSupportedTrackType(trackType: Int): Boolean {
        return when (trackType) {
            C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT -> true
            else -> false
        }
    }
}
