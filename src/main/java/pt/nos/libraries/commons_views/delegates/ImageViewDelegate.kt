/*
 * Binds a nullable Drawable property of a View to an ImageView: each assignment stores the value,
 * sets it as the image and updates visibility.
 */
package pt.nos.libraries.commons_views.delegates

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ImageViewDelegate(
    private val imageView: ImageView,
    private val hideWhenEmpty: Boolean = true,
) : ReadWriteProperty<View, Drawable?> {
    /**
     * Getter returns this cached Drawable, never reading the ImageView back.
     */
    private var value: Drawable? = null

    override fun getValue(thisRef: View, property: KProperty<*>): Drawable? {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
        this.value = value
        imageView.setImageDrawable(value)
        // Only null counts as empty here, so any non-null Drawable shows the view.
        imageView.visibility =
            if (hideWhenEmpty && value == null) View.GONE else View.VISIBLE
    }
}
