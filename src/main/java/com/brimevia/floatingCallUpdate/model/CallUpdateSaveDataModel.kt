/*
 * Holds one call update's entered values, chosen status and GST options, meeting time parts and
 * Boolean flags named for view visibility, so the whole state travels as a single data-class
 * value.
 */
package com.brimevia.floatingCallUpdate.model

import com.brimevia.call.model.CallStatusNew
import com.brimevia.call.model.CallUpdateGSTModel
import com.brimevia.call.model.Callstatus

/**
 * Every property has a default, so it can be built with no arguments: text starts empty (glid and
 * companyName may later be null), model and list references null, and every flag false. All
 * properties are var, so changes made through one reference show through every other.
 */
data class CallUpdateSaveDataModel(
    var glid: String? = "",
    var companyName: String? = "",
    var notes: String = "",
    var callStatus: CallStatusNew? = null,
    var callReason: Callstatus? = null,
    var gstDisposition: CallUpdateGSTModel? = null,
    var callUpdateGSTModel: CallUpdateGSTModel? = null,
    var reminderData: String = "",
    var mSubDispositionList: List<Callstatus>? = null,
    var mGstDispositionList: List<CallUpdateGSTModel>? = null,
    var meetingdate: String = "",
    var meetingHour: String = "",
    var meetingMins: String = "",
    var reminderVisibile: Boolean= false,
    var view1Visible: Boolean= false,
    var view2Visible: Boolean= false,
    var view3Visible: Boolean= false,
    var view4Visible: Boolean= false,
    var submitVisible: Boolean= false,
    var chipGroupSubDispositionVisible: Boolean= false,
    var chipGroupGstDispositionVisible: Boolean= false,
    var whatsAppShareDispositionVisible: Boolean = false,
    var isWhatsAppShareDispositionChecked: Boolean = false
)
