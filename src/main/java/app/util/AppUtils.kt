/*
 * Collects standalone helpers whose only shared state is FeatureUsageReporter's flag and the map
 * it fills. They cover system bar visibility, recording which SDK features appear in a crash
 * stack, JSON and Gson parsing, coroutine context and scope plumbing, QR matrix run penalties,
 * date parsing and display, unsigned parsing, signature hashing and in-place XOR over an okio
 * buffer. The date helpers build on each other: parseDate turns timestamp text into Date, and
 * formatDateWithRelative picks a today, tomorrow or yesterday label or else falls back to
 * formatRelativeDate, which uses the month-name lookups. CoroutineScope adds a Job, which
 * cancelScope and isActive then read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.util

import com.facebook.internal.instrument.InstrumentData
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.facebook.internal.FeatureManager
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.MalformedJsonException
import com.facebook.FacebookSdk
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import app.core.StringResources
import net.openid.appauth.Preconditions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.Job as JobKey
import com.google.zxing.qrcode.encoder.ByteMatrix
import okio.Buffer.UnsafeCursor as Cursor
import app.logging.FeatureLogger
import java.io.EOFException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hides both bars and lets content draw behind them; with IMMERSIVE_STICKY a swipe shows the bars
 * only briefly before they hide again, without clearing these flags.
 */
fun Window.enableImmersiveMode() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    // The three LAYOUT flags lay content out as if the bars were absent, so the view does not jump
    // when the bars appear or disappear.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hides nav bar
            or View.SYSTEM_UI_FLAG_FULLSCREEN // Hides status bar
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

fun Window.disableImmersiveMode() {
    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every visibility and layout flag at once, not
    // only the ones enableImmersiveMode set.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

/*Facebook*/

object FeatureUsageReporter {

    /**
     * Checked first by reportFeatureUsage; while it is false, every report is ignored.
     */
    @JvmField
    var loggingEnabled: Boolean = false

    /**
     * Fills the map held by FeatureLogger on first use and returns that same map afterwards; the
     * lock on FeatureLogger keeps concurrent callers from filling it twice. A prefix with no
     * trailing dot, such as the RestrictiveDataManager one, matches that class and any name that
     * starts with it.
     */
    private fun getFeatureMapping(): Map<FeatureManager.Feature, Array<String>> {
        return synchronized(FeatureLogger) {
            val mapping = FeatureLogger.featureMapping

            // The defaults are added only to an empty map, so a map that already holds any entry
            // is returned unchanged.
            if (mapping.isEmpty()) {
                mapping[FeatureManager.Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                mapping[FeatureManager.Feature.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                mapping[FeatureManager.Feature.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                mapping[FeatureManager.Feature.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                mapping[FeatureManager.Feature.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                mapping[FeatureManager.Feature.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                mapping[FeatureManager.Feature.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                mapping[FeatureManager.Feature.RestrictiveDataFiltering] = arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                mapping[FeatureManager.Feature.IntelligentIntegrity] = arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                mapping[FeatureManager.Feature.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                mapping[FeatureManager.Feature.OnDeviceEventProcessing] = arrayOf("com.facebook.appevents.ondeviceprocessing.")
                mapping[FeatureManager.Feature.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                mapping[FeatureManager.Feature.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
            }

            mapping
        }
    }

    @JvmStatic
    fun reportFeatureUsage(t: Throwable?) {
        // The flag is checked before the null check, so a disabled reporter does nothing even for
        // a null throwable.
        if (!loggingEnabled) return
        // A set, so a feature seen in many frames is saved once; three frames from the codeless
        // package yield one entry.
        val enabled = HashSet<String>()
        if (t == null) return

        // For each frame, the first feature with a matching class-name prefix wins; frames that
        // match nothing stay Unknown and are skipped.
        for (element in t.stackTrace) {
            val className = element.className
            var feature = FeatureManager.Feature.Unknown

            for ((key, prefixList) in getFeatureMapping()) {
                if (prefixList.any { className.startsWith(it) }) {
                    feature = key
                    break
                }
            }

            if (feature != FeatureManager.Feature.Unknown) {
                // Writes a fixed string under the feature's key in the SDK's private preferences;
                // repeated hits overwrite the same key, and apply() writes asynchronously.
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", Context.MODE_PRIVATE)
                    .edit().putString(feature.toKey(), "16.0.0").apply()
                enabled.add(feature.toString())
            }
        }

        // These preference writes happen whatever this check says; only saving the instrument
        // record needs auto logging and at least one found feature.
        if (FacebookSdk.getAutoLogAppEventsEnabled() && enabled.isNotEmpty()) {
            val json = JSONArray(enabled)
            InstrumentData.Builder.build(json).save()
        }
    }
}


/*End Facebook*/


@Throws(JSONException::class)
internal fun jsonToMapExcluding(json: JSONObject, excludeKeys: HashSet<String>): LinkedHashMap<String, String> {
    // Copies every key not in excludeKeys, in the order keys() yields them; values are
    // stringified, so nested objects or arrays become their JSON text.
    val map = LinkedHashMap<String, String>()

    json.keys().forEach { key ->
        if (!excludeKeys.contains(key)) {
            map[key] = json.get(key).toString()
        }
    }

    return map
}



/**
 * Reads one whole JSON value; an empty document yields JsonNull, while input that ends partway
 * through a value is a syntax error.
 */
fun JsonReader.parseJsonElement(): JsonElement {
    // Stays true only until peek succeeds, which is how the EOF handler tells an empty document
    // from a truncated one.
    var lenient = true
    // EOFException and MalformedJsonException are IOException subclasses, so they are caught
    // before the general clause, which would otherwise wrap them as JsonIOException.
    return try {
        peek() // An empty document ends here with EOFException
        lenient = false
        TypeAdapters.JSON_ELEMENT.read(this)
    } catch (eofe: EOFException) {
        if (lenient) {
            JsonNull.INSTANCE
        } else {
            throw JsonSyntaxException(eofe)
        }
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}

/**
 * Runs suspend block p with argument o while g's thread-context elements are installed, with o1 as
 * the value passed to updateThreadContext. p is called through its JVM form, taking the value and
 * a continuation; the wrapper continuation carries g as context and forwards the result to the
 * caller. If p returns COROUTINE_SUSPENDED the caller suspends too; otherwise the value returns at
 * once.
 */
internal suspend fun executeInContext(g: CoroutineContext, o: Any?, o1: Any?, p: suspend (Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val result = updateThreadContext(g, o1)
        try {
            @Suppress("UNCHECKED_CAST")
            (p as (Any?, Continuation<Any?>) -> Any?).invoke(o, Continuation(g) { continuation.resumeWith(it) })
        } finally {
            // Runs in finally, so the thread's previous context values come back even when p
            // throws or suspends.
            restoreThreadContext(g, result)
        }
    }

internal fun isActive(scope: CoroutineScopeHolder): Boolean {
    // A scope without a Job counts as active; a scope built from EmptyCoroutineContext returns
    // true.
    return scope.coroutineContext[JobKey]?.isActive ?: true
}

/**
 * Always renders in UTC with a literal Z, whatever the calendar's zone; a calendar at 10:00 in a
 * UTC+2 zone prints 08:00:00Z.
 */
internal fun formatIso8601Utc(calendar: Calendar): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(calendar.time)
}

/**
 * Mutates the caller's calendar. Hours are set in the calendar's own zone and printed in UTC, so
 * in a UTC+2 zone the result reads 22:00:00 of the previous day.
 */
internal fun startOfDayIso(calendar: Calendar): String {
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    return formatIso8601Utc(calendar)
}

/**
 * Also mutates the caller's calendar; in a UTC-5 zone the result reads 04:59:59 of the next day.
 * Milliseconds are left as they are, but the pattern drops them.
 */
internal fun endOfDay(calendar: Calendar): String {
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    return formatIso8601Utc(calendar)
}

/**
 * Sums the penalty for runs of five or more equal cells along one direction; a run of n adds
 * 3+(n-5), so runs of 5, 6 and 8 cost 3, 4 and 6. With transpose true the inner loop reads along
 * one row array matrix[i]; with false it reads matrix[j][i], the same index across row arrays.
 */
internal fun ByteMatrix.computeRunPenalty(
    transpose: Boolean
): Int {
    val height = if (transpose) this.height else this.width

    val width = if (transpose) this.width else this.height
    var total = 0

    @Suppress("UNCHECKED_CAST")
    val matrix = array as Array<ByteArray>

    for (i in 0 until height) {
        // Either way the first cell ends with streak 1: a differing value resets it to 1, and a
        // value equal to -1 increments 0 to 1.
        var current: Byte = -1
        var streak = 0

        for (j in 0 until width) {
            val value = if (transpose) matrix[i][j] else matrix[j][i]

            if (value == current) {
                streak++
            } else {
                // A change of value ends the run, so its penalty is charged before the new run
                // starts.
                if (streak >= 5) {
                    total += 3 + (streak - 5)
                }
                current = value
                streak = 1
            }
        }

        // Add penalty for final streak
        if (streak >= 5) {
            total += 3 + (streak - 5)
        }
    }

    return total
}

internal fun cancelScope(scope: CoroutineScopeHolder) {
    // Scopes built by CoroutineScope below always carry a Job; any other scope without one throws
    // here.
    val job = scope.coroutineContext[JobKey]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
    // A null cause means the job is cancelled with a default cancellation exception.
    job.cancel(null)
}

// The CLOSED marker of the coroutines library's segment lists (private there).
private object Symbols { val CLOSED = kotlinx.coroutines.internal.Symbol("CLOSED") }

internal fun isClosed(o: Any?): Boolean {
    // Identity comparison, so only this exact Symbols.CLOSED instance counts; another Symbol with
    // the same text returns false.
    return o === Symbols.CLOSED
}

/**
 * Expects either CLOSED, which throws IllegalStateException, or a Segment; any other value fails
 * the cast with ClassCastException.
 */
internal fun getSegment(o: Any?): Segment<*> {
    if (o === Symbols.CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    return o as Segment<*>
}

/**
 * Exposes JobSupport's three-argument overload on any Job; a Job that is not a JobSupport throws
 * ClassCastException.
 */
fun Job.invokeOnCompletion(
    onCancelling: Boolean = false,
    invokeImmediately: Boolean = true,
    handler: CompletionHandler
): DisposableHandle = (this as JobSupport).invokeOnCompletion(onCancelling, invokeImmediately, handler)

internal fun getElement(e: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // Acts as get on a single-element context: the element when the keys match, otherwise null.
    return if (e.key == key) e else null
}

internal fun removeKey(e: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // Acts as minusKey on a single-element context: removing its own key leaves
    // EmptyCoroutineContext, and any other key leaves it unchanged.
    return if (e.key == key) EmptyCoroutineContext else e
}

internal fun filterAdditionalParameters(
    params: Map<String, String>?,
    forbiddenKeys: Set<String>
): Map<String, String> {
    // A null map yields an empty map rather than an error.
    if (params == null) return emptyMap()

    val result = mutableMapOf<String, String>()

    for ((key, value) in params) {
        Preconditions.checkNotNull(key, "additional parameter keys cannot be null")
        Preconditions.checkNotNull(value, "additional parameter values cannot be null")
        // The first forbidden key throws IllegalArgumentException with a message naming it, and no
        // map is returned.
        require(!forbiddenKeys.contains(key)) {
            String.format(
                "Parameter %s is directly supported via the authorization request builder, " +
                        "use the builder method instead",
                key
            )
        }
        result[key] = value
    }

    // mutableMapOf keeps the input order, and the read-only view stops callers from adding keys.
    return Collections.unmodifiableMap(result)
}

internal fun CoroutineScope(context: CoroutineContext): ContextScope {
    // Adds a fresh Job only when none is present, so cancelScope can cancel the scope; an existing
    // Job is kept.
    val combinedContext = if (context[JobKey] == null) context + Job() else context
    return ContextScope(combinedContext)
}

internal fun validateCloseCodeReason(code: Int): String? {
    // The accepted codes are 1000 to 4999; both 999 and 5000 fail here.
    if (code !in 1000..4999) {
        return "Code must be in range [1000,5000): $code"
    }

    // until excludes the upper bound, so 1004–1006 and 1015–2999 are reserved; 1000 and 3000 pass,
    // while 1005 and 2500 are rejected.
    val rangesWithError = listOf(1004 until 1007, 1015 until 3000)

    if (rangesWithError.any { code in it }) {
        return "Code $code is reserved and may not be used."
    }

    return null
}

suspend fun <R> runScoped(block: suspend CoroutineScopeHolder.() -> R): R =
    kotlinx.coroutines.coroutineScope(block)

/**
 * Parses ISO instant text such as …T10:15:30Z and shows it in the device's default zone; any text
 * the formatter rejects yields null instead of an exception.
 */
internal fun parseZonedDateTime(input: String): ZonedDateTime? = try {
    val instant = DateTimeFormatter.ISO_INSTANT.parse(input, Instant.FROM)
    ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
} catch (e: DateTimeParseException) {
    null
}

/**
 * Strictly after: equal times return false, because it negates isBeforeOrEqual.
 */
internal fun isAfter(date: Date, compareDate: Date): Boolean = !date.isBeforeOrEqual(compareDate)

/**
 * Return true if the date is before or equal another date.
 * @param anotherDate The other [java.util.Date] object.
 * @return Whether the current [java.util.Date] is linearly before or equals the specified date.
 */
internal fun Date.isBeforeOrEqual(anotherDate: Date): Boolean = this.getTime() <= anotherDate.getTime()


/**
 * Hashes each signing certificate with SHA-1, Base64-encodes each digest and joins the parts with
 * ':'. Base64.DEFAULT ends each part with a newline, so the output looks like hash1\n:hash2\n. A
 * missing package, a missing algorithm or no signatures all give an empty string.
 */
fun Context.getAppSignatureHash(): String {
    return try {
        val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty()
        val sb = StringBuilder()
        val md = MessageDigest.getInstance("SHA1")
        for (sig in signatures) {
            md.update(sig.toByteArray())
            // digest() resets the MessageDigest, so each signature's hash is independent of the
            // ones before it.
            sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT)).append(":")
        }
        // Drops the separator appended after the last part; the guard keeps an empty result empty.
        if (sb.isNotEmpty()) sb.setLength(sb.length - 1)
        sb.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * Parses decimal text into a ULong and allows one leading '+'. Empty text, a lone '+', a '-' sign,
 * any non-digit, or a value above ULong.MAX_VALUE returns null. Character.digit also accepts
 * non-ASCII decimal digits.
 */
fun String.toULongOrNull(): ULong? {
    var index = 0
    if (isEmpty()) return null

    // Handle sign
    val firstChar = this[0]
    // Any character below '0', including '+' and '-', is taken as a sign, and only '+' followed by
    // more characters passes.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index = 1
    }

    // ULong.MAX_VALUE / 36
    val limitForMaxRadix = 512409557603043100uL
    var overLimit = limitForMaxRadix
    val radix = 10uL
    var result = 0uL

    while (index < length) {
        val digit = Character.digit(this[index], 10)
        if (digit < 0) return null

        // Check for overflow
        if (result > overLimit) {
            // The looser first bound is tried first; once it is exceeded it is tightened to
            // MAX/10, the largest value that can be multiplied by 10 without wrapping.
            if (overLimit == limitForMaxRadix) {
                overLimit = ULong.MAX_VALUE / radix
                if (result > overLimit) return null
            } else return null
        }

        val next = result * radix
        // Adding the digit can still wrap: 18446744073709551616 reaches 1844674407370955161, times
        // 10 gives …610, and adding 6 wraps below next, so the check after this returns null.
        result = next + digit.toUInt()
        index++

        if (result < next) return null
    }

    return result
}



/**
 * Returns a new Date at local midnight of the same day in the default zone, with milliseconds
 * cleared; the input is not changed.
 */
internal fun startOfDay(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}


/**
 * Get the number of days between today and a date.
 * @param date The [java.util.Date] to compare with today.
 * @return Day difference between today and the specified date.
 */
internal fun daysUntil(date: Date): Int {
    // Past dates are measured from the end of today and future dates from its start, and toDays
    // truncates toward zero. So 10:00 tomorrow is 34 h away and gives 1, 10:00 yesterday gives -1,
    // and any time today gives 0.
    val calendar = Calendar.getInstance()
    if (date.time - calendar.timeInMillis < 0) {
        // a past date is measured from the end of today
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    } else {
        // a future date is measured from the start of today
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    val timeDiffMillis: Long = date.time - calendar.timeInMillis
    return TimeUnit.MILLISECONDS.toDays(timeDiffMillis).toInt()
}


/**
 * Clamps out-of-range values to Int bounds and throws on NaN; Math.round rounds halves up, so 2.5
 * gives 3, -2.5 gives -2 and 3e9 gives Int.MAX_VALUE.
 */
internal fun round(d: Double): Int {
    return if (d.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    } else if (d > 2_147_483_647.0) {
        Int.MAX_VALUE
    } else if (d < -2_147_483_648.0) {
        Int.MIN_VALUE
    } else {
        Math.round(d).toInt()
    }
}

/**
 * Treats the duration as an offset from the epoch in UTC: 3,725,000 ms gives 01:02:05 and 125,000
 * ms gives 02:05. HH wraps every 24 hours, so 25 hours prints 01:00:00.
 */
fun formatDuration(durationMillis: Long): String {
    return if (durationMillis >= 3600000) {
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        formatter.format(Date(durationMillis))
    } else {
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        formatter.format(Date(durationMillis))
    }
}

internal fun getShortMonthName(calendar: Calendar, context: Context): String {
    // Takes a zero-based Calendar.MONTH index; any value outside 0–11 gives an empty string.
    return when (calendar[Calendar.MONTH]) {
        0 -> context.resources.getString(StringResources.jan)
        1 -> context.resources.getString(StringResources.feb)
        2 -> context.resources.getString(StringResources.mar)
        3 -> context.resources.getString(StringResources.apr)
        4 -> context.resources.getString(StringResources.may)
        5 -> context.resources.getString(StringResources.jun)
        6 -> context.resources.getString(StringResources.jul)
        7 -> context.resources.getString(StringResources.aug)
        8 -> context.resources.getString(StringResources.sep)
        9 -> context.resources.getString(StringResources.oct)
        10 -> context.resources.getString(StringResources.nov)
        11 -> context.resources.getString(StringResources.dec)
        else -> ""
    }
}


internal fun getMonthName(
    context: Context,
    month: Int,
    isDescription: Boolean
): String {
    // Uses the same zero-based index; isDescription lowercases with Locale.ROOT, so the casing
    // does not follow the device locale's rules.
    return when (month) {
        0 -> context.resources.getString(StringResources.january).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        1 -> context.resources.getString(StringResources.february).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        2 -> context.resources.getString(StringResources.march).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        3 -> context.resources.getString(StringResources.april).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        4 -> context.resources.getString(StringResources.may_).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        5 -> context.resources.getString(StringResources.june).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        6 -> context.resources.getString(StringResources.july).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        7 -> context.resources.getString(StringResources.august).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        8 -> context.resources.getString(StringResources.september).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        9 -> context.resources.getString(StringResources.october).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        10 -> context.resources.getString(StringResources.november).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        11 -> context.resources.getString(StringResources.december).let { if (isDescription) it.lowercase(Locale.ROOT) else it }
        else -> ""
    }
}

fun formatRelativeDate(
    context: Context,
    dateString: String?,
    inMonth: Boolean,
    isFirstDay: Boolean
): String? {
    // Null text gives null, while text that fails to parse gives an empty string.
    if (dateString == null) return null

    val date = try { parseDate(dateString) } catch (_: ParseException) { null } ?: return ""

    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    var dateName = ""

    try {
        val parsedDate = parseDate(dateString)
        if (parsedDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate

            // Builds day plus full month name, with isFirstDay passed on as the lowercase flag, or
            // day/short month. Time follows as HH:mm with ':' turned into 'h', so 09:30 becomes
            // 09h30.
            dateName = if (inMonth) {
                val dayMonth = "${calendar[Calendar.DAY_OF_MONTH]} ${
                    getMonthName(context, calendar[Calendar.MONTH], isFirstDay)
                }"
                dayMonth
            } else {
                "${calendar[Calendar.DAY_OF_MONTH]}/${getShortMonthName(calendar, context)}"
            }
        }
    } catch (_: ParseException) {}

    val timeString = timeFormat.format(date).replace(":", "h")
    return "$dateName, $timeString"
}


internal fun formatDateKey(date: Date): String {
    // Two dates share this key only on the same calendar day in the default zone;
    // formatDateWithRelative compares keys to detect today.
    val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return formatter.format(date)
}

internal fun formatDateWithRelative(context: Context, dateString: String?): String? {
    val now = Calendar.getInstance().time
    // Null text returns null; a ParseException from parseDate is not caught here and reaches the
    // caller.
    val date = dateString?.let { parseDate(it) } ?: return null
    
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val timeString = timeFormat.format(dateString?.let { parseDate(it) } ?: "").replace(":", "h")
    
    val inputDateKey = formatDateKey(date)
    val todayKey = formatDateKey(now)
    
    if (inputDateKey == todayKey) {
        return "${context.resources.getString(StringResources.today)}, $timeString"
    }
    
    val calendar = Calendar.getInstance()
    calendar.time = date
    val isAfter = date.after(now)
    // Difference between local midnights, rounded to whole days (a daylight saving day has 23 or 25 hours).
    val dayDiff = Math.round((startOfDay(date).time - startOfDay(now).time) / (1000.0 * 60 * 60 * 24)).toInt()
    
    // A future date one day away gives the tomorrow label, a non-future date one day away gives
    // yesterday, and anything else falls back to the short day/month form.
    return when {
        isAfter && dayDiff == 1 -> "${context.resources.getString(StringResources.tomorrow)}, $timeString"
        !isAfter && Math.abs(dayDiff) == 1 -> "${context.resources.getString(StringResources.yesterday)}, $timeString"
        else -> formatRelativeDate(context, dateString, false, false)
    }
}

/**
 * Shifts the instant by the zone's raw offset, which ignores daylight saving; in a UTC+1 zone
 * 3,600,000 ms are added.
 */
internal fun toLocalTime(date: Date): Date {
    val calendar = Calendar.getInstance()
    val localTime = calendar.time
    val offset = TimeZone.getDefault().rawOffset
    return Date(date.time + offset)
}


/**
 * Rewrites timestamps for SimpleDateFormat: every 'Z' becomes GMT+00:00 and fractions past three
 * digits are cut, so 10:15:30.1234567Z becomes 10:15:30.123GMT+00:00. A '.' selects the fractional
 * pattern; null gives null, and text that still fails throws ParseException.
 */
internal fun parseDate(dateString: String?): Date? {
    return dateString?.let {
        val processedString = it.replace("Z", "GMT+00:00").replace(Regex("(\\.\\d{3})\\d+"), "$1")

        val simpleDateFormat = if (processedString.contains(".")) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        }

        simpleDateFormat.parse(processedString)
    }
}

/**
 * XORs every byte of the buffer behind the cursor in place with the repeated key, walking one
 * segment at a time through seek. The key position carries across segments: with a 3-byte key and
 * a 4-byte first segment, the second segment starts at key[1]. The key must be non-empty, and the
 * cursor must be attached to a buffer.
 */
fun Cursor.xorCipherBytes(key: ByteArray) {
    var keyIndex = 0
    val keySize = key.size

    while (true) {
        val bytes = data
        if (bytes != null) {
            for (i in start until end) {
                val index = keyIndex % keySize
                bytes[i] = (bytes[i].toInt() xor key[index].toInt()).toByte()
                keyIndex = index + 1
            }
        }

        if (offset == buffer!!.size.toLong()) {
            throw IllegalStateException("no more bytes")
        }

        // An offset of -1 means the cursor is not yet positioned, so reading starts at 0;
        // otherwise it moves past the segment just processed, and seek returning -1 ends the loop.
        val nextOffset = if (offset == -1L) 0L else offset + (end - start)
        if (seek(nextOffset) == -1) break
    }
}
