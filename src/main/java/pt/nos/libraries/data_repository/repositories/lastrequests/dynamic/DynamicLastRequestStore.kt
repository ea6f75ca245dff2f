/*
 * Keeps, for each request name, the date a request was last made, and answers whether that date is
 * older than a given time-to-live. Both reads and writes go straight through the DAO; nothing is
 * held in memory.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.dynamic

import util.isBeforeOrEqual

import java.util.Date

import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao
import pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest

class DynamicLastRequestStore internal constructor(private val dynamicLastRequestDao: DynamicLastRequestDao) {

    private fun getLastRequestDate(requestUniqueName: String): Date? {
        return dynamicLastRequestDao.getLastRequestEntry(requestUniqueName)?.date
    }

    /**
     * timeToLive is added to the stored Date in milliseconds. For example, an entry stored at
     * 10_000 ms with a timeToLive of 5_000 gives 15_000, which is passed to isBeforeOrEqual
     * together with the current time. A name with no stored entry returns true, so a request that
     * was never made counts as expired.
     */
    fun isLastRequestExpired(requestUniqueName: String, timeToLive: Long): Boolean {
        val lastRequestDate = getLastRequestDate(requestUniqueName)
        return lastRequestDate?.let {
            isBeforeOrEqual(Date(it.time + timeToLive), Date())
        } ?: true
    }

    /**
     * The date is taken as given, so a caller can record a past or future time instead of the
     * default of now.
     */
    fun updateLastRequest(requestUniqueName: String, date: Date = Date()) {
        dynamicLastRequestDao.insert(
            DynamicLastRequest(
                requestUniqueName = requestUniqueName,
                date = date
            )
        )
    }

}
