/*
 * A five-argument callback that ignores all its arguments, including the flag, and always returns
 * false.
 */
package pt.nos.libraries.commons_views.extensions

import functional.types.QuadFunctionWithFlag

internal object GlideLoadFalseSuccess : QuadFunctionWithFlag {
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Boolean,
    ) = false
}
