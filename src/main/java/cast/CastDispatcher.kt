/*
 * Bundles many unrelated callback interfaces into one class that keeps an untyped target and an
 * integer kind, and picks behaviour inside each method from one or both. The secondary
 * constructors fix known pairs, such as a controller with 23 or Resources with 13. Most methods
 * cast target to the type their branch expects, so a mismatched pair fails with ClassCastException
 * at call time. Beyond forwarding, the class decodes base64 image data URLs, fills a
 * MediaQueueData from JSON, copies a stream into a file through a pooled buffer and drives seeking
 * from a CastSeekBar.
 */
package cast

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.widget.y3_2
import androidx.profileinstaller.ProfileInstallReceiver
import cast.parcel.m_2
import cast.parcel.w_2
import com.bumptech.glide.manager.o_2
import com.bumptech.glide.manager.v_2
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueContainerMetadata
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.cast.c0_2
import com.google.android.gms.internal.cast.j0_2
import cast.e_2
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import p3.a0_2
import p3.r_2
import p3.t_2
import t3.x_2
import y7.n_2
import y7.p_2
import y7.q_2

/**
 * No constructor or method checks target against kind; each method relies on the constructor
 * having paired them consistently.
 */
class CastDispatcher(
    var target: Any?,
    val kind: Int,
) : e_2, h4.a_2, t3.e_2, n3.a_2, z3.a_2, o_2, m_2, h8.m_2, i8.d_2, i8.b_2 {

    constructor(controller: a8.b_2) : this(controller, 23)

    constructor() : this(x_2(), 11)

    constructor(group: ViewGroup) : this(group.overlay, 2)

    constructor(resources: Resources) : this(resources, 13)

    /**
     * Kinds 19 and 20 get a fresh empty metadata object, and kind 20 is what fillQueueData needs;
     * any other kind leaves target null.
     */
    constructor(kind: Int) : this(
        when (kind) {
            19 -> MediaQueueContainerMetadata()
            20 -> MediaQueueData()
            else -> null
        },
        kind
    )

    companion object {
        @JvmStatic
        fun decodeDataUrl(url: String): ByteArrayInputStream {
            if (!url.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            // indexOf finds the first comma, so any later commas stay inside base64Data.
            val commaIndex = url.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            val header = url.substring(0, commaIndex)
            if (!header.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            val base64Data = url.substring(commaIndex + 1)
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)

            return ByteArrayInputStream(decodedBytes)
        }
    }

    /**
     * When result.b is 0, the client calls its own c with its p(); any other value goes to the
     * client's q callbacks, and nothing happens if q is null.
     */
    override fun a(result: ConnectionResult) {
        if (result.b == 0) {
            val client = target as i8.e_2
            client.c(null, client.p())
            return
        }
        val callbacks = (target as i8.e_2).q
        callbacks?.j(result)
    }

    /**
     * Kind 24 sets a result built from the status code and logs, rather than rethrows, the
     * IllegalStateException raised when a result is already set. Other kinds react only to a
     * nonzero status, by failing target's x with an IOException; a zero status is ignored.
     */
    override fun b(statusCode: Int, requestId: Long, data: c8.k_2?) {
        when (kind) {
            24 -> {
                try {
                    (target as p_2).setResult(q_2(Status(statusCode, null)))
                } catch (e: IllegalStateException) {
                    y7.h_2.l.c(e, "Result already set when calling onRequestCompleted")
                }
            }
            else -> {
                if (statusCode != 0) {
                    (target as c8.l_2).x.a(IOException("storing session is timeout"))
                }
            }
        }
    }

    /**
     * Kind 24 sets a result built from status 2103, with the same guard against a second result;
     * other kinds call b(null) on target's x.
     */
    override fun c(requestId: Long) {
        when (kind) {
            24 -> {
                try {
                    val pendingResult = target as p_2
                    val status = Status(2103, null)
                    pendingResult.setResult(n_2(status, 1))
                } catch (e: IllegalStateException) {
                    y7.h_2.l.c(e, "Result already set when calling onRequestReplaced")
                }
            }
            else -> (target as c8.l_2).x.b(null)
        }
    }

    /**
     * Kinds 4 and 5 build a new object from the fields of the holder in target; every other kind
     * returns a new r3.i_2 over a fresh SHA-256 digest.
     */
    override fun e(): Any {
        when (kind) {
            4 -> {
                val holder = target as t0.c_2
                return com.bumptech.glide.load.engine.b_2(holder.b as f8.g_2, holder.c as a1.d_2)
            }
            5 -> {
                val pools = target as y3_2
                return com.bumptech.glide.load.engine.d_2(
                    pools.a as s3.d_2,
                    pools.b as s3.d_2,
                    pools.c as s3.d_2,
                    pools.d as s3.d_2,
                    pools.e as r_2,
                    pools.f_3 as t_2,
                    pools.g as a1.d_2
                )
            }
            else -> {
                // Every Java platform must provide SHA-256, so the checked
                // NoSuchAlgorithmException is only rethrown unchecked.
                try {
                    return r3.i_2(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Kind 26 makes two calls on the client's service: code 18 with options.j written into its
     * parcel, then code 17 with the parcel from j() alone. After both calls it calls b(null) on
     * the source.
     */
    override fun f(client: i8.g_2, result: Any?) {
        when (kind) {
            26 -> {
                val options = target as w7.l_2
                val castClient: i8.e_2 = client as w_2
                val source = result as d9.h_2
                val service: s8.a_2 = castClient.q() as c8.e_2
                val launchOptions = options.j
                val parcel = service.j()
                c0_2.d(parcel, launchOptions)
                service.i0(18, parcel)
                val service1: s8.a_2 = castClient.q() as c8.e_2
                service1.i0(17, service1.j())
                source.b(null)
            }
            else -> {
                val telemetry = target as TelemetryData?
                val telemetryClient: i8.e_2 = client as j8.c_2
                val source = result as d9.h_2
                val service: s8.a_2 = telemetryClient.q() as j8.a_2
                // The parcel holds the interface token, then 0 for null telemetry or 1 followed by
                // its fields, the usual nullable Parcelable layout that lets the receiver tell the
                // two cases apart.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.e)
                s8.b_2.a
                if (telemetry == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    telemetry.writeToParcel(parcel, 0)
                }
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact does not wait for a reply and
                    // none is passed; finally recycles the parcel even if transact throws.
                    service.d.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // This line is reached only when transact returns normally; an exception skips it.
                source.b(null)
            }
        }
    }

    /**
     * Null input gives null; otherwise the resource is wrapped together with target's Resources.
     */
    override fun j(resource: a0_2?, options: n3.l_2?): a0_2? {
        val resources = target as Resources
        return if (resource == null) null else w3.d_2(resources, resource)
    }

    /**
     * Code and data go to g5.b_2.b first, and only then does code become the receiver's result
     * code.
     */
    override fun k(code: Int, data: Any?) {
        g5.b_2.b.k(code, data)
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * With enabled false nothing happens. With true, controller.e.h() runs once before each
     * listener's f(), so an empty set never calls e.h().
     */
    fun notifyListeners(enabled: Boolean) {
        val controller = target as a8.b_2
        if (enabled) {
            for (listener in controller.d as HashSet<j0_2>) {
                controller.e.h()
                listener.f()
            }
        }
    }

    /**
     * Every field is reset first, so a null argument leaves the queue fully cleared and no value
     * from an earlier call survives; keys missing from the JSON keep these defaults.
     */
    fun fillQueueData(mediaQueueData: JSONObject?) {
        val r = target as MediaQueueData
        r.a = null
        r.b = null
        r.c = 0
        r.d = null
        r.e = null
        r.f = 0
        r.s = null // Default List<MediaQueueItem>
        r.v = 0
        r.G = -1
        r.H = false

        if (mediaQueueData != null) {
            r.a = c8.a_2.b("id", mediaQueueData)
            r.b = c8.a_2.b("entity", mediaQueueData)

            // For example, "PODCAST_SERIES" gives 5, while a missing or unknown queueType keeps
            // the 0 just assigned.
            r.c =
                when (mediaQueueData.optString("queueType")) {
                    "ALBUM" -> 1
                    "PLAYLIST" -> 2
                    "AUDIOBOOK" -> 3
                    "RADIO_STATION" -> 4
                    "PODCAST_SERIES" -> 5
                    "TV_SERIES" -> 6
                    "VIDEO_PLAYLIST" -> 7
                    "LIVE_TV" -> 8
                    "MOVIE" -> 9
                    else -> r.c // default si aucune correspondance
                }

            r.d = c8.a_2.b("name", mediaQueueData)

            // containerJson is null when the key is absent or does not hold an object, and then
            // r.e stays null.
            val containerJson =
                if (mediaQueueData.has("containerMetadata")) mediaQueueData.optJSONObject("containerMetadata") else null

            val queueContainerMetadata: MediaQueueContainerMetadata? =
                containerJson?.let {
                    MediaQueueContainerMetadata().apply {
                        a = 0
                        b = null
                        c = null
                        d = null
                        e = 0.0

                        // An unknown container type leaves a at 0, the same as GENERIC_CONTAINER.
                        when (it.optString("containerType", "")) {
                            "GENERIC_CONTAINER" -> a = 0
                            "AUDIOBOOK_CONTAINER" -> a = 1
                        }

                        b = c8.a_2.b("title", it)

                        // c is set only when sections holds an array; entries that are not objects
                        // are skipped, and each object is passed to s on a new MediaMetadata.
                        it.optJSONArray("sections")?.let { sectionsArray ->
                            val sections: MutableList<MediaMetadata> = mutableListOf()
                            c = sections
                            for (index in 0 until sectionsArray.length()) {
                                sectionsArray.optJSONObject(index)?.let { sectionObject ->
                                    MediaMetadata()
                                        .apply {
                                            s(sectionObject)
                                        }
                                        .also { sectionMediaMetadata ->
                                            sections.add(sectionMediaMetadata)
                                        }
                                }
                            }
                        }

                        it.optJSONArray("containerImages")?.let { imagesArray ->
                            val images: MutableList<WebImage> = mutableListOf()
                            d = images
                            d8.a_2.a
                            // An entry that is not an object makes getJSONObject throw, which ends
                            // the loop but keeps the images read so far; an entry that WebImage
                            // rejects is only skipped.
                            try {
                                images.clear()
                                for (index in 0 until imagesArray.length()) {
                                    val jsonObject = imagesArray.getJSONObject(index)
                                    try {
                                        images.add(WebImage(jsonObject))
                                    } catch (e: IllegalArgumentException) {
                                        // Ignore
                                    }
                                }
                            } catch (e: JSONException) {
                                // Ignore
                            }

                        }

                        // A missing or non-numeric containerDuration keeps the 0.0 set above.
                        e = it.optDouble("containerDuration", e)
                    }

                }
            queueContainerMetadata?.let { r.e = MediaQueueContainerMetadata(it) }

            // A null from k_2.i leaves r.f at 0.
            val repeatMode = kotlin.jvm.internal.k_2.i(mediaQueueData.optString("repeatMode"))
            r.f = repeatMode ?: r.f

            // Entries that are not objects, or whose MediaQueueItem constructor throws
            // JSONException, are dropped, so r.s can be shorter than the array.
            mediaQueueData.optJSONArray("items")?.let { itemsArray ->
                val queueItems: MutableList<MediaQueueItem> = mutableListOf()
                r.s = queueItems
                for (index in 0 until itemsArray.length()) {
                    itemsArray.optJSONObject(index)
                        ?.let { itemObject ->
                            try {
                                queueItems.add(MediaQueueItem(itemObject))
                            } catch (e: JSONException) {
                                // Ignore
                            }
                        }
                }
            }

            r.v = mediaQueueData.optInt("startIndex", r.v)

            // startTime is read only when present; it then passes through c8.a_2.c, and the
            // fallback -1 applies only when the value is not numeric.
            if (mediaQueueData.has("startTime")) {
                r.G =
                    c8.a_2.c(
                        mediaQueueData.optDouble("startTime", r.G.toDouble())
                    )
            }

            // Without a default, optBoolean yields false when shuffle is missing.
            r.H = mediaQueueData.optBoolean("shuffle")
        }
    }

    /**
     * Copies the stream into file through a 64 KiB (65536-byte) buffer taken from target's pool,
     * and finally returns the buffer whatever the outcome. The result is true only when every read
     * and write and the first close succeed; an IOException yields false and is logged when debug
     * logging is on.
     */
    override fun n(data: Any?, file: File, options: n3.l_2?): Boolean {
        val stream = data as InputStream
        val buffer = (target as q3.h_2).d(65536, ByteArray::class.java) as ByteArray
        var success = false
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                out.write(buffer, 0, read)
            }
            // Closing here lets a failed flush count as failure; the close in finally then handles
            // the error path or a second close, and swallows its IOException.
            out.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }
            (target as q3.h_2).h(buffer)
        }
        return success
    }

    /**
     * Marks every listener with b = true and calls its f() before seeking, and seeks only when the
     * client exists and client.h() is true. The target position is seekHelper.h() plus the bar's
     * progress, e.g. 5000 + 12000 = 17000; the flag also needs both client.j() and
     * seekHelper.u(position).
     */
    fun seekTo(seekBar: CastSeekBar) {
        val castSeekBar = target as a8.b_2
        val progress = seekBar.getProgress()
        for (listener in castSeekBar.d as HashSet<j0_2>) {
            listener.b = true
            listener.f()
        }
        val client = castSeekBar.t()
        if (client != null && client.h()) {
            val seekHelper = castSeekBar.e
            val position = seekHelper.h() + progress
            val seekFlag = client.j() && seekHelper.u(position)
            client.s(w7.f_2(position, 0, seekFlag, null))
        }
    }

    /**
     * Kinds 14 and 15 append the fragment held in target, which may be null; other kinds use the
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.l_2?) + "}"
            15 -> super.toString() + "{fragment=" + (target as v_2?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Forwards the reason unchanged to the h8.e_2 target.
     */
    override fun d(reason: Int) {
        (target as h8.e_2).d(reason)
    }

    /**
     * Does not use target, only g5.b_2.b.
     */
    override fun g() {
        g5.b_2.b.g()
    }

    /**
     * The bundle is ignored; only D() is called on target.
     */
    override fun h(bundle: Bundle?) {
        (target as h8.e_2).D()
    }
}
