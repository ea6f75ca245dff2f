/*
 * Converts submit parameters into API DTOs, copying each item's name, value and provided-by-user
 * flag. It keeps the input order, so the first "Price" parameter stays first, and toList returns
 * the built list as a Kotlin List.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitParametersDto;

public final class ActionSubmitParametersKt {
    public static final List<ActionSubmitParametersDto> toDto(List<ActionSubmitParameters> parameters) {
        Intrinsics.checkNotNullParameter(parameters, "<this>");
        List<ActionSubmitParametersDto> dtos = new ArrayList<>();
        for (ActionSubmitParameters it : parameters) {
            dtos.add(new ActionSubmitParametersDto(it.getName(), it.getValue(), it.isProvidedByUser()));
        }
        return CollectionsKt.toList(dtos);
    }
}
