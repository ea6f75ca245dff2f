/*
 * Turns a list of action property DTOs into ActionProperty entities, copying each name and value
 * pair in input order.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty;

import kotlin.collections.CollectionsKt;

public final class ActionPropertyDtoKt {
    public static final List<ActionProperty> toActionPropertyEntity(List<ActionPropertyDto> actionPropertyDto) {
        Intrinsics.checkNotNullParameter(actionPropertyDto, "<this>");

        // The capacity is the input list's size, and an empty input returns an empty list.
        List<ActionProperty> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionPropertyDto, 10));

        for (ActionPropertyDto item : actionPropertyDto) {
            // Names keep their original case here; only getPropertyValue in ActionDtoKt compares
            // them case-insensitively.
            collection.add(new ActionProperty(0L, item.getName(), item.getValue()));
        }

        return collection;
    }
}
