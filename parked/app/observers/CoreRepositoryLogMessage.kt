/*
 * Returns one of two fixed log texts when invoked, chosen by the case index given at construction.
 */
package app.observers

import app.functional.MessageProvider

class CoreRepositoryLogMessage(private val repository : CoreRepository, private val caseIndex : Int): MessageProvider {

    override operator fun invoke(): String {
        // Only 0 is matched; every other index, negative included, yields the syncLogs text.
        return when (caseIndex) {
            0 -> " syncConfig() : SDK disabled." + "Core_CoreRepository"
            else-> " syncLogs() : " + "Core_CoreRepository"
        }
    }
}
