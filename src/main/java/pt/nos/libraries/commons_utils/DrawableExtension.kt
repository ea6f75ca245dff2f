/*
 * Tints drawables with one color. withColor returns the compat wrapper, while tintDrawable tints
 * vector drawables directly and sends any other drawable through a wrapper before returning it
 * unwrapped.
 */
package pt.nos.libraries.commons_utils

import pt.nos.iris.online.R

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Example:
 * ImageView(context).src = context.getDrawable(R.drawable.ic_ontv)!!.withColor(Color.BLACK)
 *
 */
fun Drawable.withColor(@ColorInt iconColor: Int): Drawable {
    // The caller receives the wrapper, not the receiver, and must use the returned object.
    return DrawableCompat.wrap(this).apply {
        setTint(iconColor)
    }
}

fun tintDrawable(drawable: Drawable, color: Int): Drawable {
    // Support-library vectors take a single-color tint list and are returned as they are.
    if (drawable is VectorDrawableCompat) {
        val vectorDrawable = drawable as VectorDrawableCompat?
        vectorDrawable!!.setTintList(ColorStateList.valueOf(color))
        return drawable
    } else {
        // The platform VectorDrawable exists from Lollipop on, so the cast is tried only there; on
        // older releases every non-compat drawable takes the wrapper path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = drawable as? VectorDrawable
            if (vectorDrawable != null) {
                vectorDrawable.setTintList(ColorStateList.valueOf(color))
                return vectorDrawable
            }
        }

        // Wrapping lets DrawableCompat apply the tint across API levels; unwrap hands back the
        // drawable that was passed in.
        val mutableDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(mutableDrawable, color)
        return DrawableCompat.unwrap(mutableDrawable)
    }
}
