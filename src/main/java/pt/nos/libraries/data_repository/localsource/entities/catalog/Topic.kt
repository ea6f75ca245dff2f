/*
 * A Room entity in the "topic" table, holding a typed topic with name, description and birth
 * details; an _id left at zero is generated on insert.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.TopicType

@Entity(tableName = "topic")
data class Topic(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val topicId: String?,
    val type: TopicType?,
    val name: String?,
    val description: String?,
    val birthDate: String?,
    val birthPlace: String?,
) : Serializable
