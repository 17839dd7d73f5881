/*
 * Static helpers for an SDK layer: checks on permissions, threads and tracing; Bundle conversion
 * and logging; coroutine LiveData setup; a coupon dialog; lenient message formatting; path-data
 * parsing; and builders for components, pending intents and Parcels. Most helpers stand alone.
 * isTraceEnabled keeps its reflective lookup in companion fields, and getInstance keeps a single
 * BaseDao2 in instance. parsePathData, deepCopyPath and isSameShape all work on PathSegment
 * arrays, and the first two size their number arrays through resizeFloatArray. Many Android calls
 * are wrapped so that a failure is reported through ErrorReporter and the caller gets a fallback
 * value instead of an exception.
 */
package sdk.util

import A.PathSegment
import A6.MainDispatcherLoader
import B1.Preconditions
import B3.ComponentBinder
import B3.RegistrationBinder
import B4.BundleLogMessage
import B4.LogMessage
import B4.LogMessages
import C1.ParcelableHolder
import D4.TagLogSupplier
import D6.BaseDao2
import F2.Component
import F2.Dependency
import J.ViewObserver
import N3.CoreLogMessages
import N3.DialogActionListener
import N3.SdkStatusProvider
import O3.AdvertisingInfo
import Q4.AnalyticsAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.BlockRunner
import androidx.lifecycle.CoroutineLiveData
import b3.ErrorReporter
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.SdkConfig
import app.logging.SdkLogger
import e6.Failure
import f4.SdkInstance
import i6.CoroutineContext
import i6.Element
import i6.EmptyCoroutineContext
import i6.Key
import i6.ThreadPool
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import k.LinkedStorage
import q6.MessageProvider
import r2.LogSink
import r2.NoOpLogSink
import r2.ViewBinder
import v1.SdkConfigFactory
import x0.AbstractFuture
import x0.Listener
import x0.Waiter
import y2.LogSettings
import y6.CoroutineScopeKt
import y6.Job
import y6.JobKey
import y6.SupervisorJobImpl
import z3.PushComponentFactory
import z3.TokenComponent

/**
 * Subclasses must supply the Waiter link updates, the AbstractFuture field updates and updateSet.
 * The two ViewObserver callbacks do nothing here.
 */
public abstract class SdkUtils : ViewObserver {
	public companion object {
		@JvmField
		public var instance: BaseDao2? = null
		@JvmField
		public var dataTracker: AnalyticsAdapter? = null
		@JvmField
		public var cacheKey: String? = null
		@JvmField
		public var traceTagApp: Long = 0L
		@JvmField
		public var isTagEnabledMethod: Method? = null

		@JvmStatic
		public fun hasPermission(context: Context, permission: String): Boolean {
            try {
                // The check is made for this app's own package, so any result other than
                // PERMISSION_GRANTED reads as false.
                return context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                val logger = SdkLogger.logger
                ErrorReporter.log(1, e, LogMessages.permissionCheckFailed)
            }
            // Reached only after the check threw. The error is reported, and the caller sees the
            // permission as absent.
            return false
        }

		@JvmStatic
		public fun isTraceEnabled(): Boolean {
            var isTagEnabled = false
            try {
                // Trace.isEnabled is tried directly until a Method is cached. Where it is missing,
                // the NoSuchMethodError or NoClassDefFoundError is swallowed and control falls
                // through to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            try {
                // The field and the method are looked up once. Later calls reuse the cached Method
                // and tag, and skip the direct shortcut above.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isTagEnabled = isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself reaches the caller: a
                // RuntimeException is rethrown as is, and any other cause is wrapped. Lookup or
                // access failures are only logged and leave the result false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
            }
            return isTagEnabled
        }

		@JvmStatic
		public fun isMainThread(): Boolean {
            return try {
                // A thread without a Looper gets null here and so does not count as the main
                // thread.
                Looper.myLooper() == Looper.getMainLooper()
            } catch (e: Exception) {
                val logger = SdkLogger.logger
                ErrorReporter.log(1, e, LogMessages.mainThreadCheckFailed)
                false
            }
        }

		@JvmStatic
		public fun isMediaContentUri(uri: Uri?): Boolean {
            return (uri != null && "content" == uri.scheme) && "media" == uri.authority
        }

		@JvmStatic
		public fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean = SdkStatusProvider.forInstance(context, sdkInstance).repository.getSdkStatus().isEnabled

		@JvmStatic
		public fun jsonToBundle(json: JSONObject): Bundle {
            val bundle = Bundle()
            // Every value is stored through getString, so numbers and booleans end up in their
            // string form. If one key throws, the loop stops and the Bundle keeps only the keys
            // copied before it.
            try {
                val iter = json.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    bundle.putString(key, json.getString(key))
                }
            } catch (e: JSONException) {
                val logger = SdkLogger.logger
                ErrorReporter.log(1, e, LogMessages.jsonToBundleFailed)
            }
            return bundle
        }

		@JvmStatic
		public fun createCoroutineLifecycle(context: CoroutineContext, eventBus: MessageProvider): CoroutineLiveData<Any?> {
            // The returned LiveData runs under a scope built from the main immediate dispatcher,
            // the caller's context and a SupervisorJobImpl whose parent is whatever Job that
            // context holds (null if none).
            val lifecycleOwner = CoroutineLiveData<Any?>()
            lifecycleOwner.sources = LinkedStorage()
            val parentJob = context.get(JobKey.INSTANCE) as Job?
            val supervisorJob = SupervisorJobImpl(parentJob)
            val immediate = MainDispatcherLoader.dispatcher.immediate
            // immediate + context, folded only when the context is not empty
            val combined = if (context !== EmptyCoroutineContext.INSTANCE) context.fold(immediate, ThreadPool.accumulator) as CoroutineContext else immediate
            val job = CoroutineScopeKt.CoroutineScope(combined.plus(supervisorJob))
            lifecycleOwner.blockRunner = BlockRunner(lifecycleOwner, eventBus, 5000L, job, TagLogSupplier(6, lifecycleOwner))
            return lifecycleOwner
        }

		@JvmStatic
		public fun logBundle(logger: SdkLogger, tag: String, bundle: Bundle?) {
            // A null or empty bundle logs nothing at all, not even the opening and closing lines.
            if (bundle != null) {
                val keys = bundle.keySet()
                if (keys != null && keys.isNotEmpty()) {
                    // One start and one end LogMessage for the tag enclose one BundleLogMessage
                    // per key. Keys holding null are skipped, so the lines in between can be fewer
                    // than the keys.
                    logger.dispatchLog(5, null as Throwable?, LogMessage(tag, 1))
                    
                    for (key in keys) {
                        val value = bundle.get(key)
                        if (value != null) {
                            logger.dispatchLog(5, null, BundleLogMessage(0, value, tag, key))
                        }
                    }
                    
                    logger.dispatchLog(5, null as Throwable?, LogMessage(tag, 2))
                }
            }
        }

		@JvmStatic
		public fun logBundleVerbose(tag: String, bundle: Bundle) {
            // Uses the same framing as logBundle, but sends it through ErrorReporter.logAt instead
            // of a given logger. The bundle itself must not be null here.
            val keys = bundle.keySet()
            if (!keys.isNullOrEmpty()) {
                val logger1 = SdkLogger.logger
                ErrorReporter.logAt(0, LogMessage(tag, 3), 3)
                
                for (key in keys) {
                    val value = bundle.get(key)
                    if (value != null) {
                        val logger2 = SdkLogger.logger
                        ErrorReporter.logAt(0, BundleLogMessage(1, value, tag, key), 3)
                    }
                }
                
                val logger3 = SdkLogger.logger
                ErrorReporter.logAt(0, LogMessage(tag, 4), 3)
            }
        }

		@JvmStatic
		public fun minusKey(element: Element, key: Key<*>): CoroutineContext = if (element.key == key) EmptyCoroutineContext.INSTANCE else element

		@JvmStatic
		public fun updateElevation(target: View, props: ViewBinder) {
            // Adds up the elevation of every View ancestor until the first non-View parent. For
            // example, parents at 4f and 2f give 6f. State is updated and refreshElevation is
            // called only when this total changes, so repeated calls on an unchanged hierarchy do
            // no work.
            val elevationProp = props.state.overlay
            if (elevationProp != null) {
                if (elevationProp.enabled) {
                    var totalElevation = 0.0f
                    var parent: ViewParent? = target.parent
                    while (parent is View) {
                        totalElevation += parent.elevation
                        parent = parent.parent
                    }
                    if (props.state.parentElevation != totalElevation) {
                        props.state.parentElevation = totalElevation
                        props.refreshElevation()
                    }
                }
            }
        }

		@JvmStatic
		public fun showCouponDialog(activity: Activity, sdkInstance: SdkInstance) {
            try {
                // A trailing _DEBUG is cut before comparing, so abc_DEBUG becomes abc. If the
                // extra is missing, the method returns silently.
                val appId = activity.intent?.extras?.getString("moe_app_id", null)?.let {
                    if (it.endsWith("_DEBUG")) it.substring(0, it.indexOf("_DEBUG")) else it
                } ?: return
                
                val intent = activity.intent ?: return
                val extras = intent.extras ?: return
                
                // Only the instance whose meta.appId matches goes on. Any other instance returns
                // and leaves the extras untouched.
                if (appId != sdkInstance.meta.appId) return
                if (!extras.containsKey("gcm_show_dialog")) return
                
                // The show-dialog flag is removed before the coupon code is checked. A dialog is
                // therefore attempted at most once per intent, even when no code is present.
                intent.removeExtra("gcm_show_dialog")
                if (!extras.containsKey("gcm_coupon_code")) return
                
                val message = extras.getString("gcm_alert") ?: return
                val couponCode = extras.getString("gcm_coupon_code") ?: return
                
                // The alert and the code are cleared only after both strings are found. If the
                // same intent is seen again, it then has no flag and shows nothing.
                intent.removeExtra("gcm_alert")
                intent.removeExtra("gcm_coupon_code")
                
                val dialog = AlertDialog.Builder(activity)
                // The positive button passes the coupon code to DialogActionListener together with
                // the activity and the instance.
                dialog.setMessage(message).setPositiveButton("Copy Code", DialogActionListener(activity, couponCode, sdkInstance, 0))
                dialog.create().show()
            } catch (e: Exception) {
                // Any failure while reading the extras or building the dialog is sent to the
                // instance's logger and not rethrown.
                sdkInstance.logger.dispatchLog(1, e, CoreLogMessages.couponDialogFailed)
            }
        }

		@JvmStatic
		public fun throwIfFailed(result: Any?) {
            // Undoes wrapFailure by rethrowing the wrapped exception. Any other value, null
            // included, passes without effect.
            if (result is Failure) {
                throw result.exception
            }
        }

		@JvmStatic
		public fun formatMessage(template: String, vararg args: Any?): String {
            // Each argument is first turned into a string in place, inside the vararg array. A
            // null becomes "null". A toString that throws is replaced by a class@hash description,
            // and a warning is logged.
            @Suppress("UNCHECKED_CAST")
            val processedArgs = (args as Array<Any?>).let {
                it.forEachIndexed { index, arg ->
                    it[index] = if (arg == null) {
                        "null"
                    } else {
                        try {
                            arg.toString()
                        } catch (e: Exception) {
                            val fallbackString = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                            val logger = Logger.getLogger("com.google.common.base.Strings")
                            val logLevel = Level.WARNING
                            logger.logp(logLevel, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $fallbackString", e)
                            "<$fallbackString threw ${e.javaClass.name}>"
                        }
                    }
                }
                it
            }
            
            // The 16 characters per argument only set the starting capacity; they do not limit the
            // output.
            val builder = StringBuilder(template.length + processedArgs.size * 16)
            var templateStart = 0
            var placeholderIndex = 0
            
            // Each %s uses the next argument in order, and any other % sequence is copied as
            // written. The scan stops when either the arguments or the placeholders run out.
            while (placeholderIndex < processedArgs.size) {
                val placeholderPos = template.indexOf("%s", templateStart)
                if (placeholderPos == -1) break
                builder.append(template, templateStart, placeholderPos)
                builder.append(processedArgs[placeholderIndex])
                templateStart = placeholderPos + 2
                placeholderIndex++
            }
            
            builder.append(template, templateStart, template.length)
            
            // Leftover arguments are added in brackets. For example, "a=%s" with 1, 2, 3 gives
            // "a=1 [2, 3]". A placeholder with no argument left stays as a literal %s.
            if (placeholderIndex < processedArgs.size) {
                builder.append(" [")
                builder.append(processedArgs[placeholderIndex++])
                while (placeholderIndex < processedArgs.size) {
                    builder.append(", ")
                    builder.append(processedArgs[placeholderIndex++])
                }
                builder.append(']')
            }
            
            return builder.toString()
        }

		@JvmStatic
		public fun isSameShape(path1: Array<PathSegment>?, path2: Array<PathSegment>?): Boolean {
            // Two paths match when they have the same number of segments and each pair has the
            // same command letter and the same number of parameters. The values themselves are not
            // compared. A null on either side gives false.
            if (path1 == null || path2 == null) return false
            if (path1.size != path2.size) return false
            for (i in path1.indices) {
                if (path1[i].type != path2[i].type) return false
                if (path1[i].params.size != path2[i].params.size) return false
            }
            return true
        }

		@JvmStatic
		public fun checkNotNullReturn(returnValue: Any?) {
            if (returnValue == null) {
                // Guards a provider result that must not be null. Any non-null value returns
                // normally.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

		@JvmStatic
		public fun closeWithSuppressed(closeable: Closeable?, dispatchException: Throwable?) {
            if (closeable == null) return
            // With no pending exception, a failure in close propagates. With one, the close
            // failure is added to it as suppressed, so the pending exception stays the primary
            // one.
            if (dispatchException == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    LogSettings.addSuppressed(dispatchException, e)
                }
            }
        }

		@JvmStatic
		public fun mapToBundle(data: Map<String, String>): Bundle {
            val bundle = Bundle()
            // Each entry becomes a String extra, and an empty map gives an empty Bundle.
            for (entry in data.entries) {
                bundle.putString(entry.key, entry.value)
            }
            return bundle
        }

		@JvmStatic
		public fun resizeFloatArray(input: FloatArray, newLength: Int): FloatArray {
            // Cuts or zero-pads. For example, an input of length 3 resized to 5 gains two trailing
            // 0f, and resized to 2 keeps its first two values. A negative length is rejected
            // before anything is allocated.
            if (newLength < 0) throw IllegalArgumentException()
            return FloatArray(newLength).apply {
                System.arraycopy(input, 0, this, 0, input.size.coerceAtMost(newLength))
            }
        }

		@JvmStatic
		public fun copyToClipboard(context: Context, text: String) {
            // Finds the clipboard service by its literal name and stores the text under the label
            // "coupon code", replacing the current primary clip.
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", text))
        }

		@JvmStatic
		public fun createTokenComponent(moduleName: String, moduleVersion: String): Component {
            val tokenComponent = TokenComponent(moduleName, moduleVersion)
            // Registers the component under the TokenComponent type, with flags 1 and no declared
            // dependencies. The factory receives the TokenComponent already built above.
            val builder = Component.builder(TokenComponent::class.java)
            builder.flags = 1
            builder.factory = ComponentBinder(2, tokenComponent)
            return builder.build()
        }

		@JvmStatic
		public fun createLogSink(mode: Int): LogSettings {
            // Mode 1 selects LogSink. Mode 0 and every other value fall back to NoOpLogSink.
            return when (mode) {
                0 -> NoOpLogSink(0)
                1 -> LogSink()
                else -> NoOpLogSink(0)
            }
        }

		@JvmStatic
		public fun wrapFailure(throwable: Throwable): Failure = Failure(throwable)

		@JvmStatic
		public fun parsePathData(pathDataString: String?): Array<PathSegment>? {
            if (pathDataString == null) return null
            val segments = ArrayList<PathSegment>()
            var start = 0
            var end = 1
            
            while (end < pathDataString.length) {
                // Find next command character
                while (end < pathDataString.length) {
                    val char = pathDataString[end]
                    // Commands are the ASCII letters A–Z and a–z, except e and E, so that an
                    // exponent such as 1e-3 stays inside its number.
                    val isCommand = (char.code in 65..90 || char.code in 97..122) && char != 'e' && char != 'E'
                    if (isCommand) break
                    end++
                }
                
                // Whitespace and control characters are trimmed from both ends, so a segment that
                // is only separators adds nothing.
                val segmentStr = pathDataString.substring(start, end).trim { it <= ' ' }
                
                if (segmentStr.isNotEmpty()) {
                    // A close-path command (z or Z) takes no parameters, so any numbers after it
                    // are ignored.
                    val numbers = if (segmentStr[0] == 'z' || segmentStr[0] == 'Z') {
                        FloatArray(0)
                    } else {
                        try {
                            // The segment length is an upper bound on how many numbers it can
                            // hold. The array is cut to count by resizeFloatArray at the end.
                            val values = FloatArray(segmentStr.length)
                            var count = 0
                            // Index 0 is the command letter, so numbers start at 1.
                            var idx = 1
                            val arrayLength = segmentStr.length
                            
                            while (idx < arrayLength) {
                                // Scan to the end of the current number
                                var numberEnd = idx
                                var afterExponent = false
                                var hasDecimal = false
                                var endFound = false
                                var nextStartsHere = false
                                // A number ends at a space or comma, and that separator is
                                // consumed. It also ends at a minus sign that is neither its first
                                // character nor right after e/E, or at a second decimal point. In
                                // those two cases the sign or the point starts the next number:
                                // 3-4 gives 3 and -4, and .5.5 gives .5 and .5.
                                while (numberEnd < segmentStr.length) {
                                    val char = segmentStr[numberEnd]
                                    if (char != ' ') {
                                        if (char != 'E' && char != 'e') {
                                            when (char) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endFound = true
                                                }
                                                '-' -> {
                                                    if (numberEnd != idx && !afterExponent) {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                '.' -> {
                                                    if (!hasDecimal) {
                                                        hasDecimal = true
                                                    } else {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        endFound = true
                                    }
                                    if (endFound) break
                                    numberEnd++
                                }
                                
                                // Back-to-back separators leave an empty span, which is skipped
                                // instead of parsed.
                                if (idx < numberEnd) {
                                    values[count++] = segmentStr.substring(idx, numberEnd).toFloat()
                                }
                                idx = if (nextStartsHere) numberEnd else numberEnd + 1
                            }
                            
                            resizeFloatArray(values, count)
                        } catch (e: NumberFormatException) {
                            // A malformed number is rethrown as unchecked, with the text of the
                            // segment in the message.
                            throw RuntimeException("error in parsing \"$segmentStr\"", e)
                        }
                    }
                    
                    val segment = PathSegment().apply {
                        this.type = segmentStr[0]
                        this.params = numbers
                    }
                    segments.add(segment)
                }
                
                // The next segment starts at the command letter just found.
                start = end
                end++
            }
            
            // The loop body never reaches a command letter in the last position, so it is added
            // here with no parameters, like the trailing z in "M1,2L3-4z" or the only letter in
            // "z".
            if (end - start == 1 && start < pathDataString.length) {
                val segment = PathSegment().apply {
                    this.type = pathDataString[start]
                    this.params = FloatArray(0)
                }
                segments.add(segment)
            }
            
            return segments.toTypedArray()
        }

		@JvmStatic
		public fun deepCopyPath(path: Array<PathSegment>?): Array<PathSegment>? {
            if (path == null) return null
            // Each segment and its params array are new objects, because resizing at the same
            // length copies. Changing the copy leaves the source unchanged.
            return Array(path.size) { i ->
                PathSegment().apply {
                    this.type = path[i].type
                    this.params = resizeFloatArray(path[i].params, path[i].params.size)
                }
            }
        }

		@JvmStatic
		public fun unmarshallParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): ParcelableHolder {
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // reading. The object made by the creator must be a ParcelableHolder, or the cast
            // throws. The Parcel is recycled once the object is built.
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val result = creator.createFromParcel(parcel) as ParcelableHolder
            parcel.recycle()
            return result
        }

		@JvmStatic
		public fun downloadBitmap(imageUrl: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                // Any failure, including a malformed URL, is reported with the URL and leaves the
                // result null. BitmapFactory also returns null for data it cannot decode.
                val inputStream = FirebasePerfUrlConnection.openStream(URL(imageUrl))
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
            } catch (e: Exception) {
                val logger = SdkLogger.logger
                ErrorReporter.log(1, e, LogMessage(imageUrl, 0))
            }
            return bitmap
        }

		@JvmStatic
		public fun createPushComponent(moduleName: String, factory: PushComponentFactory): Component {
            // Unlike createTokenComponent, this declares a required Context dependency and uses
            // RegistrationBinder with the module name and factory. It is still registered under
            // the TokenComponent type.
            val builder = Component.builder(TokenComponent::class.java)
            builder.flags = 1
            builder.addDependency(Dependency.required(Context::class.java))
            builder.factory = RegistrationBinder(8, moduleName, factory)
            return builder.build()
        }

		/**
		 * The lookup counterpart of minusKey: the element itself when its key matches, otherwise
		 * null.
		 */
		@JvmStatic
		public fun getElementOrNull(element: Element, key: Key<*>): Element? = if (element.key == key) element else null

		@JvmStatic
		public fun getAppVersion(context: Context): AdvertisingInfo {
            // Reads versionName and the integer versionCode of this app's package. On failure the
            // caller still gets an AdvertisingInfo, with an empty name and code 0.
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionName = packageInfo.versionName
                val versionCode = packageInfo.versionCode
                AdvertisingInfo(versionName, versionCode, 2)
            } catch (e: Exception) {
                val logger = SdkLogger.logger
                ErrorReporter.log(1, e, LogMessages.appVersionFailed)
                AdvertisingInfo("", 0, 2)
            }
        }

		@JvmStatic
		public fun getActivityPendingIntent(
            requestCode: Int,
            context: Context,
            intent: Intent
        ): PendingIntent {
            // From API 23 the PendingIntent is immutable, and below that only FLAG_UPDATE_CURRENT
            // is set. In both cases, an existing PendingIntent for a matching intent and request
            // code keeps its identity but gets the new extras.
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                if (Build.VERSION.SDK_INT >= 23)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

		@JvmStatic
		public fun getBroadcastPendingIntent(
            requestCode: Int,
            context: Context,
            intent: Intent
        ): PendingIntent {
            // Makes the same flag choice as getActivityPendingIntent, but for a broadcast.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                if (Build.VERSION.SDK_INT >= 23)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

		@JvmStatic
		public fun getInstance(context: Context, config: SdkConfig): BaseDao2 {
            val cachedInstance = instance
            if (cachedInstance != null) return cachedInstance
            return synchronized(SdkUtils::class.java) {
                instance ?: BaseDao2(SdkConfigFactory(context, config)).also { instance = it }
            }
        }

		@JvmStatic
		public fun generateUniqueId(): String {
            // A millisecond timestamp, a dash, then a random UUID. The UUID keeps ids apart when
            // two are made in the same millisecond.
            return System.currentTimeMillis().toString() + "-" + UUID.randomUUID()
        }
	}

	override fun onViewEvent(view: View) {}

	override fun onReset() {}

	public abstract fun updateSet(values: Set<*>)

	public abstract fun putNext(waiter: Waiter, next: Waiter?)

	public abstract fun putThread(waiter: Waiter, thread: Thread?)

	public abstract fun casListeners(future: AbstractFuture<*>, expect: Listener?, update: Listener?): Boolean

	public abstract fun casValue(future: AbstractFuture<*>, expect: Any?, update: Any?): Boolean

	public abstract fun casWaiters(future: AbstractFuture<*>, expect: Waiter?, update: Waiter?): Boolean
}
