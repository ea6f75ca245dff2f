/*
 * Declares access to stored what's-new entries: read the current entry or one by release-notes id,
 * set its read flag, insert and delete. The default for setWhatsNewAsRead goes through the
 * flag-setting query.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew;

public interface WhatsNewDao {

    WhatsNew getWhatsNew();

    WhatsNew getWhatsNewByReleaseNotesId(String releaseNotesId);

    void setWhatsNewAsReadByReleaseNotesId(String releaseNotesId, boolean hasSeenEntry);

    void setWhatsNewAsRead(String releaseNotesId);

    void insertWhatsNew(WhatsNew whatsNew);

    void deleteWhatsNew();

    final class DefaultImpls {
        /**
         * Marking an entry as read is the general flag setter with hasSeenEntry fixed at true.
         * This path never clears the flag; callers do that with setWhatsNewAsReadByReleaseNotesId
         * and false.
         */
        public static void setWhatsNewAsRead(WhatsNewDao dao, String releaseNotesId) {
            Intrinsics.checkNotNullParameter(releaseNotesId, "releaseNotesId");
            dao.setWhatsNewAsReadByReleaseNotesId(releaseNotesId, true);
        }
    }
}
