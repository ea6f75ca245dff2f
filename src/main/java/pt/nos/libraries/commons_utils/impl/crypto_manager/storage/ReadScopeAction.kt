/*
 * Runs a caller's read action while holding the connection's scope mutex, handing it a fresh
 * EncryptedReadConnection over the newer file pair and closing it once the action returns.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage

import kotlinx.coroutines.sync.withLock

class ReadScopeAction<T : Any, R>(
    private val connection: EncryptedStorageConnection<T>,
    private val action: suspend (EncryptedReadConnection<T>, Boolean) -> R
) {

    suspend fun run(): R {
        check(!connection.lock.closed) { "StorageConnection has already been disposed." }
        return connection.scope.withLock {
            EncryptedReadConnection(
                connection.newerFile.first,
                connection.newerFile.second,
                connection.serializer
            ).use { action(it, true) }
        }
    }
}
