/*
 * Stores DynamicLastRequest entries and looks up the entry that matches a filter string. insert
 * returns a long.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest;

public interface DynamicLastRequestDao {

    long insert(DynamicLastRequest request);

    DynamicLastRequest getLastRequestEntry(String filter);

}
