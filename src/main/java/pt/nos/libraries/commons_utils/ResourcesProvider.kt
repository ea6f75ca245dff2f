/*
 * Wraps an injected Context so callers can fetch strings by id without holding a Context
 * themselves.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourcesProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Returns null instead of throwing when the id has no string resource.
     */
    fun getStringOrNull(@StringRes resId: Int) : String? {
        return try {
            context.getString(resId)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }
}
