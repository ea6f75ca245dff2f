/*
 * Adapts a five-argument callback into an error report. It ignores its own arguments and passes a
 * fixed GlideException, the stored fallback URL, the target and the flag to onError, casting the
 * result to Boolean.
 */
package pt.nos.libraries.commons_views.extensions

import com.bumptech.glide.load.engine.GlideException
import functional.types.QuadFunction
import functional.types.QuadFunctionWithFlag
import com.bumptech.glide.request.target.Target

internal class GlideBlurFallbackError(
    private val onError: QuadFunction,
    private val fallbackUrl: Any?,
    private val blurTarget: Target<*>,
    private val loadFromFallback: Boolean,
) : QuadFunctionWithFlag {
    /**
     * Values that reach onError come only from the constructor, never from the call.
     */
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Boolean,
    ) = onError.apply(
        GlideException(
        /* message =*/ "You cannot load the image",
    ),
        fallbackUrl,
        blurTarget,
        loadFromFallback,
    ) as Boolean
}
