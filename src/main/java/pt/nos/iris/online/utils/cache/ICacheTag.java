/*
 * Same contract as ICache, but each value lives under a caller-given string tag.
 */
package pt.nos.iris.online.utils.cache;

public interface ICacheTag<T> {
    boolean exists(String tag);
    T get(String tag);
    void put(String tag, T data);
    void remove(String tag);
}
