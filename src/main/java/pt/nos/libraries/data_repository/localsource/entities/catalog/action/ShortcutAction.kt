package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only _id has a default (0); every other field must be passed explicitly.
 */
@Entity(tableName = "shortcut_action")
data class ShortcutAction  (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val action: String?,
    val name: String?,
    val isMoreAction: Boolean,
    val isHeroAction: Boolean,
    val isTrailerAction: Boolean,
    val drawableId: Int?
)
