/*
 * Describes one menu entry from bootstrap JSON: its identity, theme, type and URL, plus display
 * flags, a top-bar level and skeleton identifiers.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Title, bookmarks, priceTag, topbarLevel and highlightFirstRail declare Kotlin defaults of an
 * empty string, false and 1; every other property is nullable.
 */
data class MenuItemDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("theme")
    val theme: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("url")
    val url: String?,

    @SerializedName("bookmarks")
    val bookmarks: Boolean = false,

    @SerializedName("price.tag") val priceTag: Boolean = false,

    @SerializedName("display.title")
    val displayTitle: Boolean?,

    @SerializedName("topbar.level")
    val topbarLevel: Int = 1,

    @SerializedName("skeleton.root")
    val skeletonRoot: String?,

    @SerializedName("skeleton.child")
    val skeletonChild: String?,

    @SerializedName("highlight.first.rail")
    val highlightFirstRail: Boolean = false
)
