/*
 * Maps each dictionary error DTO to an AppDictionaryError entity. Scalar fields are copied
 * directly, and the nested message components and actions lists go through their own mappers in
 * this package. The result has the same size and order as the input.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;

import kotlin.collections.CollectionsKt;

public final class AppDictionaryErrorDtoKt {
    public static final List<AppDictionaryError> toAppDictionaryErrorEntity(List<AppDictionaryErrorDto> appDictionaryErrorDto) {
        Intrinsics.checkNotNullParameter(appDictionaryErrorDto, "<this>");

        // The input is a List, so the capacity equals its size.
        List<AppDictionaryError> collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(appDictionaryErrorDto, 10));

        for (AppDictionaryErrorDto item : appDictionaryErrorDto) {
            // Arguments are positional: server code, code, title, components, message, actions,
            // help page URL, QR code URL. A null components or actions list stays null instead of
            // becoming empty.
            AppDictionaryError appDictionaryError = new AppDictionaryError(
                    0L,
                    item.getServerCode(),
                    item.getCode(),
                    item.getTitle(),
                    item.getMessageComponents() != null ? AppDictionaryMessageComponentDtoKt.toAppDictionaryMessageComponentEntity(item.getMessageComponents()) : null,
                    item.getMessage(),
                    item.getActions() != null ? AppDictionaryActionDtoKt.toAppDictionaryActionEntity(item.getActions()) : null,
                    item.getHelpPageUrl(),
                    item.getQrCodeUrl()
            );
            collection.add(appDictionaryError);
        }

        return collection;
    }
}
