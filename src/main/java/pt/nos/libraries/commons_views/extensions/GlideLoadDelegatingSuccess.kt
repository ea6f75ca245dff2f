/*
 * Adapts a five-argument success callback to a four-argument delegate. The first three arguments
 * pass through, the fourth is dropped, and the flag goes in its place.
 */
package pt.nos.libraries.commons_views.extensions

import functional.types.QuadFunction
import functional.types.QuadFunctionWithFlag

internal class GlideLoadDelegatingSuccess(
    private val delegate: QuadFunction,
) : QuadFunctionWithFlag {
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Boolean,
    ) = delegate.apply(
        /* p0 = */ p0,
        /* p1 = */ p1,
        /* p2 = */ p2,
        /* p3 = */ p4,
    ) as Boolean
}
