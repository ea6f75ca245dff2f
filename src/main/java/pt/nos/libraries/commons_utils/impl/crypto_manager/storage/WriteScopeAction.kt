/*
 * Runs a caller's write action under the connection's scope mutex, giving it a fresh
 * EncryptedReadWriteConnection that is closed when the action returns.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage

import kotlinx.coroutines.sync.withLock

class WriteScopeAction<T : Any>(
    val connection: EncryptedStorageConnection<T>,
    val action: suspend (EncryptedReadWriteConnection<T>) -> Unit,
) {
    suspend fun run() {
        check(!connection.lock.closed) { "StorageConnection has already been disposed." }

        connection.scope.withLock {
            // Writes use the older file pair, not the newer pair that ReadScopeAction reads;
            // connection::swap is passed along as a callback.
            EncryptedReadWriteConnection(
                connection.olderFile.first,
                connection.olderFile.second,
                connection.serializer,
                connection::swap,
            ).use { action(it) }
        }
    }
}
