/*
 * Room table row describing one menu entry: content type, theme, url, start-menu and topbar
 * settings, and the skeleton layouts for root and child screens.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.MenuContentType
import pt.nos.libraries.data_repository.enums.SkeletonType

/**
 * Enum-like fields are stored as strings; type defaults to the LOCAL value and both skeletons
 * default to SQUARE_RAILS.
 */
@Entity(tableName = "bootstrap_menu_item")
data class BootstrapMenuItem(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val idName: String?,
    val title: String?,
    val type: String? = MenuContentType.LOCAL.value,
    val theme: String?,
    val url: String?,
    val isStartMenu: Boolean,
    val bookmarks: Boolean?,
    val priceTag: Boolean?,
    val displayTitle: Boolean?,
    val topbarLevel: Int,
    val skeletonChild: String? = SkeletonType.SQUARE_RAILS.value,
    val skeletonRoot: String? = SkeletonType.SQUARE_RAILS.value,
    val highlightFirstRail: Boolean
)
