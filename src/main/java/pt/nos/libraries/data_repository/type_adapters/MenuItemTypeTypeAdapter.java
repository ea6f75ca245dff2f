/*
 * Writes MenuItemType for Gson as the string from toString() and reads it back through the
 * companion's enumFromValue, leaving null handling to EnumTypeAdapter and using one shared
 * INSTANCE.
 */
package pt.nos.libraries.data_repository.type_adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import pt.nos.libraries.data_repository.enums.MenuItemType;

public final class MenuItemTypeTypeAdapter extends EnumTypeAdapter<MenuItemType> {
    public static final MenuItemTypeTypeAdapter INSTANCE = new MenuItemTypeTypeAdapter();

    @Override // pt.nos.libraries.data_repository.type_adapters.EnumTypeAdapter
    public JsonElement get(MenuItemType menuItemType) {
        return new JsonPrimitive(menuItemType.toString());
    }

    @Override // pt.nos.libraries.data_repository.type_adapters.EnumTypeAdapter
    public MenuItemType get(JsonElement element) {
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        MenuItemType.Companion companion = MenuItemType.Companion;
        // getAsString also accepts numeric and boolean primitives, so the number 5 is looked up as
        // the text "5".
        String value = element.getAsString();
        return companion.enumFromValue(value);
    }

    private MenuItemTypeTypeAdapter() {}
}
