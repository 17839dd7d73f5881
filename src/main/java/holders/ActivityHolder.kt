/*
 * Pairs request fields with a role number and an API handle set later.
 */
package holders

import com.brimevia.communication.APIInterface

/**
 * One API request in flight: the fields it sends and the API it goes through. The fetchers
 * (user-exist check, ValtaNex) set mApiInterface just before the call; kind tells the request
 * roles apart (0 ValtaNex, 1 user-exist).
 */
class ActivityHolder(val params: Map<String, String>, val kind: Int) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mApiInterface: APIInterface
}
