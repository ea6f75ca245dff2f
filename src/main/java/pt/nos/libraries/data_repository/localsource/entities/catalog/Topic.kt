package pt.nos.libraries.data_repository.localsource.entities.catalog

import java.io.Serializable
import pt.nos.libraries.data_repository.enums.TopicType

data class Topic(
    val _id: Long = 0,
    val topicId: String?,
    val type: TopicType?,
    val name: String?,
    val description: String?,
    val birthDate: String?,
    val birthPlace: String?,
) : Serializable
