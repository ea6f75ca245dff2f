package pt.nos.libraries.data_repository.repositories.lastrequests

import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao
import pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request
import java.util.Date

/**
 * Tracks request dates per entity id for one Request type, to decide whether cached data needs
 * refetching.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class EntityLastRequestStore (
    private val request: Request,
    private val lastRequestDao: LastRequestDao
) {
    /**
     * Get the date of the last request for a given entity id, or NULL if that entry doesn't exist.
     */
    private suspend fun getRequestDate(entityId: Long): Date? {
        // Runs the database read on the IO dispatcher so callers on the main thread do not block.
        return withContext(Dispatchers.IO) {
            val lastRequestDate = lastRequestDao.lastRequest(request, entityId)?.date
            lastRequestDate
        }
    }

    /**
     * Check if the date of the last request happened after a given date has elapsed. If not exists will return true.
     */
    private suspend fun isRequestAfter(entityId: Long, date: Date): Boolean {
        // Get the date of the last entry and compare with current date.
        // In order for this system to work, the latest entry of the given request for the given id is expected to be kept at the database.
        val lastRequestDate = getRequestDate(entityId)
        lastRequestDate?.let { Date(it.time + date.time) }
        // If the date exists, returns if a request has been made after the given date.
        return getRequestDate(entityId)?.let { it.time > date.time } ?: true
    }

    /**
     * Check if the date of the last request happened before a given date has elapsed. If not exists will return true.
     */
    private suspend fun isRequestBefore(entityId: Long, date: Date): Boolean {
        // Get the date of the last entry and compare with current date.
        // In order for this system to work, the latest entry of the given request for the given id is expected to be kept at the database.
        val lastRequestDate = getRequestDate(entityId)
        // If the date exists, returns if a request has been made before current date has elapsed.
        return lastRequestDate?.let { it.time <= date.time } ?: true
    }

    /**
     * Check if a given request has been made before for the given entity id.
     */
    suspend fun hasBeenRequested(entityId: Long): Boolean {
        // Get the current request count for the given entity id.
        val requestCount: Int = lastRequestDao.requestCount(request, entityId)
        // Check if it has been requested before.
        return requestCount > 0
    }

    /**
     * Invalidate the last request for the given entity id.
     */
    suspend fun invalidateLastRequest(entityId: Long) {
        // Stores an epoch date instead of deleting, so the entry reads as expired and not recent.
        // hasBeenRequested still counts it.
        updateLastRequest(entityId, Date(0L))
    }

    /**
     * Check if the last request to a given datasource for a given entity id has expired.
     *
     * @param entityId  The entity id of the object.
     * @param validity  The amount of milliseconds to elapse when creating the comparing date.
     * @return  True if the last request entry has expired, false otherwise. If there is no entry this will return true.
     */
    suspend fun isRequestExpired(entityId: Long, validity: Long): Boolean {
        return try {
            // The date to compare to the request's date. If the request is performed at the same time as the current date - validity.
            // the expired method will return false.
            val currentDate = Date()
            // Example: with validity 60_000, a last request made 90 seconds ago is before
            // comparingDate and counts as expired.
            val comparingDate = Date(currentDate.time - validity)
            // Check if the last request happened before the current date has elapsed. If the records doesn't exist, this will return true.
            isRequestBefore(entityId, comparingDate)
        } catch (e: Exception) {
            // A failed lookup counts as expired, so callers fetch again.
            true
        }
    }

    /**
     * Check if the last request to a given datasource for a given entity id is recent and has not expired.
     *
     * @param entityId  The entity id of the object.
     * @param ttl       The amount of milliseconds within which the last request counts as recent.
     * @param validity  The amount of milliseconds to elapse when creating the comparing date. Has an effect
     *                  on the amount of time considered for an entity to be valid or not.
     * @return  True if the last request is recent and not expired, false otherwise. Returns true if the check fails.
     */
    suspend fun isRequestRecentAndValid(entityId: Long, ttl: Long, validity: Long): Boolean {
        return try {
            // Whether the last request happened less than ttl milliseconds ago.
            val ttlValid = getRequestDate(entityId)?.let {
                Logger.d("jdoe", "limit -> $ttl ; isRequestRecentAndValid -> ${Date().time - it.time} ; ${Date().time - it.time < ttl }")
                // Example: with ttl 300_000, a request made 120_000 ms ago is recent.
                Date().time - it.time < ttl
            } ?: false

            // Check if the last request happened before the current date has elapsed. If the records doesn't exist, this will return true.
            val isExpired = isRequestExpired(entityId, validity)

            // Both must hold: within ttl of now and not expired for validity.
            !isExpired && ttlValid
        } catch (e: Exception) {
            // A failed check reports recent and valid, unlike isRequestExpired, which reports
            // expired on failure.
            true
        }
    }

    /**
     * Update the last request parameter for a given entity by inserting a new record to the room database.
     */
    suspend fun updateLastRequest(entityId: Long, date: Date = Date()) {
        // Create a new last request entry and insert to the room database.
        val lastRequest = LastRequest(0, request, entityId, date)
        // Each call adds a record instead of editing one. Reads depend on the DAO's lastRequest
        // returning the latest, and requestCount grows with every update.
        lastRequestDao.insert(lastRequest)
    }
}
