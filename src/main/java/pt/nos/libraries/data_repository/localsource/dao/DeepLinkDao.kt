package pt.nos.libraries.data_repository.localsource.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import pt.nos.libraries.data_repository.localsource.entities.DeepLinkInfo

/**
 * Interface for database access to deep link info entity
 */
@Dao
interface DeepLinkDao {

    /**
     * The transaction makes delete and insert atomic. Readers never see the table empty
     * mid-update, and a failed insert rolls back the delete.
     */
    @Transaction
    fun updateDeepLinkInfo(deepLinkInfo: DeepLinkInfo) {
        // Clearing first leaves the new row as the only one.
        deleteDeepLinkInfo()
        insertDeepLinkInfo(deepLinkInfo)
    }

    /**
     * Inserts info into the deep link info table
     *
     * @param deepLinkInfo the deep link info to be added
     */
    @Insert
    fun insertDeepLinkInfo(deepLinkInfo: DeepLinkInfo)

    /**
     * Deletes all the deep link info from the deep link info table
     */
    @Query("DELETE FROM DeepLinkInfo")
    fun deleteDeepLinkInfo()

    /**
     * Get the info about the deep link, if any
     *
     * @return the deep link info for the device, if any
     */
    @Query("SELECT * FROM DeepLinkInfo ORDER BY id DESC LIMIT 1")
    fun getDeepLinkInfo(): DeepLinkInfo?
}
