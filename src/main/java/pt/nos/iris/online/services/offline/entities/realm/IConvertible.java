/*
 * Two-way mapping between a storage object and its type T.
 */
package pt.nos.iris.online.services.offline.entities.realm;

public interface IConvertible<T> {
    void build(T value);
    T convertTo();
}
