/*
 * Holds the streaming preference record. updateStreamingPreference calls the delete before the
 * insert, so an update swaps the stored preference instead of adding a second one beside it.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.StreamingPreference;

public interface StreamingPreferenceDao {

    ///////////////////////////////////////////  StreamingPreference   ///////////////////////////////////////////
    StreamingPreference getStreamingPreference();

    void insertStreamingPreference(StreamingPreference streamingPreference);

    void deleteStreamingPreference();

    default void updateStreamingPreference(StreamingPreference streamingPreference) {
        deleteStreamingPreference();
        insertStreamingPreference(streamingPreference);
    }
}
