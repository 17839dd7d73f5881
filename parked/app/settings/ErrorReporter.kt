/*
 * One class serves many callback interfaces, with kind choosing behaviour only in then and
 * toString. select compares local and remote module versions, createRetryPolicy builds a one-hour
 * retry policy, and logMessage sends a lazily built message to the SDK log adapters. The companion
 * holds two shared instances with kinds 7 and 8 and a mutable instance slot.
 */
package app.settings

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.logging.LogAdapter
import app.logging.SdkLogger
import app.support.AppHelper
import callbacks.PairCallback
import client.ApiClient
import client.ClientFeatures
import components.ProvidedInstance
import config.EventLimits
import crashlytics.CrashlyticsEventListener
import factory.ObjectFactory
import inject.Provider
import modules.VersionPolicy
import modules.VersionSource
import org.json.JSONObject
import preferences.SummaryProvider
import retry.BackoffConfig
import retry.RetryPolicy
import retry.RetryPolicyFactory
import selection.ModuleSelection
import store.Holder
import tasks.ResultCallback
import tasks.Task
import tasks.TaskCompletionSource
import java.util.ArrayDeque
import java.util.HashSet

class ErrorReporter(
    @JvmField val kind: Int,
) : CrashlyticsEventListener, ResultCallback, VersionPolicy, ObjectFactory, RetryPolicyFactory, SummaryProvider, PairCallback, Provider {

    override fun onResult(o: Any?) {}

    override fun then(task: Task): Any? {
        return when (kind) {
            3 -> {
                // For kind 3 a failed task only logs its exception; every kind returns null.
                if (!task.isSuccessful()) {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Error fetching settings.",
                        task.getException(),
                    )
                }
                null
            }
            else -> {
                val vf = ClientFeatures.defaultFeature
                null
            }
        }
    }

    override fun get(): Any {
        return ProvidedInstance(1)
    }

    override fun select(context: Context, s: String, c: VersionSource): ModuleSelection {
        val providerStatus: ModuleSelection = ModuleSelection()
        var providerVersion = c.getLocalVersion(context, s)
        providerStatus.localVersion = providerVersion
        val latestProviderVersion: Int
        // When there is no local version, the remote lookup is called with true rather than false.
        if (providerVersion != 0) {
            latestProviderVersion = c.getRemoteVersion(context, s, false)
            providerStatus.remoteVersion = latestProviderVersion
        } else {
            latestProviderVersion = c.getRemoteVersion(context, s, true)
            providerStatus.remoteVersion = latestProviderVersion
        }
        providerVersion = providerStatus.localVersion
        // Selection is -1 when local is at least remote, 1 when remote is newer, and 0 only when
        // both are zero; e.g. local 0 and remote 4 gives 1, local 4 and remote 4 gives -1.
        if (providerVersion != 0 || latestProviderVersion != 0) {
            providerStatus.selection = if (providerVersion >= latestProviderVersion) -1 else 1
        } else {
            providerStatus.selection = 0
        }
        return providerStatus
    }

    override fun fromJson(appHelper: AppHelper, `object`: JSONObject): RetryPolicy {
        // The JSON object is not read; every call yields a fresh policy from createRetryPolicy.
        return createRetryPolicy(appHelper)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 returns a fixed description; other kinds use the default Object text.
            5 -> {
                "(isPeriodicSyncEnabled=true, periodicSyncInterval=-1, isBackgroundSyncEnabled=true)"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun provideSummary(preference: Preference): CharSequence {
        // Throws ClassCastException for any preference that is not an EditTextPreference.
        preference as EditTextPreference

        val summary = preference.mText
        // A null or empty text shows a string resource instead.
        return if (TextUtils.isEmpty(summary)) {
            preference.mContext.getString(2131755476)
        } else {
            summary
        }
    }

    override fun construct(): Any {
        return ArrayDeque<Any?>()
    }

    override fun accept(target: Any?, completion: Any?) {
        // Both arguments are cast without checks, so wrong types throw ClassCastException.
        val source = completion as TaskCompletionSource
        (target as ApiClient).submit(source)
    }

    companion object {
        @JvmField
        var instance: ErrorReporter? = null

        @JvmField
        val PRIMARY_HANDLER = ErrorReporter(7)

        @JvmField
        val SECONDARY_HANDLER = ErrorReporter(8)

        @JvmStatic
        fun createRetryPolicy(appHelper: AppHelper): RetryPolicy {
            val limits = EventLimits(8)
            val backoff = BackoffConfig(0, true, false)
            // Valid for one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryPolicy(expiresAt, limits, backoff, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun logMessage(
            level: Int,
            e: Throwable?,
            message: () -> String,
        ) {
            val holder: Holder = SdkLogger.adapterHolder
            // Any Exception, from the cast, an adapter or the message itself, is swallowed, so
            // logging does not throw one to the caller.
            try {
                // The message lambda runs once for each adapter that accepts the level, and not at
                // all if none does.
                for (adapter in holder.value as HashSet<LogAdapter>) {
                    if (adapter.isLoggable(level)) {
                        adapter.log(level, "MoEngage_v12203", "", message(), e)
                    }
                }
            } catch (e2: Exception) {
                // No log
            }
        }

        @JvmStatic
        fun logMessage(level: Int = 5, message: () -> String) {
            logMessage(level, null, message)
        }
    }
}
