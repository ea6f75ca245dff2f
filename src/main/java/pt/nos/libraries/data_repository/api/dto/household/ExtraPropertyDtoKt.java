/*
 * Turns a list of extra-property DTOs into ExtraProperty entities one by one, keeping only the
 * name and value of each item.
 */
package pt.nos.libraries.data_repository.api.dto.household;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.household.ExtraProperty;

import kotlin.collections.CollectionsKt;

public final class ExtraPropertyDtoKt {
    public static final List<ExtraProperty> toExtraPropertyEntity(List<ExtraPropertyDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // collectionSizeOrDefault returns the list's own size because a List is a Collection, so
        // the result is presized exactly and never resizes.
        ArrayList<ExtraProperty> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ExtraPropertyDto extraPropertyDto : list) {
            // Each entity starts with 0L, and the item order matches the input order.
            arrayList.add(new ExtraProperty(0L, extraPropertyDto.getName(), extraPropertyDto.getValue()));
        }
        return arrayList;
    }
}
