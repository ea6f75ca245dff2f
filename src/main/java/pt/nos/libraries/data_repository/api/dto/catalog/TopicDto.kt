/*
 * Carries one topic as Gson reads it from JSON, with its type parsed into the TopicType enum.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.TopicType

/**
 * Birth date and place stay raw strings, and any field may be null.
 */
data class TopicDto(
    @SerializedName("TopicId")
    val topicId: String?,

    @SerializedName("Type")
    val type: TopicType?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("BirthDate")
    val birthDate: String?,

    @SerializedName("BirthPlace")
    val birthPlace: String?
)
