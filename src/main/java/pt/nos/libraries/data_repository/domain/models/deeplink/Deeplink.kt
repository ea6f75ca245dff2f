/*
 * Base of the deep link types: each carries a Uri and is Serializable.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import android.net.Uri

import java.io.Serializable

interface Deeplink : Serializable {
    val uri: Uri
}
