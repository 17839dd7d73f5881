/*
 * Holds one checklist record that Gson fills from JSON keys named in @SerializedName, and formats
 * its values as display lines. The record covers GST legal and trade names, a penny-drop account
 * holder name, and three counts, each with an optional message and colour string. Each *Data
 * method prefixes a label string resource, read through MERPApplication.getInstance(), so the
 * application instance must exist before these methods run. The *_msG methods return a
 * parenthesised suffix that a caller can append after the matching count line. The colour fields
 * are only carried here and are not read by any method in this class.
 */
package com.brimevia.saleschecklist.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.brimenex.brimevia.R
import com.brimevia.application.MERPApplication

data class SalesChecklistRecommendedDataRevamped(
        @SerializedName("glid") var glid : String? = null,
        @SerializedName("gst") val gst: String? = null,
        @SerializedName("legalname") val legalname: String? = null,
        @SerializedName("tradename") val tradename: String? = null,
        @SerializedName("pennydropname") val pennydropname: String? = null,
        @SerializedName("localblcnt30") val localblcnt: String? =null,
        @SerializedName("localblcnt30_msg") val localblcnt_msg: String? =null,
        @SerializedName("localblcnt30_color") val localblcnt_color: String? = null,
        @SerializedName("sblcnt") val sblcnt: String? =  null,
        @SerializedName("sblcnt_msg") val sblcnt_msg: String? = null,
        @SerializedName("sblcnt_color") val sblcntColor: String? = null,
        @SerializedName("productcount") val productcount: String? = null,
        @SerializedName("productcount_msg") val productcount_msg: String? = null,
        @SerializedName("productcount_color") var productcount_color: String? = null,
        ) {

        /**
         * Builds "label count". For example, with count "12" and label L, the result is "L 12".
         * The message does not change the text here, because both inner branches build the same
         * string.
         */
        fun getLocalblcountData():String{
                val local_string: String ="${MERPApplication.getInstance().getString(R.string.local_bl_count)}"
                var finalString: String

                if (!TextUtils.isEmpty(this.localblcnt)) {

                        if (!TextUtils.isEmpty(this.localblcnt_msg)){
                                finalString = "$local_string ${this.localblcnt}"
                        } else {
                                finalString = "$local_string ${this.localblcnt}"
                        }
                } else {
                        // A null or empty count prints an underscore placeholder, while every
                        // other *Data method here uses a dash or a text placeholder.
                        finalString = "$local_string _"
                }
                return finalString
        }

        /**
         * The result is "label count", or "label -" when productcount is null or empty.
         */
        fun getProductcountData():String{
                val productCount_string: String ="${MERPApplication.getInstance().getString(R.string.product_count)}"
                var finalString: String

                if (!TextUtils.isEmpty(this.productcount)) {
                        finalString = "$productCount_string ${this.productcount}"
                } else {
                        finalString = "$productCount_string -"
                }
                return finalString
        }

        /**
         * Works like getLocalblcountData, but for sblcnt, and it falls back to a dash placeholder.
         */
        fun getSblcountData():String{
                val sblCount_string: String ="${MERPApplication.getInstance().getString(R.string.sbl_count)}"
                var finalString: String

                if (!TextUtils.isEmpty(this.sblcnt)) {

                        if (!TextUtils.isEmpty(this.sblcnt_msg)){
                                finalString = "$sblCount_string ${this.sblcnt}"
                        } else {
                                finalString = "$sblCount_string ${this.sblcnt}"
                        }
                } else {
                        finalString = "$sblCount_string -"
                }
                return finalString
        }

        /**
         * For a message "low", the result is " (low)", with the leading space so it can follow the
         * count line directly. A null or empty message is returned unchanged, so the caller may
         * receive null.
         */
        fun getLocalblcnt_msG(): String?{
                val local_msg: String?
                local_msg = if (!TextUtils.isEmpty(localblcnt_msg)){
                        " ($localblcnt_msg)"
                } else localblcnt_msg
                return local_msg
        }

        /**
         * Uses the same wrapping rule as getLocalblcnt_msG, applied to sblcnt_msg.
         */
        fun getSblcnt_msG(): String?{
                val sbl_msg: String?
                sbl_msg = if (!TextUtils.isEmpty(sblcnt_msg)){
                        " ($sblcnt_msg)"
                } else sblcnt_msg
                return sbl_msg
        }

        /**
         * Uses the same wrapping rule as getLocalblcnt_msG, applied to productcount_msg.
         */
        fun getProductcount_msG(): String?{
                val product_msg: String?
                product_msg = if (!TextUtils.isEmpty(productcount_msg)){
                        " ($productcount_msg)"
                } else productcount_msg
                return product_msg
        }
        /**
         * TextUtils.isEmpty treats both null and "" as missing, and either one yields "label -".
         */
        fun getLegalnameData(): String {
                val legal_string: String ="${MERPApplication.getInstance().getString(R.string.gst_legal_name)}"
                var finalString: String

                if (!TextUtils.isEmpty(this.legalname)) {
                        finalString = "$legal_string ${this.legalname}"
                } else {
                        finalString = "$legal_string -"
                }
                return finalString
        }

        /**
         * The result is "label tradename", or "label -" when tradename is null or empty.
         */
        fun getTradenameData():String{
                val trade_string: String ="${MERPApplication.getInstance().getString(R.string.gst_trade_name)}"
                var finalString: String
                if (!TextUtils.isEmpty(this.tradename)) {
                        finalString = "$trade_string ${this.tradename}"
                } else {
                        finalString = "$trade_string -"
                }
                return finalString

        }

        /**
         * A missing account holder name shows the fixed English text "Penny Drop Pending" after
         * the label, instead of a dash. That text is not taken from the string resources.
         */
        fun getPennydropnameData():String{
                val pennydrop_string: String ="${MERPApplication.getInstance().getString(R.string.ac_holder_name)}"
                var finalString: String
                if (!TextUtils.isEmpty(this.pennydropname)) {
                        finalString = "$pennydrop_string ${this.pennydropname}"
                } else {
                        finalString = "$pennydrop_string Penny Drop Pending"
                }
                return finalString

        }


}
