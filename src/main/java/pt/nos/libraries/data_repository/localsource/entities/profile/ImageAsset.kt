/*
 * Room entity for the image_asset table, Java-serializable; leaving _id at 0 makes Room generate
 * the key on insert.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "image_asset")
data class ImageAsset (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val imageId: String?,
    val type: Int?,
    val url: String?,
    val palette: String?
): Serializable
