/*
 * Shows a non-cancellable dialog with a text input, a close button that dismisses it, and a submit
 * button handled by CallButtonClickListener. That listener receives this fragment together with
 * the screen, glid, calling screen and company values read from the arguments. Focus is requested
 * on the input when the dialog is built.
 */
package com.brimevia.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import clicklisteners.CallButtonClickListener
import com.google.android.material.textfield.TextInputLayout
import com.brimevia.R
import com.brimevia.base.BaseDialogFragment
import androidx.appcompat.app.AlertDialog

class CallOtherFragment : BaseDialogFragment() {

    var input: EditText? = null
    private var inputLayout: TextInputLayout? = null
    private var cancelButton: AppCompatButton? = null
    private var submitButton: AppCompatButton? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        retainInstance = true
        val mContext = activity!!
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        val layoutInflater = mContext.layoutInflater
        val view = layoutInflater.inflate(R.layout.layout_call_others_dialog, null)
        input = view.findViewById(R.id.input)
        inputLayout = view.findViewById(R.id.input_layout)
        cancelButton = view.findViewById(R.id.close_btn)
        submitButton = view.findViewById(R.id.submit_btn)
        cancelButton?.setOnClickListener { dismiss() }
        // "screen" and "calling_screen_name" are separate argument keys, and both are passed
        // through. A missing key or a null value gives "".
        val screen_name= arguments?.getString("screen", "")
        val glid = arguments?.getString("g_id", "")
        val company_name = arguments?.getString("company_name", "")
        val calling_screen_name = arguments?.getString("calling_screen_name", "")
        input?.requestFocus()
        inputLayout?.requestFocus()
        submitButton?.setOnClickListener(CallButtonClickListener(this, screen_name, glid, calling_screen_name, company_name))
        val builder = alertDialogBuilder
        builder.setView(view)
        builder.setCancelable(false)
        // DialogFragment applies this flag to its dialog, so back press and outside taps do
        // nothing. The close button is the shown way out.
        this.isCancelable= false
        return alertDialogBuilder.create()
    }


    interface OnDialogEventListener {
        fun onItemSelected()
        fun onDialogCanceled()
    }

}
