/*
 * Builds Google Cast load requests for DASH streams with DRM data and sends them to the session's
 * RemoteMediaClient. castContent takes the stream path and DRM fields out of VideoPathWithDrm and
 * wraps them in a CastItem.MediaItem. buildMediaQueueItem turns that item into a MediaQueueItem,
 * and castContent then loads its MediaInfo with autoplay from the given offset. The same nested
 * receiver JSON from getCustomDataJSON is attached both to the MediaInfo and to the load options.
 * JSonObjectBuilder is a private fluent helper that nests JSONObjects, and its get() steps back up
 * one level.
 */
package pt.nos.libraries.commons_views.cast

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import org.json.JSONException
import org.json.JSONObject
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.cast.elements.CastItem
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm

object CastManager {

    fun castContent(
        castSession: CastSession,
        context: Context,
        videoPathWithDrm: VideoPathWithDrm,
        imageUrl: String?,
        title: String?,
        trailer: Boolean,
        offset: Long,
        isLive: Boolean
    ) {
        val remoteMediaClient = castSession.remoteMediaClient
        val sessionId = videoPathWithDrm.videoPath.sessionId
        // A missing userSA becomes an empty string, while sessionId is passed on even when null.
        val theUserSA = videoPathWithDrm.bootstrapStreamingInfo.userSA ?: ""
        val path = videoPathWithDrm.videoPath.path
        val drmTodayMerchant = videoPathWithDrm.bootstrapStreamingInfo.drmTodayMerchant
        val environment = videoPathWithDrm.bootstrapStreamingInfo.environment
        val drmTodayLicenseUrl = videoPathWithDrm.bootstrapStreamingInfo.drmTodayLicenseUrl
        // If the path, merchant, environment or license URL is null, nothing is cast and the call
        // returns without error.
        if (path != null && drmTodayMerchant != null
            && environment != null
            && drmTodayLicenseUrl != null
        ) {
            // title!! throws NullPointerException for a null title even after the DRM checks pass.
            // Trailers are sent with hasDrm false, the nickname is a fixed literal, and the same
            // imageUrl is used for both the thumbnail and the big image.
            val mQueueItem = buildMediaQueueItem(
                CastItem.MediaItem(
                    path, title!!,
                    mimeType = "application/dash+xml",
                    userId = theUserSA,
                    sessionId = sessionId,
                    merchant = drmTodayMerchant,
                    environment = environment,
                    drmUrl = drmTodayLicenseUrl,
                    hasDrm = !trailer,
                    thumbUrl = imageUrl,
                    bigImageUrl = imageUrl,
                    nickName = "userProfileName",
                ),
                castSession,
                context,
                isLive
            )

            // A null remoteMediaClient skips the load. offset is passed as the start position,
            // which MediaLoadOptions reads in milliseconds.
            mQueueItem.media?.let { media ->
                remoteMediaClient?.load(
                    media,
                    MediaLoadOptions.Builder()
                        .setAutoplay(true)
                        .setPlayPosition(offset)
                        .setPlaybackRate(1.0)
                        .setCustomData(
                            getCustomDataJSON(
                                /* userId = */ theUserSA,
                                /* sessionId = */ sessionId,
                                /* merchant = */ videoPathWithDrm.bootstrapStreamingInfo.drmTodayMerchant,
                                /* environment = */ videoPathWithDrm.bootstrapStreamingInfo.environment,
                                /* hasDrm = */ !trailer,
                                /* streamUrl = */ videoPathWithDrm.videoPath.path,
                                /* mimeType = */ "application/dash+xml"
                            )
                        )
                        .build()
                )
            }
        }
    }

    /**
     * isLive selects STREAM_TYPE_LIVE, and otherwise the stream type is buffered. The metadata is
     * of movie type, with the item's name as its title.
     */
    fun buildMediaQueueItem(
        mediaItem: CastItem.MediaItem,
        castSession: CastSession?,
        context: Context,
        isLive: Boolean
    ): MediaQueueItem {
        val streamType = if (isLive) {
            MediaInfo.STREAM_TYPE_LIVE
        } else {
            MediaInfo.STREAM_TYPE_BUFFERED
        }

        Log.d("CastDebug", "chromecast stream_type: $streamType")
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, mediaItem.name)
        // With a cast device the subtitle is "A transmitir para" plus the device's friendly name,
        // and the studio key holds that name. Without a device only the studio key is set, from a
        // string resource.
        if (castSession != null && castSession.castDevice != null) {
            movieMetadata.putString(
                MediaMetadata.KEY_SUBTITLE,
                "A transmitir para " + castSession.castDevice?.friendlyName
            )
            movieMetadata.putString(
                MediaMetadata.KEY_STUDIO,
                castSession.castDevice?.friendlyName ?: ""
            )
        } else {
            movieMetadata.putString(
                MediaMetadata.KEY_STUDIO,
                context.getString(R.string.chromecast_default_device_name)
            )
        }
        // A null or empty thumbUrl leaves the metadata without any images.
        if (mediaItem.thumbUrl?.isNotEmpty() == true) {
            mediaItem.thumbUrl?.let {
                movieMetadata.addImage(WebImage(Uri.parse(it)))
                movieMetadata.addImage(WebImage(Uri.parse(it)))
            }
        }

        Log.d(
            "etido", "userId: " + mediaItem.userId +
                    "merchant: " + mediaItem.merchant +
                    "environment: " + mediaItem.environment +
                    "hasDrm: " + mediaItem.hasDrm +
                    "uri: " + mediaItem.uri +
                    "mimeType: " + mediaItem.mimeType
        )

        // The item's uri serves both as the content ID and as the streamUrl inside the custom
        // data.
        val mediaInfo = MediaInfo.Builder(mediaItem.uri)
            .setStreamType(streamType)
            .setContentType(mediaItem.mimeType)
            .setCustomData(
                getCustomDataJSON(
                    mediaItem.userId,
                    mediaItem.sessionId,
                    mediaItem.merchant,
                    mediaItem.environment,
                    mediaItem.hasDrm,
                    mediaItem.uri,
                    mediaItem.mimeType
                )
            )
            .setMetadata(movieMetadata)
            .build()

        return MediaQueueItem.Builder(mediaInfo).build()
    }

    /**
     * For example, the chain yields {playerConfiguration:{autoplay:true, source:{url,type},
     * drm:{env:"DRMtoday", customData:{userId,sessionId,merchant}}},
     * drmtoday:{userId,sessionId,merchant,environment}, drm:{}, drmProtected:hasDrm}. Any null
     * string argument is left out of the JSON instead of being written as null.
     */
    fun getCustomDataJSON(
        userId: String?, sessionId: String?,
        merchant: String?, environment: String?,
        hasDrm: Boolean, streamUrl: String?,
        mimeType: String?
    ): JSONObject {
        return JSonObjectBuilder()
            .add("playerConfiguration")
            .put("autoplay", true)
            .add("source")
            .put("url", streamUrl)
            .put("type", mimeType)
            .get()!!
            .add("drm")
            .put("env", "DRMtoday")
            .add("customData")
            .put("userId", userId)
            .put("sessionId", sessionId)
            .put("merchant", merchant)
            .get()!!.get()!!.get()!!
            .add("drmtoday")
            .put("userId", userId)
            .put("sessionId", sessionId)
            .put("merchant", merchant)
            .put("environment", environment)
            .get()!!
            .add("drm")
            .get()!!
            .put("drmProtected", hasDrm)
            .build()
    }

    /**
     * Each add creates a child level, and get walks back to its parent. build returns the object
     * of the level it is called on, so a chain must climb back to the root before calling build.
     */
    private class JSonObjectBuilder {
        /**
         * The reference must stay the same after construction, because add has already inserted
         * this object into the parent.
         */
        var root: JSONObject
        private val parent: JSonObjectBuilder?

        constructor() {
            root = JSONObject()
            parent = null
        }

        constructor(parent: JSonObjectBuilder?) {
            root = JSONObject()
            this.parent = parent
        }

        /**
         * A null key or value skips the put, and any JSONException is swallowed, so the chain
         * always continues.
         */
        fun put(key: String?, value: String?): JSonObjectBuilder {
            if (key != null && value != null) try {
                root.put(key, value)
            } catch (ex: JSONException) {
            }
            return this
        }

        /**
         * Unlike the String and Boolean overloads, this one does not catch JSONException.
         */
        @Throws(JSONException::class)
        fun put(key: String?, value: Long): JSonObjectBuilder {
            if (key != null) root.put(key, value)
            return this
        }

        fun put(key: String?, value: Boolean): JSonObjectBuilder {
            if (key != null) try {
                root.put(key, value)
            } catch (ex: JSONException) {
            }
            return this
        }

        /**
         * The child's object is inserted into this level while still empty. Later puts on the
         * returned builder show up here because the same JSONObject is shared. Reusing a key
         * replaces the earlier child, so the root's second "drm" is a new empty object.
         */
        fun add(key: String): JSonObjectBuilder {
            val builder = JSonObjectBuilder(this)
            try {
                root.put(key, builder.build())
            } catch (ex: JSONException) {
            }
            return builder
        }

        /**
         * The result is null only on the root builder, which is why getCustomDataJSON writes !!
         * after each get.
         */
        fun get(): JSonObjectBuilder? {
            return parent
        }

        fun build(): JSONObject {
            return root
        }
    }

}
