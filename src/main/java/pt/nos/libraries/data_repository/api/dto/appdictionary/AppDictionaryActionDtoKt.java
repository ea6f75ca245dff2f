/*
 * Turns a list of dictionary action DTOs into AppDictionaryAction entities, copying each action's
 * type and text one to one and keeping the input order.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction;

import kotlin.collections.CollectionsKt;

public final class AppDictionaryActionDtoKt {
    public static final List<AppDictionaryAction> toAppDictionaryActionEntity(List<AppDictionaryActionDto> appDictionaryActionDto) {
        Intrinsics.checkNotNullParameter(appDictionaryActionDto, "<this>");

        // The input is a List, so collectionSizeOrDefault returns its size and the result is
        // presized to match; an empty input gives an empty list.
        List<AppDictionaryAction> collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(appDictionaryActionDto, 10));

        for (AppDictionaryActionDto item : appDictionaryActionDto) {
            // Every entity gets id 0L; no id from the DTO is carried over.
            collection.add(new AppDictionaryAction(0L, item.getType(), item.getText()));
        }

        return collection;
    }
}
