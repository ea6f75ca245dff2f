/*
 * Converts catalog action DTOs into Action entities and looks up action property values by name.
 * toActionEntity converts a single action and delegates properties, submit action, links and
 * metadata to their own mappers. It recurses into sub-actions through toActionEntityList, which
 * sends each element back through toActionEntity.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pt.nos.libraries.data_repository.enums.ActionType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.mappers.action.MetadataMapperKt;

import kotlin.collections.CollectionsKt;

public final class ActionDtoKt {
    /**
     * Returns the value of the first property whose name matches case-insensitively under the root
     * locale, or null when there are no properties or none match. For example, the name "Path"
     * matches a property named "PATH", and a later "path" is never reached.
     */
    public static final String getPropertyValue(ActionDto actionDto, String name) {
        Intrinsics.checkNotNullParameter(actionDto, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");

        List<ActionPropertyDto> properties = actionDto.getProperties();

        if (properties != null) {
            for (ActionPropertyDto property : properties) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // When a property's name is null, the comparison is against null, and
                // String.equals returns false for that, so such properties are skipped.
                if (name.toLowerCase(locale).equals(property.getName() != null ? property.getName().toLowerCase(locale) : null)) {
                    return property.getValue();
                }
            }
        }

        return null;
    }

    public static final Action toActionEntity(ActionDto actionDto) {
        Intrinsics.checkNotNullParameter(actionDto, "<this>");

        // The action string is lower-cased with the root locale both for the ActionType lookup and
        // for the raw copy kept in the entity, so "PLAY" and "play" give the same stored text and
        // type.
        Action action = new Action(
                0L,
                actionDto.getAction() != null ? ActionType.Companion.enumFromValue(actionDto.getAction().toLowerCase(Locale.ROOT)) : null,
                actionDto.getAction() != null ? actionDto.getAction().toLowerCase(Locale.ROOT) : null,
                actionDto.getName(),
                actionDto.getDescription(),
                actionDto.getProperties() != null ? ActionPropertyDtoKt.toActionPropertyEntity(actionDto.getProperties()) : null,
                actionDto.getSubmitAction() != null ? ActionSubmitDtoKt.toActionSubmitEntity(actionDto.getSubmitAction()) : null,
                actionDto.getSubActions() != null ? toActionEntityList(actionDto.getSubActions()) : null,
                actionDto.getSubActionLink(),
                actionDto.getLinks() != null ? ActionLinkDtoKt.toActionLinkEntity(actionDto.getLinks()) : null,
                MetadataMapperKt.to(actionDto.getMetadata())
        );

        return action;
    }

    /**
     * Keeps input order and maps each element with toActionEntity, so sub-actions nest to any
     * depth.
     */
    public static final List<Action> toActionEntityList(List<ActionDto> actionDtoList) {
        Intrinsics.checkNotNullParameter(actionDtoList, "<this>");

        List<Action> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionDtoList, 10));

        for (ActionDto item : actionDtoList) {
            collection.add(toActionEntity(item));
        }

        return collection;
    }
}
