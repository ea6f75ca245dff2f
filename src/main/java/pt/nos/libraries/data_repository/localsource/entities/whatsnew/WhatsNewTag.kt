/*
 * Pairs a text label with an Int color; java.io.Serializable lets instances be serialized.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import java.io.Serializable

data class WhatsNewTag(
    val text: String,
    val color: Int
) : Serializable
