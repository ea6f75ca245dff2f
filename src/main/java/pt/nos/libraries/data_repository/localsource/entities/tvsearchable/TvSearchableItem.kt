/*
 * Room entity holding one searchable item, with nullable keyword, text, image, year, duration and
 * sort-order columns.
 */
package pt.nos.libraries.data_repository.localsource.entities.tvsearchable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tv_searchable_item")
data class TvSearchableItem(
    @PrimaryKey var _id: Int,
    var searchKeyword: String?,
    var columnIntentDataId: String?,
    var columnText1: String?,
    var columnText2: String?,
    var columnResultCardImage: String?,
    var columnProductionYear: Int?,
    var columnDuration: Long?,
    var sortOrder: Int?
)
