/*
 * Holds one sales checklist record that Gson fills from the JSON keys named in SerializedName, and
 * turns its integer check flags into localized display text. The yes, no and not-available labels
 * are read from app string resources when an instance is built, so the MERPApplication instance
 * must be available before construction. Each derived property maps flag 1 to the yes text and any
 * other value to the no text, and prime_flag adds -1 for not available.
 */
package com.brimevia.saleschecklist.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.brimenex.brimevia.R
import com.brimevia.application.MERPApplication

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The three label fields have no SerializedName, so they keep their resource defaults unless the
 * JSON carries keys named yes, no or not_available.
 */
data class SalesCheckListDataRevamped(
        var yes: String? = MERPApplication.getInstance().getString(R.string.yes),
        val no: String = MERPApplication.getInstance().getString(R.string.no),
        val not_available: String = MERPApplication.getInstance().getString(R.string.not_available),
        @SerializedName("hrs_check")
        val hrs_marked: Int = 0,
        @SerializedName("buySup_check")
        val buySupCheck: Int = 0,
        @SerializedName("buySup_check_data")
        val buySupCheckData: String? = null,
        @SerializedName("download_3mnth_check")
        val download3MonthsCheck: Int = 0,
        @SerializedName("download_check_3mnth_data")
        val download3MonthsCheckData: String? = null,
        @SerializedName("download_6mnth_check")
        val download6MonthsCheck: Int = 0,
        @SerializedName("download_check_6mnth_data")
        val download6MonthsCheckData: String? = null,
        @SerializedName("bounce_check")
        val bounceCheck: Int = 0,
        @SerializedName("bounce_check_data")
        val bounceCheckData: String? = null,
        @SerializedName("negMcat_check")
        val negativeMcatCheck: Int = 0,
        @SerializedName("serProd_check")
        val serProdCheck: Int = 0,
        @SerializedName("serProd_flag")
        val serProdFlag: String? = null,
        @SerializedName("serProductColor")
        val serProdFlagColor: String? = null,
        @SerializedName("maturity_check")
        val maturityCheck: Int = 0,
        @SerializedName("maturity_message")
        val maturityMessage: String? = null,
        @SerializedName("challan_data")
        val challanData: ChallanData? = null,
        @SerializedName("colorHexCode")
        val colorHexCode: String? = null,
        @SerializedName("yes_color_code")
        val yesColorCode: String? = null,
        @SerializedName("no_color_code")
        val noColorCode: String? = null,
        @SerializedName("prime_segment_flag")
        val prime_flag: Int = 0,
        @SerializedName("dupsts_ver_check")
        val duplicate_sts_check: Int = 0,
        @SerializedName("prime_segment_glids")
        val primeSegmentglid: String? = null,
        @SerializedName("dupsts_ver_data")
        var duplicate_sts_data: String? = null
) {
    // Label followed by "yes <data>", "yes" or "no" depending on the check flag
    val bounceCheckDatA: String
        get() = MERPApplication.getInstance().getString(R.string.more_than_one_bounce_in_last_6_months) + " " +
                when (bounceCheck) {
                    // Only exactly 1 counts as yes, and any detail text is appended after it. For
                    // example, bounceCheck 1 with bounceCheckData "x" gives the label, a space,
                    // then the yes text, a space and "x".
                    1 -> if (!TextUtils.isEmpty(bounceCheckData)) {
                        "$yes $bounceCheckData"
                    } else {
                        // TextUtils.isEmpty is true for both null and "", so either case shows the
                        // bare yes text.
                        yes
                    }
                    else -> {
                        // Flags 0, -1 and any other value other than 1 all end up here.
                        no
                    }
                }

    val buySupCheckDatA: String
        get() = MERPApplication.getInstance().getString(R.string.minimum_3_bs_conflict_tickets_in_last_12m) + " " +
                when (buySupCheck) {
                    // Uses the same rule as the bounce check: the label first, then the yes text
                    // plus buySupCheckData when the flag is 1 and the data is non-empty.
                    1 -> if (!TextUtils.isEmpty(buySupCheckData)) {
                        "$yes $buySupCheckData"
                    } else {
                        yes
                    }
                    else -> {
                        no
                    }
                }

    val download3MonthsCheckDatA: String
        get() = MERPApplication.getInstance().getString(R.string.download_in_last_3_months) + " " +
                when (download3MonthsCheck) {
                    // Appends download3MonthsCheckData after the yes text only when the flag is 1
                    // and that data is non-empty.
                    1 -> if (!TextUtils.isEmpty(download3MonthsCheckData)) {
                        "$yes $download3MonthsCheckData"
                    } else {
                        yes
                    }
                    else -> {
                        no
                    }
                }

    val download6MonthsCheckDatA: String
        get() = MERPApplication.getInstance().getString(R.string.download_in_last_3_6_months) + " " +
                when (download6MonthsCheck) {
                    // Follows the same rule as the three-month check, but reads the six-month flag
                    // and its data.
                    1 -> if (!TextUtils.isEmpty(download6MonthsCheckData)) {
                        "$yes $download6MonthsCheckData"
                    } else {
                        yes
                    }
                    else -> {
                        no
                    }
                }

    val hrs_markedValue: String?
        get() = when (hrs_marked) {
            // Unlike the properties above, this returns only the yes or no text, with no resource
            // label in front.
            1 -> yes
            else -> no
        }

    val negativeMcatCheckValue: String?
        get() = when (negativeMcatCheck) {
            // Only exactly 1 gives the yes text.
            1 -> yes
            else -> no
        }

    val duplicate_stsValue: String?
        get() = when (duplicate_sts_check) {
            // Any value other than 1 gives the no text, including a missing key, which keeps the
            // default 0.
            1 -> yes
            else -> no
        }

    val prime_flagValue: String?
        get() = when (prime_flag) {
            // prime_flag is the only flag with a third result: -1 gives not_available.
            1 -> yes
            -1 -> not_available
            else -> no
        }
}
