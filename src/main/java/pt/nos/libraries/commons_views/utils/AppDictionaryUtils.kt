/*
 * Builds styled text from an AppDictionaryError's message components. Each component's text is
 * appended in order and gets its own typeface span. The font comes from the component's font type,
 * and regular is used when the type is missing or not bold.
 */
package pt.nos.libraries.commons_views.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.core.content.res.ResourcesCompat

import pt.nos.libraries.commons_views.CustomTypeFaceSpan
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.buildErrorString

fun AppDictionaryError.getErrorMessageSpannable(context: Context): SpannableStringBuilder? =
    messageComponents?.run {
        buildErrorString()

        SpannableStringBuilder().apply {
            this@run.forEach {
                // Components without text are skipped and add no span.
                val text = it.text ?: return@forEach
                append(text)
                // The span covers only the text just appended: if the builder held 6 characters
                // and "404" is added, length becomes 9 and the span runs from 6 to 9.
                setSpan(
                    CustomTypeFaceSpan(getFont(context, it.font)),
                    length - text.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

private fun getFont(context: Context, fontType: AppDictionaryFontType?): Typeface =
    when (fontType) {
        AppDictionaryFontType.REGULAR -> ResourcesCompat.getFont(context, R.font.azosans_regular)!!
        AppDictionaryFontType.BOLD -> ResourcesCompat.getFont(context, R.font.azosans_bold)!!
        else -> ResourcesCompat.getFont(context, R.font.azosans_regular)!!
    }
