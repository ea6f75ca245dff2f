/*
 * Forwards an error to the delegate with the first argument replaced by null and the rest passed
 * through. The fourth argument must be a Boolean.
 */
package pt.nos.libraries.commons_views.extensions

import functional.types.QuadFunction

internal class GlideLoadDelegatingError(
    private val delegate: QuadFunction,
) : QuadFunction {
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) = delegate.apply(
        /* p0 = */ null,
        /* p1 = */ p1,
        /* p2 = */ p2,
        /* p3 = */ p3 as Boolean,
    ) as Boolean
}
