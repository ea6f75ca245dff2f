package pt.nos.libraries.data_repository.localsource.dao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Data Access Object (DAO) for managing catalog node items.
 */
public interface CatalogDao{

    void insertNodeItem(NodeItem nodeItem);

    void insertNodeItems(List<NodeItem> items);

    void deleteNodeItemsByMenuIdAndIsRoot(String menuId, boolean isRoot);

    List<NodeItem> getRootItemsByMenuIdAndIsRoot(String rootId, boolean root);

    /**
     * Replaces the root items of a menu: deletes the old ones and inserts the new ones.
     *
     * @param rootId The menu ID of the root items to be updated.
     * @param items  The list of new `NodeItem` objects to be inserted.
     */
    void updateRootItems(String rootId, List<NodeItem> items);

    void deleteNodeItemsByParentNodeId(String parentNodeItemId);

    /**
     * Replaces the children of a parent node: deletes the old ones and inserts the new ones.
     *
     * @param parentNodeId The ID of the parent node whose items will be updated.
     * @param nodeItems    The list of new `NodeItem` objects to be inserted.
     */
    void updateNodeItemsList(String parentNodeId, List<NodeItem> nodeItems);

    void deleteAllNodeItems();

    List<String> getParentIdCollectionFromNodeItemId(String nodeItemId);

    String getParentNodeItemNameWithMenuId(String nodeItemId, String menuId);

    String getParentNodeItemIdWithMenuId(String nodeItemId, String menuId);

    /**
     * There are two update overloads. This one takes a whole NodeItem and yields an Unit.
     * The one below changes a menu item's actions and yields an Integer.
     */
    Object update(NodeItem nodeItem, Continuation<? super Unit> $completion);

    Object getParentNodeItem(String parentNodeId, String catalogMenuId, Continuation<? super NodeItem> $completion);

    List<NodeItem> getChildItems(String nodeId, String menuId);

    String getParentNodeItemId(String nodeId);

    String getParentNodeItemName(String nodeId);

    List<String> getParentIdCollectionFromMenuId(String menuId);

    Object update(String itemMenuId, MenuItemType menuType, List<Action> actions, Continuation<? super Integer> $completion);


    final class DefaultImpls {
        /**
         * The label "menuId" names rootId. Only items of that menu with isRoot true are deleted.
         * The new items are inserted as given, and nothing here checks their root flag.
         */
        public static void updateRootItems(pt.nos.libraries.data_repository.localsource.dao.CatalogDao $this, String rootId, List<NodeItem> items) {
            Intrinsics.checkNotNullParameter(rootId, "menuId");
            Intrinsics.checkNotNullParameter(items, "nodeItems");
            // The delete must come first. Otherwise new items matching the menu and root flag
            // would be removed by the same delete.
            $this.deleteNodeItemsByMenuIdAndIsRoot(rootId, true);
            $this.insertNodeItems(items);
        }

        public static void updateNodeItemsList(pt.nos.libraries.data_repository.localsource.dao.CatalogDao $this, String parentNodeId, List<NodeItem> nodeItems) {
            Intrinsics.checkNotNullParameter(nodeItems, "nodeItems");
            // Unlike nodeItems, parentNodeId is not checked for null before it is used in the
            // delete.
            $this.deleteNodeItemsByParentNodeId(parentNodeId);
            $this.insertNodeItems(nodeItems);
        }
    }
}
