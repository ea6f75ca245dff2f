/*
 * Binds a nullable String property of a View to a TextView, mirroring each assignment into the
 * text and visibility.
 */
package pt.nos.libraries.commons_views.delegates

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TextViewDelegate(
    private val textView: TextView,
    private val hideWhenEmpty: Boolean = true,
) : ReadWriteProperty<View, String?> {

    /**
     * Getter returns this cached value, not the TextView's current text.
     */
    private var value: String? = null

    override fun getValue(thisRef: View, property: KProperty<*>): String? {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: String?) {
        this.value = value
        textView.text = value
        // Null or "" gives GONE only when hideWhenEmpty; otherwise always VISIBLE.
        textView.visibility =
            if (hideWhenEmpty && value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
