package pt.nos.libraries.data_repository.domain.models.deeplink;

import pt.nos.libraries.data_repository.enums.MenuItemType;

/**
 * A deeplink that also names the menu item it targets.
 */
public interface GenericMenuDeeplink extends Deeplink {
    MenuItemType getMenuItem();
}
