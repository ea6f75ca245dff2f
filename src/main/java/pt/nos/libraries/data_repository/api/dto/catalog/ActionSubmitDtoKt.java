/*
 * Builds an ActionSubmit entity with id 0L from its DTO, keeping the path and converting the
 * parameter list through ActionSubmitParametersDtoKt.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit;

public final class ActionSubmitDtoKt {
    public static final ActionSubmit toActionSubmitEntity(ActionSubmitDto actionDto) {
        Intrinsics.checkNotNullParameter(actionDto, "<this>");

        // A null parameter list stays null rather than becoming an empty list.
        ActionSubmit actionSubmit = new ActionSubmit(
                0L,
                actionDto.getPath(),
                actionDto.getParameters() != null ? ActionSubmitParametersDtoKt.toActionSubmitParametersEntity(actionDto.getParameters()) : null
        );

        return actionSubmit;
    }
}
