/*
 * Turns an operation code into a log message for the local repository. Each private builder passes
 * one message string and the "Core_LocalRepositoryImpl" tag to h_2.k. invoke selects a builder by
 * opId and returns whatever that call yields. The constructor holds the code and a
 * LocalRepositoryImpl reference, and the message is built only when invoke runs.
 */
package app.storage.events

import app.functional.MessageProvider
import kotlin.jvm.internal.h_2
import repository.LocalRepositoryImpl

class LocalRepositoryLogger(val repo: LocalRepositoryImpl, val opId: Int) :
    MessageProvider {
    private fun logDeviceLookupError() =
        h_2.k(" getAttributeByName() : ", "Core_LocalRepositoryImpl")

    private fun logTableRemoval() =
        h_2.k(" deleteInteractionData() : ", "Core_LocalRepositoryImpl")

    private fun logRecordInsertion() =
        h_2.k(" writeBatch() : ", "Core_LocalRepositoryImpl")

    /**
     * Unlike most of the messages, this one carries its own detail text after the method label
     * rather than ending at the colon.
     */
    private fun logEmptyCursor() =
        h_2.k(" getDataPoints() : Empty Cursor", "Core_LocalRepositoryImpl")

    private fun logTimeToLiveCleanup() =
        h_2.k(" removeExpiredData() : ", "Core_LocalRepositoryImpl")

    private fun logEventInsertion() = h_2.k(" addEvent(): ", "Core_LocalRepositoryImpl")

    private fun logResetOperation() =
        h_2.k(" clearTrackedData(): ", "Core_LocalRepositoryImpl")

    /**
     * This message and the fallback, preference and new-id messages below all name
     * getCurrentUserId. They differ only in the step they report, so callers tell those steps
     * apart by opId.
     */
    private fun loguniqueIdCheck() =
        h_2.k(" getCurrentUserId() : unique-id present in DB", "Core_LocalRepositoryImpl")

    private fun logBatchCreation() =
        h_2.k(" getBatchedData() : ", "Core_LocalRepositoryImpl")

    private fun logFallbackIdGeneration() =
        h_2.k(
            " getCurrentUserId() : generating unique id from fallback, something went wrong.",
            "Core_LocalRepositoryImpl",
        )

    private fun logPreferenceAccess() =
        h_2.k(" getCurrentUserId() : reading unique id from shared preference.", "Core_LocalRepositoryImpl")

    private fun logDeviceAttributeCheck() =
        h_2.k(" isAttributePresentInCache() : ", "Core_LocalRepositoryImpl")

    private fun logDeviceUpdateAction() =
        h_2.k(" addOrUpdateDeviceAttribute() : ", "Core_LocalRepositoryImpl")

    private fun logDeviceIdGeneration() =
        h_2.k(" getCurrentUserId() : Generating new unique-id", "Core_LocalRepositoryImpl")

    private fun logSessionRecording() =
        h_2.k(" storeUserSession() : ", "Core_LocalRepositoryImpl")

    private fun logIdentifierRetrieval() =
        h_2.k(" getUserUniqueId() : ", "Core_LocalRepositoryImpl")

    private fun logMetricLookup() =
        h_2.k(" getDeviceAttributeByName() : ", "Core_LocalRepositoryImpl")

    private fun logRecordEdit() =
        h_2.k(" updateBatch() : ", "Core_LocalRepositoryImpl")

    private fun logEventQuery() =
        h_2.k(" getBatchedData() : ", "Core_LocalRepositoryImpl")

    private fun logBatchCleanup() =
        h_2.k(" deleteBatch() : ", "Core_LocalRepositoryImpl")

    private fun logDataQuery() =
        h_2.k(" getDataPoints() : ", "Core_LocalRepositoryImpl")

    /**
     * The table is dense from 0 to 19, and every other value, such as 20 or -1, falls to the
     * writeBatch message.
     */
    override fun invoke(): Any =
        when (opId) {
            0 -> logEventInsertion()
            1 -> logDeviceUpdateAction()
            2 -> logResetOperation()
            3 -> logBatchCleanup()
            4 -> logTableRemoval()
            5 -> logDeviceLookupError()
            // Codes 6 and 7 give the same text, since both builders pass " getBatchedData() : "
            // and the same tag.
            6 -> logBatchCreation()
            7 -> logEventQuery()
            8 -> logDeviceIdGeneration()
            9 -> loguniqueIdCheck()
            10 -> logPreferenceAccess()
            11 -> logFallbackIdGeneration()
            12 -> logEmptyCursor()
            13 -> logDataQuery()
            14 -> logMetricLookup()
            15 -> logIdentifierRetrieval()
            16 -> logDeviceAttributeCheck()
            17 -> logTimeToLiveCleanup()
            18 -> logSessionRecording()
            19 -> logRecordEdit()
            else -> logRecordInsertion()
        }
}
