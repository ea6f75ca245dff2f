/*
 * Reads a dimension resource and truncates its pixel value to a whole Int, so 12.7 pixels becomes
 * 12.
 */
package pt.nos.zalvelix

import android.content.Context
import androidx.annotation.DimenRes

fun Context.getDimension(@DimenRes dimen: Int): Int = resources.getDimension(dimen).toInt()
