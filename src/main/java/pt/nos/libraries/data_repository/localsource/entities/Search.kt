package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Only keyword and criteria are required; every other field may be null.
 */
@Entity(tableName = "search")
data class Search (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val keyword: String,
    val criteria: String,
    val content: String?,
    val totalResults: Int?,
    val criteriaMatch: List<String>?,
    val results: List<NodeItem>?
)
