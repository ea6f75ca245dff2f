/*
 * Carries one cast media item's stream address, MIME type, user, session and DRM details, and
 * optional images; its string form is just the name.
 */
package pt.nos.libraries.commons_views.cast.elements

class CastItem {
    class MediaItem(
        val uri: String,
        val name: String,
        val mimeType: String,
        val userId: String,
        val sessionId: String,
        val merchant: String,
        val environment: String,
        val drmUrl: String,
        val hasDrm: Boolean,
        val thumbUrl: String?,
        val bigImageUrl: String?,
        val nickName: String,
    ) {
        override fun toString(): String {
            return name
        }
    }
}
