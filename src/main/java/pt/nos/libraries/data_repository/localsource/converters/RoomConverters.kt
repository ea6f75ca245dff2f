/*
 * Converts between stored column values and Kotlin types. Request enums map by tag, string lists
 * and mage profile lists go through JSON via one lazily built Gson that carries the ImageAssetType
 * adapter, and dates map to epoch milliseconds. Only the two date functions carry @TypeConverter;
 * the rest are plain static helpers.
 */
package pt.nos.libraries.data_repository.localsource.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request
import pt.nos.libraries.data_repository.type_adapters.ImageAssetTypeTypeAdapter
import java.util.Date

object RoomConverters {

    private val gson: Gson by lazy {
        GsonBuilder().apply {
            registerTypeAdapter(ImageAssetType::class.java, ImageAssetTypeTypeAdapter.INSTANCE)
        }.create()
    }

    /**
     * values() builds a new array on each call, so it is created once here and reused by every
     * toRequest lookup.
     */
    private val requestValues by lazy { Request.values() }

    /**
     * Linear search by tag: an unknown tag returns null, and if two constants share a tag the
     * first in declaration order wins.
     */
    @JvmStatic
    fun toRequest(value: String) = requestValues.find { it.tag == value }

    @JvmStatic
    fun fromRequest(value: Request): String? = value.tag

    @JvmStatic
    fun fromStringsJson(strings: List<String>?): String? = strings?.run { gson.toJson(this) }

    @JvmStatic
    fun toStringsList(json: String?): List<String>? = json?.run {
        // The anonymous TypeToken keeps the generic element type, so Gson builds a List<String>
        // rather than a list of untyped elements.
        val type = object : TypeToken<List<String>>() {}.type
        gson.fromJson(this, type)
    }

    /**
     * Dates are stored as milliseconds since the epoch; for example, 1000 maps to one second after
     * it. Null passes through unchanged in both directions.
     */
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.run { Date(this) }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.run { this.time }

    @JvmStatic
    fun toBootstrapMageProfilesList(json: String?): List<BootstrapMageProfile>? = json?.run {
        val type = object : TypeToken<List<BootstrapMageProfile>>() {}.type
        gson.fromJson<List<BootstrapMageProfile>>(this, type)
    }

    @JvmStatic
    fun fromBootstrapMageProfilesJson(bootstrapMageProfiles: List<BootstrapMageProfile>?): String? = bootstrapMageProfiles
        ?.run { gson.toJson(this) }
}
