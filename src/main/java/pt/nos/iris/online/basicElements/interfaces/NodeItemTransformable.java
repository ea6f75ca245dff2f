/*
 * Lets a view expose the NodeItem it displays, as the poster classes do.
 */
package pt.nos.iris.online.basicElements.interfaces;

import pt.nos.iris.online.services.entities.NodeItem;

public interface NodeItemTransformable {
    NodeItem getNodeItem();
}
