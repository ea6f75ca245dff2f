/*
 * Models image asset kinds as a sealed interface of singleton objects, each with a fixed numeric
 * id, plus an Undeclared data class that keeps any id outside the known set. Lookups go through
 * valueOf, which scans the lazily built values set and falls back to wrapping the id in
 * Undeclared, so a non-null id never fails to resolve. The nullable overload and getValue only add
 * a null pass-through on top of that. value returns id unless an implementation overrides it.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable

sealed interface ImageAssetType : Serializable {
    val id: Int

    val value: Int
        get() = id

    companion object {
        /**
         * Linear scan with a fallback: 16 gives CHANNEL_LOGO, while 3 gives Undeclared(3), which
         * equals any other Undeclared(3) because it is a data class.
         */
        fun valueOf(id: Int): ImageAssetType =
            values.firstOrNull { it.id == id }
                ?: Undeclared(id)

        /**
         * Null in, null out; a non-null id goes to the overload above, so it never comes back
         * null.
         */
        fun valueOf(id: Int?): ImageAssetType? =
            id?.let { valueOf(it) }

        fun getValue(id: Int?): ImageAssetType? =
            valueOf(id)

        /**
         * Built once on first access. An object added to the interface but not listed here
         * resolves to Undeclared. Ids must stay unique, or firstOrNull picks whichever comes first
         * in the set.
         */
        val values: Set<ImageAssetType> by lazy {
            setOf(
                EPG_COVER,
                TV_SERIES_AGGREGATOR,
                PERSON_COVER,
                CONTENT_BACKGROUND,
                CHANNEL_LOGO,
                TV_RECORDINGS_SERIES_AGGREGATOR,
                VOD_COVER,
                ReleaseNote,
                AVATAR,
                VOD_CATEGORY_CONTENT_GRID_COVER,
                BROWSE_CATEGORY,
                CATEGORY_PLACEHOLDER,
                CONTENT_GRID_COVER_LANDSCAPE,
                FOOTBALL_ENTITY,
            )
        }

        fun values(): Set<ImageAssetType> = values
    }

    /**
     * Any id that has no declared type.
     */
    data class Undeclared(override val id: Int) : ImageAssetType

    object EPG_COVER : ImageAssetType {
        override val id: Int = 1
    }

    object TV_SERIES_AGGREGATOR : ImageAssetType {
        override val id: Int = 2
    }

    object PERSON_COVER : ImageAssetType {
        override val id: Int = 14
    }

    object CONTENT_BACKGROUND : ImageAssetType {
        override val id: Int = 15
    }

    object CHANNEL_LOGO : ImageAssetType {
        override val id: Int = 16
    }

    object TV_RECORDINGS_SERIES_AGGREGATOR : ImageAssetType {
        override val id: Int = 17
    }

    object VOD_COVER : ImageAssetType {
        override val id: Int = 21
    }

    object ReleaseNote : ImageAssetType {
        override val id: Int = 25
    }

    object AVATAR : ImageAssetType {
        override val id: Int = 26
    }

    object VOD_CATEGORY_CONTENT_GRID_COVER : ImageAssetType {
        override val id: Int = 29
    }

    object BROWSE_CATEGORY : ImageAssetType {
        override val id: Int = 32
    }

    object CATEGORY_PLACEHOLDER : ImageAssetType {
        override val id: Int = 33
    }

    object CONTENT_GRID_COVER_LANDSCAPE : ImageAssetType {
        override val id: Int = 38
    }

    object FOOTBALL_ENTITY : ImageAssetType {
        override val id: Int = 40
    }
}
