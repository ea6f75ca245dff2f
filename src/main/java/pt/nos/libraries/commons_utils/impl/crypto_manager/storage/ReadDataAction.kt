package pt.nos.libraries.commons_utils.impl.crypto_manager.storage

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.charset.StandardCharsets
import u2.b_2

class ReadDataAction<T : Any>(
    private val scope: EncryptedReadConnection<T>
) {
    suspend fun run(): T = scope.run {
        check(!lock.closed) { "This scope has already been closed." }
        // A missing plain file is not an error: the serializer's default value is returned, so a
        // store never written reads as empty.
        if (!file.exists()) {
            return@run serializer.defaultValue
        }

        val encryptedTarget = encryptedFile.a
        if (!encryptedTarget.exists()) {
            throw FileNotFoundException("file doesn't exist: " + encryptedTarget.name)
        }
        val inputStream = FileInputStream(encryptedTarget)
        // The file name is bound to the ciphertext as associated data.
        val associatedData = encryptedTarget.name.toByteArray(StandardCharsets.UTF_8)
        val decryptingStream = encryptedFile.b.a(inputStream, associatedData)

        // use closes the stream even when readFrom throws.
        b_2(inputStream.fd, decryptingStream).use {
            serializer.readFrom(it)
        }
    }
}
