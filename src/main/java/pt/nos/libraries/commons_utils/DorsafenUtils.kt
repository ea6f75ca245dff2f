/*
 * Builds strings for a challenge and authorization exchange. It pulls a value out of a challenge
 * text, assembles a user agent, stamps an authorization string with the current time and maps
 * numeric error codes to fixed labels; the functions share no state.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes the text after the first colon, then the text between the first two double quotes in it:
 * {"c":"abc"} gives abc. Input lacking a colon or quote throws IndexOutOfBoundsException.
 */
fun String.parseDorsafenChallenge() = split(":")[1].split("\"")[1]

fun getUserAgent(context: Context, applicationName: String, deviceName: String): String {
    var versionName: String
    try {
        // A missing package and a null versionName both give "?", producing <name>/? (Linux;
        // Android <release>; <device>).
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
    } catch (e: PackageManager.NameNotFoundException) {
        versionName = "?"
    }
    return applicationName +
            "/" + versionName +
            " (Linux; Android " + Build.VERSION.RELEASE + "; " + deviceName + ")"
}

fun generateDataAndAuthorizationTime(accountId: String, profileId: String): Pair<String, String> {
    val calendar = Date()
    // Uses ASCII digits and the Gregorian calendar (Locale.US), whatever the device's language, and
    // the device's time zone. The Z pattern writes an offset such as +0000.
    val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US)
    val currentDateandTime = sdf.format(calendar)
    val dataAndAuthorizationTime = "x-core-accountid=$accountId" +
            ",x-core-authorizationtime=${currentDateandTime}" +
            ",x-core-profileid=$profileId"
    // The same timestamp goes into the first string and is returned second, so both carry one
    // instant.
    return Pair(dataAndAuthorizationTime, currentDateandTime)
}

/**
 * Any code outside the ten listed gives an empty string.
 */
fun getErrorCodeString(code: Int): String = when(code) {
    501 -> "DORSAFEN_SDK_AND_02"
    502 -> "DORSAFEN_SDK_AND_01"
    503 -> "DORSAFEN_SDK_AND_09"
    504 -> "DORSAFEN_SDK_AND_10"
    505 -> "DORSAFEN_SDK_AND_05"
    506 -> "DORSAFEN_SDK_AND_06"
    507 -> "DORSAFEN_SDK_AND_07"
    500 -> "DORSAFEN_SDK_AND_04"
    101 -> "DORSAFEN_SDK_AND_08"
    100 -> "DORSAFEN_SDK_AND_03"
    else -> ""
}
