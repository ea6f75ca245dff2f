/*
 * Room entity linking a Request value to an entity id and a date, each insert adding a new row.
 */
package pt.nos.libraries.data_repository.localsource.entities.ttl

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import java.util.Date

@Entity(tableName = "last_requests")
data class LastRequest(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val _id: Long = 0,
    val request: Request,
    val entityId: Long,
    val date: Date
)
