/*
 * A four-argument callback that draws a drawable into the ImageView held in pair.first. If the
 * first argument holds a drawable, it is loaded with a BlurTransformation of the given height and
 * width, and onResourceReady reports success. If not, the drawable from loadFallback is loaded
 * without blur, and success is instead routed through GlideBlurFallbackError so that
 * onResourceFailed is called. After loading, it attaches a TargetAttachListener to the target once
 * and finishes the target setup.
 */
package pt.nos.libraries.commons_views.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import cache.ImageScale
import callbacks.TargetAttachListener
import com.bumptech.glide.Glide
import functional.types.ClickCallback
import functional.types.QuadFunction
import functional.types.QuadFunctionWithFlag
import app.image.ImageRequestListener
import app.resources4.BlurTransformation
import target.ImageTarget

internal class GlideBlurImageLoader(
    private val loadFallback: ClickCallback,
    private val height: Int,
    private val width: Int,
    private val onResourceReady: QuadFunctionWithFlag,
    private val pair: Pair<*, *>,
    private val originalUrl: ImageScale,
    private val blurBack: Drawable,
    private val onResourceFailed: QuadFunction,
) : QuadFunction {
    override fun apply(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Boolean {
        // The fourth argument must be a non-null Boolean, or the cast throws.
        val isFirstResource = p3 as Boolean
        // If both the first argument and loadFallback give null, nothing is loaded and false is
        // returned.
        val drawableToLoad = p0 as Drawable? ?: loadFallback() as Drawable? ?: return false
        // True means the drawable came from loadFallback.
        val isResult = p0 == null
        val transformations = if (isResult) {
            emptyArray<BlurTransformation>()
        } else {
            arrayOf(
                BlurTransformation(height, width),
            )
        }
        // Without a resource the fallback is shown unblurred and still reported as an error
        val successCallback = if (isResult) {
            // The third argument must be an ImageTarget, or the cast throws.
            GlideBlurFallbackError(onResourceFailed, p1, p2 as ImageTarget, isFirstResource)
        } else {
            onResourceReady
        }

        // pair.first must be an ImageView.
        val imageView = pair.first as ImageView
        val viewTarget = Glide.with(imageView)
                .load(drawableToLoad)
                .g(originalUrl)
                .F(*transformations)
                .O(
                    ImageRequestListener(
                        onResourceFailed,
                        successCallback,
                        0,
                )
                )
                .r(blurBack)
                .into(imageView)

        // Register the attach state listener on the target view only once
        if (viewTarget.attachStateListener == null) {
            val attachListener = TargetAttachListener(viewTarget, 2)
            viewTarget.attachStateListener = attachListener
            // This flag stops the same listener from being added to the view twice.
            if (!viewTarget.isAttachStateListenerAdded) {
                viewTarget.view.addOnAttachStateChangeListener(attachListener)
                viewTarget.isAttachStateListenerAdded = true
            }
        }
        viewTarget.finishSetup()

        // Returns false on every path.
        return false
    }
}
