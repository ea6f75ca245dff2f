/*
 * Room table row holding one image profile for an asset type: two ids, name, format and pixel
 * size, all nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.ImageAssetType

/**
 * An _id of 0 lets Room assign a fresh key on insert.
 */
@Entity(tableName = "bootstrap_mage_profile")
data class BootstrapMageProfile(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val type: ImageAssetType?,
    val profileId: String?,
    val profileIdLarge: String?,
    val name: String?,
    val format: String?,
    val width: Int?,
    val height: Int?
)
