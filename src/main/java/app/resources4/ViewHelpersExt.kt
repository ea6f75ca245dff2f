@file:JvmName("ViewHelpersExt")

package app.resources4

import android.content.Context
import android.widget.TextView

// Extension form of the static helpers in ViewHelpersKt.java, the way the Kotlin callers use them.

fun Context.getScreenWidthDp(): Int = ViewHelpersKt.getScreenWidthDp(this)

fun Int.proportion(multiplier: Int, divisor: Int): Int = ViewHelpersKt.proportion(this, multiplier, divisor)

fun TextView.setStyledText(context: Context, text: String, firstFontRes: Int, secondFontRes: Int, firstSpanEnd: Int, secondSpanStart: Int, secondSpanEnd: Int) =
    ViewHelpersKt.setStyledText(this, context, text, firstFontRes, secondFontRes, firstSpanEnd, secondSpanStart, secondSpanEnd)
