/*
 * Lets store views open a node by id and share layout sizes.
 */
package pt.nos.iris.online.topbar.store;

public interface StoreInterface {
    void expandEntry(String id);

    int storeAvailableWidth();

    void storeAvailableWidth(int w);

    int storeSpaceBetween();

    void storeSpaceBetween(int w);
}
