/*
 * Room entity storing a request's unique name string with a date; the table has no uniqueness rule
 * on the name.
 */
package pt.nos.libraries.data_repository.localsource.entities.ttl

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import java.util.Date

@Entity(tableName = "dynamic_last_requests")
data class DynamicLastRequest(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val _id: Long = 0,
    val requestUniqueName: String,
    val date: Date
)
