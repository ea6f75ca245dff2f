/*
 * Turns the what's-new parts (icon, poster, release notes, slideshow notes and tag) into JSON
 * strings and back, for single objects and, for the two note types, for lists as well. All
 * conversions share one lazily created Gson set up with adapters for Uri and ImageAssetType and
 * with lenient parsing, so a value is read back with the same adapters that wrote it. Every
 * function maps null to null, and none carries @TypeConverter.
 */
package pt.nos.libraries.data_repository.localsource.converters

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.UriAdapter
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewIcon
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewTag
import pt.nos.libraries.data_repository.type_adapters.ImageAssetTypeTypeAdapter

object WhatsNewConverters {

    /**
     * setLenient makes the reader accept JSON that strict parsing rejects, such as unquoted names
     * or single-quoted strings. This matters for stored text that this Gson did not produce.
     */
    private val gson: Gson by lazy {
        GsonBuilder().apply {
            registerTypeAdapter(Uri::class.java, UriAdapter.INSTANCE)
            registerTypeAdapter(ImageAssetType::class.java, ImageAssetTypeTypeAdapter.INSTANCE)
            setLenient()
        }.create()
    }

    @JvmStatic
    fun fromWhatsNewIconJson(whatsNewIcon: WhatsNewIcon?): String? = whatsNewIcon
        ?.run { gson.toJson(this) }

    @JvmStatic
    fun fromWhatsNewPosterJson(whatsNewPoster: WhatsNewPoster?): String? = whatsNewPoster
        ?.run { gson.toJson(this) }

    @JvmStatic
    fun fromWhatsNewReleaseNotesJson(whatsNewReleaseNotes: WhatsNewReleaseNotes?): String? = whatsNewReleaseNotes
        ?.run { gson.toJson(this) }
    /**
     * This overload of the single-object version is chosen by the compiler from the argument's
     * static type. A list is written as a JSON array, so it must be read back with
     * toWhatsNewReleaseNotesList, not toWhatsNewReleaseNotes.
     */
    @JvmStatic
    fun fromWhatsNewReleaseNotesJson(whatsNewReleaseNotes: List<WhatsNewReleaseNotes>?): String? = whatsNewReleaseNotes
        ?.run { gson.toJson(this) }

    @JvmStatic
    fun fromWhatsNewSlideshowNotesJson(whatsNewSlideshowNotes: WhatsNewSlideshowNotes?): String? = whatsNewSlideshowNotes
        ?.run { gson.toJson(this) }
    /**
     * The same overload split as the release notes: an array written here is read back by
     * toWhatsNewSlideshowNotesList.
     */
    @JvmStatic
    fun fromWhatsNewSlideshowNotesJson(whatsNewSlideshowNotes: List<WhatsNewSlideshowNotes>?): String? = whatsNewSlideshowNotes
        ?.run { gson.toJson(this) }

    @JvmStatic
    fun fromWhatsNewTagJson(whatsNewTag: WhatsNewTag?): String? = whatsNewTag
        ?.run { gson.toJson(this) }

    /**
     * Each reader passes a TypeToken so Gson knows the target class, or the element type for
     * lists. Without it, a list would come back with untyped elements instead of what's-new
     * objects.
     */
    @JvmStatic
    fun toWhatsNewIcon(json: String?): WhatsNewIcon? = json
        ?.run { gson.fromJson<WhatsNewIcon?>(this, object : TypeToken<WhatsNewIcon?>() {}.type) }

    @JvmStatic
    fun toWhatsNewPoster(json: String?): WhatsNewPoster? = json
        ?.run { gson.fromJson<WhatsNewPoster?>(this, object : TypeToken<WhatsNewPoster?>() {}.type) }

    @JvmStatic
    fun toWhatsNewReleaseNotes(json: String?): WhatsNewReleaseNotes? = json
        ?.run { gson.fromJson<WhatsNewReleaseNotes?>(this, object : TypeToken<WhatsNewReleaseNotes?>() {}.type) }
    @JvmStatic
    fun toWhatsNewReleaseNotesList(json: String?): List<WhatsNewReleaseNotes>? = json
        ?.run { gson.fromJson<List<WhatsNewReleaseNotes>?>(this, object : TypeToken<List<WhatsNewReleaseNotes>?>() {}.type) }

    @JvmStatic
    fun toWhatsNewSlideshowNotes(json: String?): WhatsNewSlideshowNotes? = json
        ?.run { gson.fromJson<WhatsNewSlideshowNotes?>(this, object : TypeToken<WhatsNewSlideshowNotes?>() {}.type) }
    @JvmStatic
    fun toWhatsNewSlideshowNotesList(json: String?): List<WhatsNewSlideshowNotes>? = json
        ?.run { gson.fromJson<List<WhatsNewSlideshowNotes>?>(this, object : TypeToken<List<WhatsNewSlideshowNotes>?>() {}.type) }

    @JvmStatic
    fun toWhatsNewTag(json: String?): WhatsNewTag? = json
        ?.run { gson.fromJson<WhatsNewTag?>(this, object : TypeToken<WhatsNewTag?>() {}.type) }
}
