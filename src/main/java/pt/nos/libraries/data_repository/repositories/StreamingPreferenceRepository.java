/*
 * Wraps the streaming preference DAO so callers can update, delete or read the stored
 * StreamingPreference. Every method forwards straight to the DAO, with no caching or
 * transformation.
 */
package pt.nos.libraries.data_repository.repositories;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;
import pt.nos.libraries.data_repository.localsource.entities.StreamingPreference;

public final class StreamingPreferenceRepository {
  private final StreamingPreferenceDao streamingPreferenceDao;

  public StreamingPreferenceRepository(
      final StreamingPreferenceDao streamingPreferenceDao) {
    // Throws at once if the DAO is null, so a missing dependency shows up at construction rather
    // than on first use.
    Intrinsics.checkNotNullParameter(streamingPreferenceDao, "streamingPreferenceDao");
    this.streamingPreferenceDao = streamingPreferenceDao;
  }

  public final void updateStreamingPreference(final StreamingPreference
      streamingPreference) {
    // A null preference is rejected here before it can reach the DAO.
    Intrinsics.checkNotNullParameter(streamingPreference, "streamingPreference");
    this.streamingPreferenceDao.updateStreamingPreference(streamingPreference);
  }

  public final void deleteStreamingPreference() {
    this.streamingPreferenceDao.deleteStreamingPreference();
  }

  /**
   * Returns exactly what the DAO returns.
   */
  public final StreamingPreference getStreamingPreferenceDb() {
    return this.streamingPreferenceDao.getStreamingPreference();
  }
}
