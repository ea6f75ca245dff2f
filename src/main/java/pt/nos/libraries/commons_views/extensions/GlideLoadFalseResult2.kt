/*
 * A four-argument callback that ignores all its arguments and always returns false.
 */
package pt.nos.libraries.commons_views.extensions

import functional.types.QuadFunction

internal object GlideLoadFalseResult2 : QuadFunction {
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) = false
}
