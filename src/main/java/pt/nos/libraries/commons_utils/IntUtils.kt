/*
 * toSeconds truncates milliseconds, so 1999 gives 1; isEven is also true for negative even
 * numbers.
 */
package pt.nos.libraries.commons_utils

fun Long.toSeconds() = (this / 1000).toInt()
fun Int.isEven() = this % 2 == 0
