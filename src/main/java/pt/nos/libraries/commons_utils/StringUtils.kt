/*
 * Small string helpers for URI encoding, joining with separators, blank and search checks, and
 * JSON detection.
 */
package pt.nos.libraries.commons_utils

import android.net.Uri
import com.google.gson.Gson

fun String.encode(): String = Uri.encode(this)
fun String.decode(): String = Uri.decode(this)

fun StringBuilder.appendWithDot(str: String): StringBuilder {
    this.append(str)
    this.append(" · ")
    return this
}

/**
 * Only the space character counts as blank, so a string of tabs or newlines returns false.
 */
fun String.isNullOrEmptyOrHasEmptySpacesOnly(): Boolean {
    if (this.isEmpty()) {
        return true
    }

    return this.none { it != ' ' }
}

fun String.containsSearchConstraint(constraint: String): Boolean {
    // Only the receiver is lowercased and stripped of spaces, so constraint must already be in
    // that form to match.
    return this.lowercase().replace(" ", "").contains(constraint)
}

/**
 * Add the same String between the non-empty elements
 */
fun separateStringsWithText(
        text: String,
        vararg x: String?): String? {
    // With text ", " the inputs "a", null, "", "b" give "a, b"; if no element is left the result
    // is null, not an empty string.
    val stringInput = x.filter { !it.isNullOrEmpty() }

    var finalString: String = ""
    for (i in stringInput.indices) {
        finalString += stringInput[i]
        if (i < stringInput.size - 1) {
            finalString += text
        }
    }
    return finalString.ifEmpty { null }
}

fun isJson(json: String?): Boolean {
    val gson = Gson()
    try {
        gson.fromJson(json, Any::class.java)
        // A quoted JSON string parses to a String and counts as not JSON, while objects, arrays,
        // numbers and booleans count; any exception gives false.
        return gson.fromJson(json, Any::class.java).javaClass != String::class.java
    } catch (ex: Exception) {
        return false
    }
}
