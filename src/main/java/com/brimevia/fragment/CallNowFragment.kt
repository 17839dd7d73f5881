/*
 * Shows a non-cancellable dialog of contact buttons for one company, built from the arguments that
 * newInstance packs into a Bundle. onCreateDialog parses the contact list JSON, works out a status
 * for each contact, and adds one button per contact into a FlexboxLayout. Each button gets a
 * CallNowClickListener that carries the company and screen details. CallNowFragmentAction notifies
 * dialogListener after it dismisses the dialog.
 */
package com.brimevia.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import clicklisteners.CallNowClickListener
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.brimevia.R
import com.brimevia.base.BaseDialogFragment
import com.brimevia.c2c.model.ClientContact
import androidx.appcompat.app.AlertDialog
import json.CallNowV2Companion
import java.lang.reflect.Type

class CallNowFragment : BaseDialogFragment() {

    private var contactsLayout: FlexboxLayout? = null
    /**
     * This is a plain JVM field so Java code can assign it. CallNowFragmentAction calls
     * onItemSelected on it after dismissing, and nothing happens if it is null.
     */
    @JvmField var dialogListener: OnDialogEventListener? = null
    private var contacts: List<ClientContact>? = null
    private val gson= CallNowV2Companion()
    /**
     * The TypeToken subclass keeps the List<ClientContact> element type at runtime, which erasure
     * would otherwise lose.
     */
    private val mContactListType: Type = object : TypeToken<List<ClientContact>>() {}.type

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps this fragment instance across configuration changes, so the dialog is rebuilt from
        // the same arguments.
        retainInstance = true
        val mContext = activity!!
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        val layoutInflater = mContext.layoutInflater
        val view = layoutInflater.inflate(R.layout.layout_call_now_btns, null)
        contactsLayout = view.findViewById(R.id.contacts_layout)

        val cancelButton = view.findViewById<Button>(R.id.cancel_btn)
        cancelButton?.setOnClickListener { view -> dismiss() }

        //data coming
        if (!arguments?.getBoolean("isGstContactList")!!) {
            val contactListData = arguments?.getString("GLID_CONTACT_LIST", "")
            contacts = gson.fromJson(contactListData, mContactListType)
            contactsLayout?.removeAllViews()

        }else{
            contacts = null
        }
        val glid = arguments?.getString("g_id", "")
        val company_name = arguments?.getString("company_name", "")
        val screen_name = arguments?.getString("calling_screen_name", "")
        val dbEntry= arguments?.getString("db_entry", "")
        // Bundle.getString also returns the default when the stored value is null. So a null
        // vendor or dbEntry from newInstance becomes "No" or "" here.
        val vendor = arguments?.getString("vendor", "No")

        if (!contacts.isNullOrEmpty()) {
            for (contact in contacts!!) {
                var glidContactStatus: String
                // When there is no explicit status, the text after the first dash in display is
                // used: "Office-Secondary" gives "Secondary". A display with no dash, or a null
                // display, throws and falls back to "Primary".
                if (contact.status == null) {
                   try {
                       val vals = contact.display!!.split("-")
                       glidContactStatus = vals[1]
                   }catch (e:Exception){
                       e.printStackTrace()
                       glidContactStatus="Primary"
                   }
                } else {
                    glidContactStatus = contact.status!!
                }
                val glidContactName = contact.display
                Log.d("testingCall",contact.display +" call now ")

                val glidContactNumber = contact.value
                // Inflated with no parent, so the item's root layout params are dropped and
                // replaced by the FlexboxLayout.LayoutParams set below.
                val button2 = LayoutInflater.from(context).inflate(R.layout.call_mobile_number_item_view, null)
                val button = button2.findViewById<TextView>(R.id.btn)!!
                val layoutParams :ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(8,8,8,8)
                button.text=glidContactName
                button2.layoutParams = layoutParams


                contactsLayout?.addView(button2)
                button.setOnClickListener(CallNowClickListener(screen_name, glidContactStatus, glid, glidContactNumber , this, company_name, dbEntry, vendor))
            }
        }
        val builder = alertDialogBuilder
        builder.setView(view)
        builder.setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog, so this line is what
        // blocks back press and outside taps. The cancel button's dismiss is the shown way to
        // close it.
        this.isCancelable= false
        return alertDialogBuilder.create()
    }
    companion object {

        @JvmStatic
        fun newInstance(contactsJson: String, g_id:String , company_name:String, calling_screen_name:String, vendor:String?, dbEntry: String?): CallNowFragment {
            val args = Bundle()
            args.putString("title", "Select Contact")
            args.putInt("SELECTED_INDEX", 0)
            args.putString("GLID_CONTACT_LIST", contactsJson)
            args.putBoolean("isGstContactList", false)
            args.putString("g_id", g_id)
            args.putString("company_name", company_name)
            args.putString("calling_screen_name", calling_screen_name)
            args.putString("vendor", vendor)
            args.putString("db_entry", dbEntry)


            val fragment = CallNowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * onItemSelected is called by CallNowFragmentAction once a call attempt has finished.
     */
    interface OnDialogEventListener  {
        fun onItemSelected()
        fun onDialogCanceled()
    }

}
