/*
 * Holds a company's contact details as read from JSON by Gson, and formats them into single
 * display strings. Each formatter reads the fields on every call and builds a new string, so calls
 * may come in any order and never change the object. TextUtils.isEmpty treats null and the empty
 * string alike, so a missing key and a blank value format the same way.
 */
package com.brimevia.gstcompanies.model

import com.google.gson.annotations.SerializedName
import android.text.TextUtils
import java.io.Serializable

/**
 * Serializable so an instance can be passed whole between components. Each field is bound to the
 * JSON key named in its SerializedName annotation; all are nullable and default to null, so absent keys stay
 * null.
 */
data class EnrichDatum (

  @SerializedName("mobile1"     ) var mobile1     : String? = null,
  @SerializedName("mobile2"     ) val mobile2     : String? = null,
  @SerializedName("email1"      ) val email1      : String? = null,
  @SerializedName("email2"      ) val email2      : String? = null,
  @SerializedName("std1"        ) val std1        : String? = null,
  @SerializedName("std2"        ) val std2        : String? = null,
  @SerializedName("landline1"   ) val landline1   : String? = null,
  @SerializedName("landline2"   ) val landline2   : String? = null,
  @SerializedName("website"     ) val website     : String? = null,
  @SerializedName("source"      ) val source      : String? = null,
  @SerializedName("updated_by"  ) val updatedBy   : String? = null,
  @SerializedName("updated_on"  ) var updatedOn   : String? = null

):Serializable{
    /**
     * Joins the two std/landline pairs into one line. Within a pair, a code and its number are
     * joined by a hyphen, and the two pairs are separated by a comma and a space. For example,
     * std1 022, landline1 1234, an empty std2 and landline2 5678 give 022-1234, 5678. With every
     * field empty the result is the empty string.
     */
    fun getLandlineData(): String {
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(std1)) {
            stringBuilder.append(std1)
            if (!TextUtils.isEmpty(landline1)) {
                stringBuilder.append("-").append(landline1)
            }
            if (!TextUtils.isEmpty(std2)) {
                stringBuilder.append(", ").append(std2)
                if (!TextUtils.isEmpty(landline2)) {
                    stringBuilder.append("-").append(landline2)
                }
            } else if (!TextUtils.isEmpty(landline2)) {
                stringBuilder.append(", ").append(landline2)
            }
        } else if (!TextUtils.isEmpty(landline1)) {
            stringBuilder.append(landline1)
            if (!TextUtils.isEmpty(std2)) {
                stringBuilder.append(", ").append(std2)
                if (!TextUtils.isEmpty(landline2)) {
                    stringBuilder.append("-").append(landline2)
                }
            } else if (!TextUtils.isEmpty(landline2)) {
                stringBuilder.append(", ").append(landline2)
            }
        } else if (!TextUtils.isEmpty(std2)) {
            stringBuilder.append(std2)
            if (!TextUtils.isEmpty(landline2)) {
                stringBuilder.append("-").append(landline2)
            }
        } else if (!TextUtils.isEmpty(landline2)) {
            stringBuilder.append(landline2)
        }
        return stringBuilder.toString()
    }

    /**
     * Uses only its arguments, not the object's fields, and joins the code and number with no
     * separator, so 022 and 1234 give 0221234. An empty std yields the empty string even when
     * landline is set.
     */
    fun getCallableLandline(std: String?, landline: String?): String {
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(std)) {
            stringBuilder.append(std)
            if (!TextUtils.isEmpty(landline)) {
                stringBuilder.append(landline)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Comma-joins the non-empty mobiles: only mobile2 set gives just mobile2, and neither set
     * gives the empty string.
     */
    fun getMobileData(): String {
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(mobile1)) {
            stringBuilder.append(mobile1)
            if (!TextUtils.isEmpty(mobile2)) {
                stringBuilder.append(", ").append(mobile2)
            }
        } else if (!TextUtils.isEmpty(mobile2)) {
            stringBuilder.append(mobile2)
        }
        return stringBuilder.toString()
    }

    /**
     * Follows the same rule as getMobileData, applied to email1 and email2.
     */
    fun getEmailData(): String {
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(email1)) {
            stringBuilder.append(email1)
            if (!TextUtils.isEmpty(email2)) {
                stringBuilder.append(", ").append(email2)
            }
        } else if (!TextUtils.isEmpty(email2)) {
            stringBuilder.append(email2)
        }
        return stringBuilder.toString()
    }
}
