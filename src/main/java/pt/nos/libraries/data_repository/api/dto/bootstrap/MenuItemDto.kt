package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonName

/**
 * Only title, bookmarks, priceTag, topbarLevel (1) and highlightFirstRail have constructor
 * defaults. Every other field is nullable and may be null.
 */
data class MenuItemDto(
    @JsonName("id")
    val id: String?,

    @JsonName("theme")
    val theme: String?,

    @JsonName("type")
    val type: String?,

    @JsonName("title")
    val title: String = "",

    @JsonName("url")
    val url: String?,

    @JsonName("bookmarks")
    val bookmarks: Boolean = false,

    @JsonName("price.tag") val priceTag: Boolean = false,

    @JsonName("display.title")
    val displayTitle: Boolean?,

    @JsonName("topbar.level")
    val topbarLevel: Int = 1,

    @JsonName("skeleton.root")
    val skeletonRoot: String?,

    @JsonName("skeleton.child")
    val skeletonChild: String?,

    @JsonName("highlight.first.rail")
    val highlightFirstRail: Boolean = false
)
