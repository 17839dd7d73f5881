/*
 * Lazily builds and reuses one controller and one session delegate per instance id: each getter
 * reads its map unlocked, and only on a miss locks on the registry's class object, checks the map
 * again, then creates and stores the object.
 */
package app.fcm

import android.content.Context
import app.config.SdkConfigFactory
import app.sdk.SdkInstance
import app.session.SessionDelegate

/**
 * Caches one [FcmController] and one [SessionDelegate] per SDK instance,
 * keyed by the instance id.
 */
internal object InstanceRegistry {

    private val controllers = mutableMapOf<String, FcmController>()

    private val pushHandlers = mutableMapOf<String, SessionDelegate>()

    fun getController(sdkInstance: SdkInstance): FcmController =
        controllers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(this::class.java) {
                controllers[sdkInstance.instanceMeta.instanceId] ?: FcmController(sdkInstance)
                    .also { controllers[sdkInstance.instanceMeta.instanceId] = it }
            }

    fun getPushHandler(context: Context, sdkInstance: SdkInstance): SessionDelegate =
        pushHandlers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(this::class.java) {
                // The context is only used when the delegate is first built; later calls for the
                // same id return that delegate whatever context they pass.
                pushHandlers[sdkInstance.instanceMeta.instanceId] ?: SessionDelegate(
                    SdkConfigFactory(context, sdkInstance)
                ).also { pushHandlers[sdkInstance.instanceMeta.instanceId] = it }
            }
}
