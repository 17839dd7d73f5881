/*
 * Turns database cursors and push payloads into model objects and back into ContentValues, and
 * also stands in for several callback interfaces whose behaviour depends on the kind fixed at
 * construction. The companion functions keep no state. Readers pull values by fixed column index,
 * writers fill ContentValues by column name, and payloadToEvent flattens a push payload's extras
 * into a JSON string stored on an EventRecord. The instance methods enqueue location settings
 * checks on the caller's client, choose toString text by kind, and hand out a new map or a shared
 * empty value on request.
 */
package app.data

import analytics.LogListener
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Path
import android.os.Bundle
import android.util.Log
import apiclient.LocationClient
import apiclient.LocationSettingsResponse
import apiclient.LocationSettingsResult
import app.logging.SdkLogger
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsApi
import crashlytics.CrashlyticsEventListener
import app.analytics.config.KeyValueEntity
import location.LocationApis
import location.LocationSettingsTask
import logtags.ErrorLogTag
import org.json.JSONObject
import providers.ValueProvider
import push.NotificationPayload
import reporting.ErrorReporter
import results.ResultCallback
import results.ResultRequest
import storage.BatchEntity
import storage.CursorAttribute
import storage.EventRecord
import text.StringUtils
import values.EmptyValue

class SdkDataMapper(val kind: Int) : CrashlyticsEventListener, LogListener, ResultCallback,
    SettingsApi, ValueProvider {
    companion object {
        /**
         * Mutable shared slot; nothing in this class reads or writes it.
         */
        var tag: SdkDataMapper? = null
        /**
         * Built with kind 8, so toString falls through to the default text and handle returns
         * null.
         */
        val defaultInstance: SdkDataMapper = SdkDataMapper(8)

        /**
         * Column order is fixed: index 3 is read as a long and indices 1, 2 and 4 as strings, so
         * the query's projection must keep that order.
         */
        fun readAttribute(c: Cursor): CursorAttribute {
            return CursorAttribute(
                c.getLong(3), c.getString(1),
                c.getString(2), c.getString(4)
            )
        }

        /**
         * Writes the columns by name, so unlike the readers it does not depend on column order.
         */
        fun attributeToValues(attr: CursorAttribute): ContentValues {
            val values = ContentValues()
            values.put("name", attr.name)
            values.put("value", attr.value)
            values.put("last_tracked_time", attr.lastTrackedTime)
            values.put("datatype", attr.dataType)
            return values
        }

        fun batchToValues(batchEntity: BatchEntity): ContentValues {
            val values = ContentValues()
            // An id of -1 marks a batch with no row id yet, so _id is left out and the insert does
            // not carry an explicit id.
            if (batchEntity.id != -1L) {
                values.put("_id", batchEntity.id)
            }
            values.put("batch_data", batchEntity.payload.toString())
            return values
        }

        fun createLine(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        fun payloadToEvent(payload: NotificationPayload): EventRecord {
            val batchId = payload.meta.batchId
            val pushBundles = payload.extras
            // Bundle.getLong returns 0 when the key is absent, so a payload without a receive time
            // gets timestamp 0.
            val pushTimestamp = pushBundles.getLong("MOE_MSG_RECEIVED_TIME")
            var pushBundlesJson = JSONObject()
            // Copies every extra into JSON. If put throws for one key, the error is reported and
            // the loop moves on, so the rest of the keys still get through.
            for (key in pushBundles.keySet()) {
                try {
                    pushBundlesJson = pushBundlesJson.put(key, pushBundles.get(key))
                } catch (e: Exception) {
                    val logger = SdkLogger.logger
                    ErrorReporter.report(1, e, ErrorLogTag.bundleJsonError)
                }
            }
            // The last field stores the JSON object's toString text, not the object itself.
            return EventRecord(
                payload.campaignId,
                batchId,
                pushTimestamp,
                payload.expiryTime,
                "$pushBundlesJson"
            )
        }

        fun isValidPayload(payload: NotificationPayload): Boolean {
            // A payload counts as valid only when its campaign id, title and message are all
            // non-blank.
            return !StringUtils.isBlank(payload.campaignId)
                    && !StringUtils.isBlank(payload.text.title)
                    && !StringUtils.isBlank(payload.text.message)
        }

        /**
         * Here index 0 and index 3 are read as longs and indices 1 and 2 as strings, a different
         * layout from readAttribute.
         */
        fun readKeyValue(c: Cursor): KeyValueEntity {
            return KeyValueEntity(
                c.getLong(0), c.getLong(3),
                c.getString(1), c.getString(2)
            )
        }
    }

    override fun checkLocationSettings(
        client: LocationClient,
        locationSettingsRequest: LocationSettingsRequest
    ): LocationSettingsResult {
        // The settings check is not run here; it is wrapped in a task and handed to the client's
        // queue, and the client's result is returned.
        return client.enqueue(LocationSettingsTask(client, locationSettingsRequest))
    }

    fun defaultResult(response: LocationSettingsResponse?): Any? {
        return null
    }

    /**
     * Every kind ends by returning null.
     */
    override fun handle(request: ResultRequest): Any? {
        when (kind) {
            5 -> {}

            else -> {
                val api = LocationApis.api
            }
        }
        return null
    }

    override fun logEvent(bundle: Bundle) {
        // Writes the skip notice only when debug-level logging (level 3) is on for the
        // FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 6 gets the fixed flag text; every other kind falls back to the default
            // object text.
            6 -> "(isBackgroundSyncEnabled=true)"
            else -> super.toString()
        }
    }

    override fun create(): Any? {
        // Each call returns a new empty insertion-ordered map, so callers never share one.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun get(): Any? {
        return EmptyValue.instance
    }
}
