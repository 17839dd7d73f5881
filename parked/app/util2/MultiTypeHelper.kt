/*
 * A single class implements several listener, factory, registry and sink interfaces, and the
 * constructor's typeId changes only the map type it creates and its toString. Most overrides cast
 * their untyped arguments and forward them: to a MessageQueue for dispatch or subscribe, to a
 * ComponentRegistry for fetchers, or to a list to clear it. loadRemoteConfig reads stored JSON
 * through SdkStatusProvider and builds a config from it, falling back to defaults. The companion
 * parses an RFC 3339 date by hand and reports whether it lies within a few seconds of a given
 * time, but only when the request carries no credentials.
 */
package app.util2

import listeners.CrashlyticsEventListener
import loader.ComponentRegistry
import loader.FetchTarget
import loader.Fetcher
import loader.FetcherFactory
import messaging.DispatchDefaults
import messaging.MessageQueue
import messaging.ReceiverSink
import tasks.ResponseCallback
import app.data2.IsoDateUtils
import app.dialog.SdkStatusProvider
import app.dispatch.DispatchRegistry
import app.dispatch.DispatchRequest
import app.messages.StreamFetcher
import pool.DigestFactory
import pool.ListHelper
import sdk.SdkInstance
import model.Credentials
import model.RequestOptions
import digest.DigestWrapper
import J3.SdkUtils
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigDefaults
import remoteconfig.RemoteConfigLogMessage
import feature.Priority
import com.google.android.gms.location.zzac
import android.content.Context
import org.json.JSONObject
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.min
import kotlin.math.pow

/**
 * typeId is read only by createEmptyMap and toString. Every other override behaves the same for
 * any value.
 */
class MultiTypeHelper(val typeId: Int) :
    CrashlyticsEventListener,
    ListHelper,
    FetcherFactory,
    DispatchRegistry,
    ReceiverSink,
    DigestFactory {
    /**
     * The no-argument form uses typeId 13, which takes the else branch in both createEmptyMap and
     * toString.
     */
    constructor() : this(13) {
        Collections.emptyList<Any>()
        Collections.emptyList<Any>()
    }

    override fun dispatchTo(
        queue: MessageQueue,
        request: DispatchRequest,
        ignoreExisting: Boolean,
        callback: ResponseCallback,
    ) {
        // The request, flag and callback are passed to the queue unchanged, so ordering and
        // duplicate handling are up to the queue.
        queue.dispatch(request, ignoreExisting, callback)
    }

    /**
     * The unchecked cast throws when target is null or is not a MutableList.
     */
    override fun clearList(target: Any?) {
        (target as MutableList<*>).clear()
    }

    override fun writeWithOptions(
        writer: Any,
        options: Any,
    ) {
        // Both casts throw ClassCastException if the caller passes other types, so the argument
        // order matters: the writer must be the queue and the options the callback.
        val callback = options as ResponseCallback
        val queue = writer as MessageQueue
        // Reads the default priority before subscribing; the value itself is not used.
        val priority: Priority = DispatchDefaults.defaultPriority
        queue.subscribe(zzac.zza(), callback)
    }

    override fun createDigest(): Any =
        try {
            // SHA-256 is a standard JCA algorithm. The checked exception is wrapped as an
            // unchecked RuntimeException, so callers need no handler.
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (exception: NoSuchAlgorithmException) {
            throw RuntimeException(exception)
        }

    fun loadRemoteConfig(
        context: Context,
        sdkInstance: SdkInstance,
    ): RemoteConfig {
        // config is reassigned only after parsing succeeds. So any exception thrown inside the try
        // block leaves the defaults in place to be returned.
        var config = RemoteConfigDefaults.defaults()
        try {
            val status = SdkStatusProvider.getStatus(context, sdkInstance)
            val raw = status.store.readJson()
            config =
                if (raw != null && raw.isNotEmpty()) {
                    val payload = JSONObject(raw)
                    val remote = SdkUtils.parseRemoteConfig(payload)
                    SdkUtils.buildSdkConfig(remote)
                } else {
                    RemoteConfigDefaults.defaults()
                }
        } catch (error: Exception) {
            // The failure is logged at level 1 and swallowed, so this method never throws because
            // of bad stored data.
            sdkInstance.logger.log(1, error, RemoteConfigLogMessage(this, 0))
        }
        return config
    }

    /**
     * The when has only an else branch, so every registry yields a StreamFetcher. Its stream
     * factory is resolved from the registry for FetchTarget-to-InputStream loading.
     */
    override fun createFetcher(registry: ComponentRegistry): Fetcher =
        when (registry) {
            else ->
                StreamFetcher(
                    streamFactory = registry.resolve(FetchTarget::class.java, InputStream::class.java),
                )
        }

    override fun createEmptyMap(): Any =
        when (typeId) {
            // For typeId 1 the map is hashed. For every other id, including listInstance's 7 and
            // mapInstance's 8, it is a ConcurrentSkipListMap, which keeps its keys sorted, so its
            // keys must be mutually comparable.
            1 -> ConcurrentHashMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }

    override fun toString(): String =
        when (typeId) {
            // Only typeId 5 returns this fixed literal. Other ids fall back to Object's default
            // class-and-hash text.
            5 -> "(appId='', appKey='', isRegistrationEnabled=false)"
            else -> super.toString()
        }

    companion object {
        /**
         * The companion holds three instances. This nullable one starts unset, and the other two
         * are built eagerly with ids 7 and 8.
         */
        var sharedInstance: MultiTypeHelper? = null
        val listInstance = MultiTypeHelper(7)
        val mapInstance = MultiTypeHelper(8)

        // True when the credentials are empty and the RFC 3339 date lies no more than 3 seconds before nowMillis.
        fun isRecentRfc3339Date(
            options: RequestOptions?,
            nowMillis: Long,
        ): Boolean {
            // Having any credential field set is enough to skip date parsing and return false.
            if (options == null || !isEmptyInfo(options.credentials)) {
                return false
            } else {
                val dateString = options.dateText
                val date =
                    try {
                        var i = 0
                        // The year is always read from the first four characters, and each '-'
                        // separator is optional, so "20240115" and "2024-01-15" parse alike.
                        val year = IsoDateUtils.parseDecimal(i, 4, dateString)
                        i += 4
                        if (IsoDateUtils.charMatches(dateString, i, '-')) i++
                        val month = IsoDateUtils.parseDecimal(i, 2 + i, dateString)
                        i += 2
                        if (IsoDateUtils.charMatches(dateString, i, '-')) i++
                        val day = IsoDateUtils.parseDecimal(i, 2 + i, dateString)
                        i += 2
                        val hasTime = IsoDateUtils.charMatches(dateString, i, 'T')
                        // When the string ends right after the day, the date is built in the
                        // default time zone at midnight, and no zone indicator is needed.
                        if (!hasTime && dateString.length <= i) {
                            // Date only, without time and time zone
                            GregorianCalendar(year, month - 1, day).time
                        } else {
                            val hour: Int
                            val minute: Int
                            var second: Int
                            var millis: Int
                            if (hasTime) {
                                // Optional time part
                                i++
                                hour = IsoDateUtils.parseDecimal(i, 2 + i, dateString)
                                i += 2
                                if (IsoDateUtils.charMatches(dateString, i, ':')) i++
                                minute = IsoDateUtils.parseDecimal(i, 2 + i, dateString)
                                i += 2
                                second = 0
                                millis = 0
                                if (IsoDateUtils.charMatches(dateString, i, ':')) i++
                                val current = if (dateString.length > i) dateString[i] else null
                                if (current != null && current != 'Z' && current != '+' && current != '-') {
                                    second = IsoDateUtils.parseDecimal(i, 2 + i, dateString)
                                    i += 2
                                    // Leap-second values 60 to 62 are clamped to 59. Without this,
                                    // the non-lenient calendar below would reject them.
                                    if (second > 59 && second < 63) second = 59
                                    if (IsoDateUtils.charMatches(dateString, i, '.')) {
                                        i++
                                        var endFrac = i + 1
                                        // The loop finds the end of the digit run, so any extra
                                        // fraction digits are skipped even though they are not
                                        // parsed.
                                        while (true) {
                                            if (endFrac >= dateString.length) {
                                                endFrac = dateString.length
                                                break
                                            }
                                            if (dateString[endFrac] !in '0'..'9') break
                                            endFrac++
                                        }
                                        // At most three digits are parsed as milliseconds
                                        val parseEnd = min(endFrac, i + 3)
                                        val fraction = IsoDateUtils.parseDecimal(i, parseEnd, dateString)
                                        // The fraction is scaled to milliseconds by digit count.
                                        // ".5" gives 10^2 × 5 = 500, ".12" gives 120, and
                                        // ".123456" parses "123" as 123 while i moves past all six
                                        // digits.
                                        millis = (10.0.pow((3 - (parseEnd - i)).toDouble()) * fraction).toInt()
                                        i = endFrac
                                    }
                                }
                            } else {
                                // A date followed by something other than 'T' gets midnight, but
                                // it still needs a zone indicator at position i.
                                hour = 0
                                minute = hour
                                second = minute
                                millis = second
                            }
                            val timeZone =
                                when {
                                    // Once any time part or trailing text is present, a zone
                                    // indicator is mandatory.
                                    dateString.length <= i -> throw IllegalArgumentException("No time zone indicator")
                                    else -> dateString[i].let { timeZoneIndicator ->
                                        when (timeZoneIndicator) {
                                            'Z' -> IsoDateUtils.GMT
                                            '+', '-' -> {
                                                val sub = dateString.substring(i)
                                                when {
                                                    // Two spellings of the zero offset map straight to
                                                    // GMT without a lookup.
                                                    sub == "+0000" || sub == "+00:00" -> IsoDateUtils.GMT
                                                    else -> {
                                                        val tzId = "GMT${sub}"
                                                        val timezone = TimeZone.getTimeZone(tzId)
                                                        val actualId = timezone.id
                                                        // TimeZone.getTimeZone returns GMT for an id it
                                                        // cannot parse, so an unrecognised or
                                                        // trailing-garbage suffix is caught here. "+0530"
                                                        // builds "GMT+0530", resolves to "GMT+05:30", and
                                                        // passes once colons are removed.
                                                        if (actualId != tzId && actualId.replace(":", "") != tzId) {
                                                            throw IndexOutOfBoundsException(
                                                                "Mismatching time zone indicator: $tzId " +
                                                                    "given, resolves to ${timezone.id}",
                                                            )
                                                        }
                                                        timezone
                                                    }
                                                }
                                            }
                                            else ->
                                                throw IndexOutOfBoundsException(
                                                    "Invalid time zone indicator '$timeZoneIndicator'",
                                                )
                                        }
                                    }
                                }
                            // Prepare date and return
                            val calendar = GregorianCalendar(timeZone)
                            // With lenient mode off, out-of-range fields such as month 13 make
                            // calendar.time throw IllegalArgumentException, which the catch below
                            // rewraps.
                            calendar.isLenient = false
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, day)
                            calendar.set(Calendar.HOUR_OF_DAY, hour)
                            calendar.set(Calendar.MINUTE, minute)
                            calendar.set(Calendar.SECOND, second)
                            calendar.set(Calendar.MILLISECOND, millis)
                            calendar.time
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        // Both parse failures surface as RuntimeException, so a malformed date
                        // propagates to the caller instead of yielding false.
                        throw RuntimeException("Not an RFC 3339 date: $dateString", e)
                    } catch (e: IllegalArgumentException) {
                        throw RuntimeException("Not an RFC 3339 date: $dateString", e)
                    }

                // The integer division truncates: a difference of 3,999 ms gives 3 and passes,
                // while 4,000 ms gives 4 and fails. A date later than nowMillis gives a negative
                // value and always passes.
                return (nowMillis - date.time) / 1000 <= 3
            }
        }

        /**
         * A null Credentials counts as empty. Otherwise all six string fields must be null or
         * empty and the scopes collection must be empty.
         */
        fun isEmptyInfo(credentials: Credentials?): Boolean =
            credentials == null ||
                (credentials.appId.isNullOrEmpty() &&
                    credentials.appKey.isNullOrEmpty() &&
                    credentials.token.isNullOrEmpty() &&
                    credentials.secret.isNullOrEmpty() &&
                    credentials.endpoint.isNullOrEmpty() &&
                    credentials.region.isNullOrEmpty() &&
                    credentials.scopes.isEmpty())
    }
}
