/*
 * Holds an advertising ID, which may be null, with an integer status. Both constructors set the
 * same two read-only fields, and every value of kind gives the same assignment.
 */
package app.ads

class AdvertisingInfo {
    val status: Int

    val advertisingId: String?

    constructor(advertisingId: String?, status: Int, kind: Int) {
        when (kind) {
            2 -> {
                this.advertisingId = advertisingId
                this.status = status
            }
            else -> {
                this.advertisingId = advertisingId
                this.status = status
            }
        }
    }

    constructor(status: Int, advertisingId: String?) {
        this.status = status
        this.advertisingId = advertisingId
    }
}
