/*
 * A client contact with three nullable strings (display, value and status) that Gson can map by
 * the same names and that can be sent through a Parcel. The Parcel constructor reads the strings
 * in the order writeToParcel writes them, so the two must stay aligned.
 */
package com.brimevia.c2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class ClientContact() : Parcelable {
    @SerializedName("display")
    var display: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("status")
    var status: String? = null

    constructor(parcel: Parcel) : this() {
        display = parcel.readString()
        value = parcel.readString()
        status = parcel.readString()
    }

    constructor(display: String, value: String, status: String) : this() {
        this.display = display
        this.value = value
        this.status = status
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(display)
        dest.writeString(value)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static creator field.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ClientContact> {
        override fun createFromParcel(parcel: Parcel): ClientContact {
            return ClientContact(parcel)
        }

        override fun newArray(size: Int): Array<ClientContact?> {
            return arrayOfNulls(size)
        }
    }
}
