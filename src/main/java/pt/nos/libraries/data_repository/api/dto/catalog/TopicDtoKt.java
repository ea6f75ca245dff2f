/*
 * Builds a Topic entity with id 0 from a topic DTO, copying its id, type, name, description, birth
 * date and birth place unchanged.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.Topic;

public final class TopicDtoKt {
    public static final Topic toTopicEntity(TopicDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new Topic(0L, dto.getTopicId(), dto.getType(), dto.getName(), dto.getDescription(), dto.getBirthDate(), dto.getBirthPlace());
    }
}
