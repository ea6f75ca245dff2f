/*
 * Turns submit parameter DTOs into ActionSubmitParameters entities, copying name, value and the
 * provided-by-user flag for each, in input order.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters;

import kotlin.collections.CollectionsKt;

public final class ActionSubmitParametersDtoKt{
    public static final List<ActionSubmitParameters> toActionSubmitParametersEntity(List<ActionSubmitParametersDto> actionSubmitParametersDto) {
        Intrinsics.checkNotNullParameter(actionSubmitParametersDto, "<this>");

        // The input is a List, so the result is presized to exactly its element count.
        List<ActionSubmitParameters> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionSubmitParametersDto, 10));

        for (ActionSubmitParametersDto item : actionSubmitParametersDto) {
            // The third value records whether the user supplies the parameter; it is copied from
            // the DTO unchanged, like name and value.
            collection.add(new ActionSubmitParameters(
                            0L, item.getName(), item.getValue(), item.isProvidedByUser()));
        }

        return collection;
    }
}
