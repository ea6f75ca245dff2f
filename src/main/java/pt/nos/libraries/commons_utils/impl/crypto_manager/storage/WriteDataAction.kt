/*
 * Serializes a value through an encrypting stream into a new encrypted file for a read-write
 * connection, syncs it to disk, then calls onCommit.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager.storage

import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import u2.c_2

class WriteDataAction<T : Any>(
    val scope: EncryptedReadWriteConnection<T>,
    val value: T
) {
    suspend fun run(): Unit = scope.run {
        check(!scope.lock.closed) { "This scope has already been closed." }
        if (file.exists()) {
            file.delete()
        }

        val encryptedTarget = encryptedFile.a
        // An existing encrypted target is never overwritten; the write fails with IOException
        // instead.
        if (encryptedTarget.exists()) {
            throw IOException("output file already exists, please use a new file: " + encryptedTarget.name)
        }
        val outputStream = FileOutputStream(encryptedTarget)
        // The file name is bound to the ciphertext as associated data.
        val associatedData = encryptedTarget.name.toByteArray(StandardCharsets.UTF_8)
        val encryptingStream = encryptedFile.b.b(outputStream, associatedData)

        c_2(outputStream.fd, encryptingStream).use {
            serializer.writeTo(value, it)
            it.flush()
            // The sync makes the written bytes durable before onCommit runs; if serialization or
            // sync throws, onCommit is skipped.
            it.fd.sync()
        }
        onCommit()
    }
}
