/*
 * Turns message component DTOs into AppDictionaryMessageComponent entities, copying each
 * component's text and font in input order.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent;

import kotlin.collections.CollectionsKt;

public final class AppDictionaryMessageComponentDtoKt {
    public static final List<AppDictionaryMessageComponent> toAppDictionaryMessageComponentEntity(List<AppDictionaryMessageComponentDto> appDictionaryMessageComponentDto) {
        Intrinsics.checkNotNullParameter(appDictionaryMessageComponentDto, "<this>");

        // The list is presized to the input's size, since a List always counts as a Collection for
        // collectionSizeOrDefault.
        List<AppDictionaryMessageComponent> collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(appDictionaryMessageComponentDto, 10));

        for (AppDictionaryMessageComponentDto item : appDictionaryMessageComponentDto) {
            // Each entity gets id 0L, and text and font pass through unchanged, nulls included.
            collection.add(new AppDictionaryMessageComponent(0L, item.getText(), item.getFont()));
        }

        return collection;
    }
}
