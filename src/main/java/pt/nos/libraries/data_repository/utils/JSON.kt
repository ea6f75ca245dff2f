/*
 * Provides one Gson for the whole process, set up with custom type adapters for threeten Duration
 * and ZonedDateTime and for three enum types. Any serialization through JSON.gson of those exact
 * classes goes through the shared INSTANCE adapters instead of Gson's default reflective handling.
 */
package pt.nos.libraries.data_repository.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType
import pt.nos.libraries.data_repository.type_adapters.DurationTypeAdapter
import pt.nos.libraries.data_repository.type_adapters.ImageAssetTypeTypeAdapter
import pt.nos.libraries.data_repository.type_adapters.MenuItemTypeTypeAdapter
import pt.nos.libraries.data_repository.type_adapters.WatchTogetherActionTypeTypeAdapter
import pt.nos.libraries.data_repository.type_adapters.ZonedDateTimeTypeAdapter

/**
 * Lazy JSON Gson.
 */
object JSON {
    /**
     * by lazy defaults to synchronized mode, so the builder runs on first access at most once even
     * across threads, and every later read returns the same Gson.
     */
    val gson: Gson by lazy {
        // registerTypeAdapter binds each adapter to the exact class given and not to its
        // subclasses. A class left out here falls back to Gson's default handling.
        GsonBuilder()
            .registerTypeAdapter(Duration::class.java, DurationTypeAdapter.INSTANCE)
            .registerTypeAdapter(ImageAssetType::class.java, ImageAssetTypeTypeAdapter.INSTANCE)
            .registerTypeAdapter(MenuItemType::class.java, MenuItemTypeTypeAdapter.INSTANCE)
            .registerTypeAdapter(WatchTogetherActionType::class.java, WatchTogetherActionTypeTypeAdapter.INSTANCE)
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter.INSTANCE)
            .create()
    }
}
