/*
 * Binds a nullable String property of a View to a Button, mirroring each assignment into the
 * button text and visibility.
 */
package pt.nos.libraries.commons_views.delegates

import android.view.View
import android.widget.Button
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ButtonDelegate(
    private val button: Button,
    private val hideWhenEmpty: Boolean = true,
) : ReadWriteProperty<View, String?> {

    /**
     * Getter returns this cached value, not the button's current text.
     */
    private var value: String? = null

    override fun getValue(thisRef: View, property: KProperty<*>): String? {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: String?) {
        this.value = value
        button.text = value
        // Null or "" hides the button only when hideWhenEmpty; otherwise always VISIBLE.
        button.visibility =
            if (hideWhenEmpty && value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
