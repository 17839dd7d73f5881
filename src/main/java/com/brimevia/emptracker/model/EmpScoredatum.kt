/*
 * Gson-mapped score row for one employee entry, with getters that turn raw strings into styled
 * display text. The company line joins name, user id and GST number and sets the GST part in a
 * thin typeface. The time text shrinks its AM/PM suffix. Both getters return an empty
 * SpannableString if building the text throws.
 */
package com.brimevia.emptracker.model

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmpScoredatum(
    @field:SerializedName(
        value = "STS_FK_GLUSR_ID",
        alternate = ["FK_GLUSR_USR_ID"]
    ) var sTSFKGLUSRID: String? = null,
    @field:SerializedName(
        value = "COMPANY",
    ) var cOMPANY: String? = null,
    @field:SerializedName(
        value = "DATATYPE",
    ) var dATATYPE: String? = "",
    @field:SerializedName(
        value = "TIMEVALUE",
    ) var tIMEVALUE: String? = null,
    @field:SerializedName(
        value = "STS_DSR_MEET_LATITUDE",
    ) var sTSDSRMEETLATITUDE: String? = null,
    @field:SerializedName(
        value = "STS_DSR_MEET_LONGITUDE",
    ) var sTSDSRMEETLONGITUDE: String? = null,
    @field:SerializedName(
        value = "STS_DSR_SALES_TYPE",
    ) var sTSDSRSALESTYPE: String? = null,
    @field:SerializedName(value = "TP_data") var rPData: List<TPDatum>? = null,
    @field:SerializedName(
        value = "STATUS",
    ) var sTATUS: String? = null,
    @field:SerializedName(
        value = "gst_no",
    ) var gst: String? = null,
    var date: String? = null,
) : Serializable {

    /**
     * Builds "COMPANY (id) (gst)", skipping each bracketed part when its value is empty.
     */
    val companyNameSpannable: SpannableString
        get() {
            var spannableString: SpannableString
            try {
                var companyNameDisplay: String? = cOMPANY

                // A null cOMPANY is interpolated as the text "null" here.
                if (!TextUtils.isEmpty(this.sTSFKGLUSRID)) {
                    companyNameDisplay = "$companyNameDisplay ($sTSFKGLUSRID)"
                }
                var exactIntegrationType: String? = null
                // The bracketed GST text is kept so its position can be found again for styling.
                if (!TextUtils.isEmpty(this.gst)) {
                    exactIntegrationType = "($gst)"
                    companyNameDisplay = "$companyNameDisplay $exactIntegrationType"
                }
                spannableString = SpannableString(companyNameDisplay)
                // -99 marks "no GST part". Example: "Acme (123) (X9)" finds "(X9)" at index 11.
                val indexOfExactIntegrationType: Int =
                    if (exactIntegrationType != null && companyNameDisplay != null &&
                        companyNameDisplay?.contains(exactIntegrationType) == true
                    ) {
                        companyNameDisplay?.indexOf(exactIntegrationType!!) ?: -99
                    } else {
                        -99
                    }
                // Continuing the example, the thin span runs from 11 to the end (15), so only the
                // GST suffix looks lighter.
                if (indexOfExactIntegrationType != -99 && !companyNameDisplay.isNullOrEmpty()) {
                    spannableString.setSpan(
                        TypefaceSpan("sans-serif-thin"),
                        indexOfExactIntegrationType, companyNameDisplay!!.length, 0
                    )
                }
            } catch (e: Exception) {
                // Covers any failure, such as a SpannableString built from null when every part is
                // missing.
                spannableString = SpannableString("")
            }
            return spannableString
        }

    val displayableDataType: String
        get() = this.dATATYPE ?: ""

    /**
     * Example: "10:30 AM" finds AM at index 6, so characters 6 to 8 are drawn at 0.8 size.
     */
    val timeSpannable: SpannableString
        get() {
            var spannableString: SpannableString
            try {
                // A null tIMEVALUE throws here and falls through to the empty result.
                spannableString = SpannableString(tIMEVALUE!!)
                // AM is checked before PM; the first occurrence of the match decides where the
                // span starts.
                val amPmIndex: Int = if (tIMEVALUE!!.contains("AM")) {
                    tIMEVALUE!!.indexOf("AM")
                } else if (tIMEVALUE!!.contains("PM")) {
                    tIMEVALUE!!.indexOf("PM")
                } else {
                    -99
                }
                if (amPmIndex != -99) {
                    tIMEVALUE?.length?.let {
                        spannableString.setSpan(
                            RelativeSizeSpan(.8f),
                            amPmIndex,
                            it, 0
                        )
                    }
                }
            } catch (e: Exception) {
                spannableString = SpannableString("")
            }
            return spannableString
        }
}
