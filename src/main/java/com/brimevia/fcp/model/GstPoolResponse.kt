/*
 * Holds numeric Response and status values and two strings, one under the key "history status",
 * which contains a space; Serializable permits Java serialization.
 */
package com.brimevia.fcp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GstPoolResponse(
  @SerializedName("Response")
  val response: Long = 0,

  @SerializedName("history status")
  val history_status: String = "",

  @SerializedName("message")
  val message: String = "",

  @SerializedName("status")
  val status: Long = 0,
) : Serializable
