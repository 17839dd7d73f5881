/*
 * Shows a dialog with one button per contact parsed from the GLID_CONTACT_LIST argument, each
 * wired to a CallNowV2ClickListener. A typed-number field has a call button that uses
 * CallButtonClickListener. The companion's callNumber does the final validation and launches the
 * dial or call intent; CallNowV2ContactAction and CallNowV2NumberAction both call into it. Every
 * instance shares the companion's parser.
 */
package com.brimevia.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import clicklisteners.CallButtonClickListener
import clicklisteners.CallNowV2ClickListener
import app.executor.ToastHelper
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.reflect.TypeToken
import com.brimevia.R
import com.brimevia.base.BaseDialogFragment
import com.brimevia.c2c.model.ClientContact
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.util.PrefsManager
import json.CallNowV2Companion
import androidx.appcompat.app.AlertDialog
import java.lang.reflect.Type

class CallNowV2Fragment : BaseDialogFragment() {

    private var contactsLayout: FlexboxLayout? = null
    private var contacts: List<ClientContact>? = null
    /**
     * The TypeToken keeps the List<ClientContact> element type at runtime for the parser.
     */
    val mContactListDataType: Type = object : TypeToken<List<ClientContact>>() {}.type


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        retainInstance = true
        val mContext = requireActivity()
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        val layoutInflater = activity?.layoutInflater
        val view = layoutInflater?.inflate(R.layout.layout_call_now_v2, null)
        contactsLayout = view?.findViewById(R.id.contacts_layout)
        val cancelBtn = view?.findViewById<ImageView>(R.id.call_btn)
        val inputMobile: TextInputEditText? = view?.findViewById<TextInputEditText>(R.id.input_mobile_number)
        val screen_name= arguments?.getString("screen", "");
        // This is read without a default, so a missing key gives null before parsing.
        val contactListData = arguments?.getString("GLID_CONTACT_LIST")
        contacts = gson.fromJson(contactListData, mContactListDataType)
        contactsLayout?.removeAllViews()
        val glid = arguments?.getString("g_id", "")
        val company_name = arguments?.getString("company_name", "")
        val calling_screen_name = arguments?.getString("calling_screen_name", "")
        // Defaults to "NO" when the vendor value is missing or null.
        val vendor = arguments?.getString("vendor", "NO")

        if (!contacts.isNullOrEmpty()) {
            for (contact in contacts!!) {
                val glidContactStatus = contact.status
                val glidContactName = contact.display
                val glidContactNumber = contact.value
                val button2 =
                    LayoutInflater.from(context).inflate(R.layout.call_mobile_number_item_view, null)
                val button = button2.findViewById<TextView>(R.id.btn)!!
                val layoutParams: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(8, 8, 8, 8)
                button.text = glidContactName
                button2.layoutParams = layoutParams
                contactsLayout?.addView(button2)
                button.setOnClickListener(
                    CallNowV2ClickListener(
                        this,
                        glid,
                        calling_screen_name,
                        company_name,
                        vendor,
                        glidContactNumber
                    )
                )
            }
            // This listener is attached inside the non-empty branch. With an empty contact list,
            // the call_btn image gets no click handler.
            cancelBtn?.setOnClickListener(
                CallButtonClickListener(
                    inputMobile,
                    glid,
                    calling_screen_name,
                    this,
                    company_name
                )
            )
        }

        // isCancelable is left at the DialogFragment default, so back press can close this dialog.
        alertDialogBuilder.setView(view)

        return alertDialogBuilder.create()
    }
    companion object {
        /**
         * Accepts the number only when it has at least 10 characters and g_Id is non-empty. A
         * 10-digit string passes; a 7-digit one shows the toast and leaves the dialog open. The
         * "call_dailer" pref chooses ACTION_DIAL over ACTION_CALL, and any exception from
         * launching is caught and printed.
         */
        fun callNumber(mFragment: CallNowV2Fragment, contact: String, g_Id: String?) {
            try {
                if (contact.length >= 10 && !TextUtils.isEmpty(g_Id)) {
                    var intent: Intent
                    val dialerNeeded = PrefsManager.getInstance().getBoolean("call_dailer")
                    if (dialerNeeded) {
                        intent = Intent(Intent.ACTION_DIAL)
                    } else {
                        intent = Intent(Intent.ACTION_CALL)
                    }
                    intent.data = Uri.parse("tel:$contact")
                        mFragment.startActivity(intent)
                    // The call date is logged and the dialog dismissed only after startActivity
                    // returns. Dismiss has its own try, so an exception there is printed without
                    // reaching the outer catch.
                    CallActionMgr.logCallDate(g_Id)
                    try {
                        mFragment.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastHelper.showToast("Mobile number is not valid")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This single parser is shared by every CallNowV2Fragment and used by onCreateDialog's
         * fromJson.
         */
        val gson= CallNowV2Companion()
    }


    interface OnDialogEventListener {
        fun onItemSelected()
        fun onDialogCanceled()
    }

}
