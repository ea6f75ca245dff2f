/*
 * Holds a link-open analytics event; all four fields are optional and default to null.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.Source

data class LinkOpenEventModel(
    val source: Source? = null,
    val roomId: String? = null,
    val profileId: String? = null,
    val linkUrl: String? = null
)
