/*
 * Returns one of four fixed log texts for the remote config handler when invoked, chosen by the
 * case index given at construction.
 */
package remoteconfig

import app.functional.MessageProvider
import app.util2.MultiTypeHelper

class RemoteConfigLogMessage(private val handler : MultiTypeHelper, private val caseIndex : Int): MessageProvider {

    override operator fun invoke(): String {
        // Indexes 0 to 2 get specific texts; any other value, such as 3 or -1, gets the bare
        // syncConfig prefix.
        return when (caseIndex) {
            0 -> " loadConfig() : " + "Core_RemoteConfigHandler"
            1 -> " syncConfig() : App id missing cannot make config api call." + "Core_RemoteConfigHandler"
            2 -> " syncConfig() : SDK Disabled." + "Core_RemoteConfigHandler"
            else-> " syncConfig() : " + "Core_RemoteConfigHandler"
        }
    }
}
