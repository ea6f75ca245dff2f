/*
 * Converts bootstrap settings DTOs into BootstrapSettingItem entities, recursing through subitems.
 * toBootstrapSettingItem maps one item and hands its children to toBootstrapSettingItemList, which
 * maps each child back through toBootstrapSettingItem. The result tree has the same shape as the
 * DTO tree, and recursion stops at any item whose subitems are null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.enums.BootstrapSettingItemIdType;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem;

import kotlin.collections.CollectionsKt;

public final class SettingsItemDtoKt {
    public static final BootstrapSettingItem toBootstrapSettingItem(SettingsItemDto settingsItemDto) {
        Intrinsics.checkNotNullParameter(settingsItemDto, "<this>");

        String id = settingsItemDto.getId();
        // A null id skips the companion's getValue lookup. If the id is null or the lookup yields
        // null, the type falls back to NONE when the entity is built.
        BootstrapSettingItemIdType idType = id != null ? BootstrapSettingItemIdType.Companion.getValue(id) : null;

        // The raw id string is stored next to its resolved type, so an id with no matching enum
        // keeps its text while its type reads NONE.
        BootstrapSettingItem bootstrapSettingItem = new BootstrapSettingItem(
                0L,
                settingsItemDto.getId(),
                settingsItemDto.getTitle(),
                settingsItemDto.getTheme(),
                settingsItemDto.getSubitems() != null ? toBootstrapSettingItemList(settingsItemDto.getSubitems()) : null,
                idType != null ? idType : BootstrapSettingItemIdType.NONE
        );

        return bootstrapSettingItem;
    }

    public static final List<BootstrapSettingItem> toBootstrapSettingItemList(List<SettingsItemDto> settingsItemDto) {
        Intrinsics.checkNotNullParameter(settingsItemDto, "<this>");

        List<BootstrapSettingItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settingsItemDto, 10));

        for (SettingsItemDto item : settingsItemDto) {
            // Each element goes through the single-item mapper, so subitems are converted at every
            // depth and keep their order.
            collection.add(toBootstrapSettingItem(item));
        }

        return collection;
    }
}
