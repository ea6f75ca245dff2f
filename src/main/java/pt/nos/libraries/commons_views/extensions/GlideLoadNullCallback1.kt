/*
 * A callback that takes no arguments and always returns null.
 */
package pt.nos.libraries.commons_views.extensions

import functional.types.ClickCallback

internal object GlideLoadNullCallback1 : ClickCallback {
    override fun invoke() = null
}
