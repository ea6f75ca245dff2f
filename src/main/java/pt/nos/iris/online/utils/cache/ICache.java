/*
 * Contract for a cache that holds one value of type T.
 */
package pt.nos.iris.online.utils.cache;

public interface ICache<T> {
    boolean exists();
    T get();
    void put(T data);
    void remove();
}
