/*
 * Holds loosely typed configuration values. The no-arg constructor supplies the working objects
 * that `cacheMethod` needs: a map cache and a reusable StringBuilder. The other constructors store
 * host config, ids, an option set, an enabled flag and an integration list.
 */
package app.bridge

import app.host.HostConfig
import app.options.OptionSet

import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap

class IntegrationConfig {

    val analytics: Any?
    var userId: Serializable? = null
    var cache: Serializable? = null
    val builder: Any?
    var enabled: Boolean = false

    var integrationList: Any? = null

    constructor() {
        this.analytics = ArrayList<Any>()
        this.userId = HashMap<Any, Any>()
        this.cache = HashMap<Any, Any>()
        this.builder = java.lang.StringBuilder(128)
    }

    constructor(analytics: HostConfig?, userId: String?, cache: String?, builder: OptionSet?, enabled: Boolean, integrationList: ArrayList<*>) {
        this.analytics = analytics
        this.userId = userId
        this.cache = cache
        this.builder = builder
        this.enabled = enabled
        this.integrationList = integrationList
    }

    constructor(analytics: HostConfig?, userId: String?, cache: String?, integrationList: ArrayList<*>) {
        this.analytics = analytics
        this.userId = userId
        this.cache = cache
        this.builder = null
        this.enabled = false
        this.integrationList = integrationList
    }

    /**
     * Caches the method's declaring class under the key "name>className". If an earlier class is
     * present and is not a supertype of the new one, the earlier class is restored and false is
     * returned. Example: stored Base, then Sub extends Base gives true and Sub is kept. Needs the
     * no-arg constructor, because it casts `builder` and `cache`.
     */
    fun cacheMethod(method: Method, clazz: Class<*>): Boolean {
        val builder = builder as java.lang.StringBuilder
        builder.setLength(0)
        val key = builder.append(method.name).append('>').append(clazz.name).toString()
        val elementClass: Class<*> = method.declaringClass
        val cache = cache as HashMap<String, Class<*>?>
        val get: Class<*>? = cache.put(key, elementClass)
        if (get == null || get.isAssignableFrom(elementClass)) {
            return true
        }
        cache.put(key, get)
        return false
    }
}
