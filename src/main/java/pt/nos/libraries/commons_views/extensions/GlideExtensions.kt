@file:JvmName("GlideExtensionsKt")

package pt.nos.libraries.commons_views.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide listener that runs [onSuccess] or [onError] and lets Glide set the drawable (or the error
 * drawable) itself.
 */
private fun callbacks(onSuccess: () -> Unit, onError: () -> Unit) = object : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onError()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess()
        return false
    }
}

/**
 * Loads [urlString] into this view; [placeholder] shows while loading and [error] after a failure.
 * [listener] runs once the image is ready, [errorListener] when it can't be loaded. A null url
 * loads nothing and returns null. Java callers get the shorter forms too.
 */
@JvmOverloads
fun ImageView.load(
    urlString: String?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    listener: () -> Unit = {},
    errorListener: () -> Unit = {}
): ViewTarget<ImageView, Drawable>? {
    if (urlString == null) return null
    return Glide.with(this)
        .load(urlString)
        .placeholder(placeholder)
        .error(error)
        .listener(callbacks(listener, errorListener))
        .into(this)
}

/**
 * Loads [imageUrl] into this view, running [onSuccess] once it shows and [onError] on a failure.
 */
fun ImageView.load(imageUrl: String?, onError: () -> Unit, onSuccess: () -> Unit): ViewTarget<ImageView, Drawable> =
    Glide.with(this)
        .load(imageUrl)
        .listener(callbacks(onSuccess, onError))
        .into(this)

/**
 * Loads [url] into this view; the drawable [emptyDrawable] gives is shown for a null url or a
 * failed load.
 */
fun ImageView.loadUrl(url: String?, emptyDrawable: () -> Drawable?): ViewTarget<ImageView, Drawable> {
    val empty = emptyDrawable()
    return Glide.with(this)
        .load(url)
        .error(empty)
        .fallback(empty)
        .into(this)
}

/**
 * Loads [url] into this view through the given bitmap [transformations] (none: the image as is).
 */
fun ImageView.loadWithTransforms(url: String?, vararg transformations: Transformation<Bitmap>): ViewTarget<ImageView, Drawable> {
    val request = Glide.with(this).load(url)
    return (if (transformations.isEmpty()) request else request.transform(*transformations)).into(this)
}
