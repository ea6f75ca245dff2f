package pt.nos.libraries.commons_views.extensions

import android.widget.ImageView
import app.resources4.BlurTransformation

/**
 * Loads [url] twice (written from CatalogCardBinder's call): blurred into the first view as a
 * backdrop, then plain into the second. [onError] runs when a load fails, [onFirstReady] once the
 * blurred image shows and [onSecondReady] once the plain one does.
 */
fun Pair<ImageView, ImageView>.loadImageWithBlur(
    url: String,
    onError: () -> Unit,
    onSecondReady: () -> Unit,
    onFirstReady: () -> Unit,
) {
    first.loadWithTransforms(url, BlurTransformation(20, 1))
    second.load(url, onError, onSecondReady)
    onFirstReady()
}
