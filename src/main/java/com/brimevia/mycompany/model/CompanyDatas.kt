/*
 * A mutable record of one company's profile, activity dates, filter flags and 90-day counts, where
 * every field has a default so it can be built empty. The annotation on the last field maps it to
 * the JSON key "HotLeadSubFiter" when Gson reads or writes this class. Only the two private fields
 * have custom getters. Both compare reminderTimestamp, treated as epoch seconds, with the current
 * clock, so the same object can report different values over time.
 */
package com.brimevia.mycompany.model

import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName
/**
 * Generated equals, hashCode and copy use the stored private fields, not the clock-dependent
 * getter results.
 */
data class CompanyDatas(
    var companyName: String? = null,
    var companyId: String? = null,
    var companyGlid: String? = null,
    var companyCity: String? = null,
    var companyState: String? = null,
    var companyActivityDate: String? = null,
    var companyLastMeetDate: String? = null,
    var reminderTime: String? = null,
    var companyLastMeetDays: String? = null,
    var htDataTypeTopFilter: String? = null,
    var companyLastHLeadDays: String? = null,
    var priorityKeyStr: String? = null,
    var rank: Long = 0,
    var companyLastcallDays: String? = null,
    var companyCreationDate: String? = null,
    var companyEnterpriseType: String? = null,
    var companyFcpStatus: String? = null,
    var companyEnterpriseGroupFilter: Long? = null,
    var companyGstVerifyStatus: String? = null,
    var companyGlusrLocality: String? = null,
    var companyGlusrLatitude: String? = null,
    var companyGlusrLongitude: String? = null,
    var companyPin: String? = null,
    var companyGlusrCustTypeId: String? = null,
    var companyGst: String? = null,
    var companyCin: String? = null,
    var companyCinStatus: String? = null,
    var companyFcpType: String? = null,
    var companyLastMetFilter: Long = 0,
    var companyLastActivityFilter: Long = 0,
    var companyCreationFilter: Long = 0,
    var companyMobileList: String? = null,
    var enable_c2c: Boolean = false,
    var companyCreationMillis: Long = 0,
    var companyLastMetMillis: Long = 0,
    var companyLastActivityMillis: Long = 0,
    var pageNo: Long = 0,
    var focusGroupValue: String? = null,
    var focusGroupFilter: Long = 0,
    var meeting_fix: Long = 0,
    var interested_hot: Long = 0,
    var HighTurnOver: Long = 0,
    var comments: String = "",
    var nonfcp_filter: Long = 0,
    var untouched_flag: Long = 0,
    var missed_reminder_flag: Long = 0,
    var companyHotSegment: Long = 0,
    var contactName: String? = null,
    var hlName: String? = null,
    var hlTime: String? = null,
    var hlFilter: Long = 0,
    var oldCatalogStatus: String? = null,
    var oldcatalogstatusNew: Long = 0,
    var catalogStatusFilter: Long = 0,
    var websiteUrl: String? = null,
    var paymentAttempts: Long = 0,
    var companyReminderDays: String? = null,
    var reminderFilter: Long = 0,

    private var reminderTimestamp: Long = 0,
    private var categoryFlag: Long = 0,

    var psFlag: String? = null,
    var companyFutureReminder: String? = null,
    var profileValue: String? = null,
    var profileValueFilter: Long = 0,
    var bl_posted_90days: String? = null,
    var bl_purchased_90days: String? = null,
    var enquiry_90days: String? = null,
    var pns_calls_90days: String? = null,
    var pns_success_rate_90days: String? = null,
    @SerializedName("HotLeadSubFiter") var HotLeadSubFIlter: Long = 0

) {
    // Category 1 with a reminder still in the future is reported as 3; an unset category (0) as 5.
    fun getCategoryFlag(): Long {
        // Example: with categoryFlag 1, reminderTimestamp 2,000 and now at 1,000 s, this returns
        // 3. Once now passes 2,000 it returns 1. Category 0 returns 5, and any other value, such
        // as 2, is returned unchanged.
        return if (categoryFlag == 1L && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < reminderTimestamp) 3 else if (categoryFlag == 0L) 5 else categoryFlag
    }

    // Negated for category 4 and for category 1 with a future reminder.
    fun getReminderTimestamp(): Long {
        return if (categoryFlag == 4L) {
            // Category 4 with reminderTimestamp 1,700 yields -1,700. Any negated value orders
            // before every non-negative timestamp in an ascending comparison.
            reminderTimestamp * -1
        } else if (categoryFlag == 1L && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < reminderTimestamp) {
            // This uses the same future-reminder test as getCategoryFlag, so rows reported as
            // category 3 also get a negative timestamp.
            reminderTimestamp * -1
        } else reminderTimestamp
    }
}
