/*
 * Contract for a cache that holds one value: read it, store it, delete it, and check whether it is
 * present.
 */
package pt.nos.lib.ratingdialog.cache;

public interface ICache<T> {
    T get();
    void put(T data);
    void remove();
    boolean exists();
}
