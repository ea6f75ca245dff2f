package pt.nos.libraries.data_repository.api.dto.catalog

import mc.b_2
import pt.nos.libraries.data_repository.enums.TopicType

/**
 * Every field may be null; birthDate stays an unparsed string for callers to parse.
 */
data class TopicDto(
    @b_2("TopicId")
    val topicId: String?,

    @b_2("Type")
    val type: TopicType?,

    @b_2("Name")
    val name: String?,

    @b_2("Description")
    val description: String?,

    @b_2("BirthDate")
    val birthDate: String?,

    @b_2("BirthPlace")
    val birthPlace: String?
)
