/*
 * Callbacks a card catalog uses to show an item's info or to add a subcategory.
 */
package pt.nos.iris.online.basicElements.cards.interfaces;

import pt.nos.iris.online.services.entities.NodeItem;

public interface CardCatalogInterface {

    void showProgramInfo(NodeItem item);

    void addSubcategory(NodeItem category, boolean select);

}
