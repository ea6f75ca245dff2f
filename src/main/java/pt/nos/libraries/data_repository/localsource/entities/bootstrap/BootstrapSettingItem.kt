/*
 * Room entity for a settings item with a title, theme and id type, which may nest further items of
 * the same type.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.BootstrapSettingItemIdType

/**
 * Nested sub-items sit in this row's own column rather than as separate rows, so Room can store
 * them only through a type converter; idType is the only non-null field besides the key.
 */
@Entity(tableName = "bootstrap_setting_item")
data class BootstrapSettingItem (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val id: String?,
    val title: String?,
    val theme: String?,
    val subItemList: List<BootstrapSettingItem>?,
    val idType: BootstrapSettingItemIdType
)
