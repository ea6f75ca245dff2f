/*
 * Builds an AppDictionary entity with id 0L from its DTO and converts the error messages through
 * AppDictionaryErrorDtoKt.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary;

public final class AppDictionaryDtoKt {
    public static final AppDictionary toAppDictionaryEntity(AppDictionaryDto appDictionaryDto) {
        Intrinsics.checkNotNullParameter(appDictionaryDto, "<this>");

        List<AppDictionaryErrorDto> errorMessages = appDictionaryDto.getErrorMessages();
        // A null error list stays null, while an empty list maps to an empty list, so the entity
        // keeps those two cases apart.
        AppDictionary appDictionary = new AppDictionary(
                0L,
                errorMessages != null ? AppDictionaryErrorDtoKt.toAppDictionaryErrorEntity(errorMessages) : null
        );

        return appDictionary;
    }
}
