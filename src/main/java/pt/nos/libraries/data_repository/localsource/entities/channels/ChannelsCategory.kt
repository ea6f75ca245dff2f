/*
 * Room entity for a channel category, keyed by its string category_id column and holding its name,
 * type, member channel list and display position.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import java.io.Serializable

import pt.nos.libraries.data_repository.enums.ChannelCategoryType

/**
 * The primary key is categoryId, not _id, so rows with the same categoryId collide; Room can store
 * the channels list only through a type converter.
 */
@Entity(tableName = "channels_category")
data class ChannelsCategory(
    val _id: Long = 0,
    @PrimaryKey @ColumnInfo(name = "category_id") val categoryId: String,
    val name: String?,
    var channels: List<String>?,
    val appContext: String? = null,
    val type: ChannelCategoryType?,
    val position: Int? = 0
): Serializable {}
