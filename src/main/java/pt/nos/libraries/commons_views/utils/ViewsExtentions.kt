/*
 * View helpers for tinting a progress bar, keeping one focus animator per view in a view tag,
 * setting a window's status bar color and loading an image drawable.
 */
package pt.nos.libraries.commons_views.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import pt.nos.libraries.commons_views.R

fun ProgressBar.setColor(@ColorRes colorRes: Int) {
    indeterminateDrawable.setColorFilter(
        PorterDuffColorFilter(ContextCompat.getColor(context!!, colorRes), PorterDuff.Mode.SRC_IN)
    )
}

fun getOrCreateAnimator(view: View, factor: Float = 1.0909f): FocusAnimator {
    // The animator is stored in the view's tag, so later calls return the same instance and ignore
    // any different factor.
    var animator = view.getTag(R.id.nos_lb_btn_focus_animator)
    if (animator == null) {
        animator = FocusAnimator(view, factor, false, 150)
        view.setTag(R.id.nos_lb_btn_focus_animator, animator)
    }
    return animator as FocusAnimator
}

fun Window?.setStatusBarColor(context: Context, color: Int) {
    try {
        this?.statusBarColor = ContextCompat.getColor(context, color)
    } catch (e: Exception) {
        // If the value cannot be resolved as a color resource, it is applied as the color itself;
        // a null window does nothing.
        try {
            this?.statusBarColor = color
        } catch (e: Exception) {
            // do nothing
        }
    }
}

fun ImageView.setDrawable(context: Context, @DrawableRes drawableId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableId))
}
