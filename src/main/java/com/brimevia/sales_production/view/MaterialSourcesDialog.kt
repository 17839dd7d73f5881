/*
 * Builds a non-cancelable dialog that lists material sources as checkboxes. The sources are read
 * as JSON from the fragment arguments, and a text box is added after the options named Website and
 * Marketplace. On Submit, onClick checks the selection and those boxes. It then either shows the
 * first failure as a toast or sends a request keyed by work order and employee, carrying
 * selectedSources joined by commas. selectedSources, hasWebsite and hasMarketplace are shared
 * between the checkbox listeners set up in onCreateDialog and onClick, and within this class they
 * are only reset and read. The host activity must implement PdListener and
 * ComminacationWithActivityLisiner, since onAttach casts it to both.
 */
package com.brimevia.sales_production.view

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import app.executor.ToastHelper
import app.listeners.CallbackAdapter
import app.listeners.ResultDispatcher
import holders.ActivityHolder
import app.valtanex.ValtaNexFetcher
import ui.sources.SourceCheckListener

import com.google.gson.reflect.TypeToken
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.base.BaseDialogFragment
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.listener.PdListener
import com.brimevia.sales_production.model.MaterialSourceData
import com.brimevia.util.PrefsManager

import java.util.ArrayList
import java.util.HashMap

class MaterialSourcesDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Null until the arguments are parsed; it stays null when the dialog has no arguments, and
     * then no checkboxes are built.
     */
    var materialSources: List<MaterialSourceData?>? = null
    var sourcesLayout: LinearLayout? = null
    /**
     * Option ids picked by the user, sent as the comma-joined optionid value; each checkbox's tag
     * holds its option_id.
     */
    val selectedSources = ArrayList<String>()
    lateinit var mProgressDialog: ProgressDialog
    lateinit var mPDListener: PdListener
    val gson = Gson()
    var workOrderId: String = ""
    lateinit var activityListener: ComminacationWithActivityLisiner
    var empId: String = ""
    /**
     * Captures the generic List<MaterialSourceData> type so Gson can rebuild the list from the
     * argument JSON; a plain class token would lose the element type.
     */
    val materialSourceDataType = object : TypeToken<List<MaterialSourceData>>() {}.type
    var websiteInput: EditText? = null
    var marketplaceInput: EditText? = null
    /**
     * These two flags tell onClick whether to validate and send the Website and Marketplace texts.
     */
    var hasWebsite = false
    var hasMarketplace = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement both interfaces fails here with ClassCastException,
        // before any dialog is built.
        mPDListener = context as PdListener
        activityListener = context as ComminacationWithActivityLisiner
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps this fragment instance across configuration changes, so the fields above survive
        // while the dialog itself is rebuilt.
        setRetainInstance(true)
        val activity: Activity? = getActivity()
        try {
            // A failure getting or setting up the progress dialog is only logged, so the dialog is
            // still built.
            this.mProgressDialog = this.mPDListener.getProgessDailog()
            this.mProgressDialog.setMessage("Please Wait...")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity.getLayoutInflater()
        val redialog = inflater.inflate(R.layout.multiple_sources_dailog, null)
        empId = PrefsManager.getInstance().getStringWithExpiry("emp_id", "")
        if (getArguments() != null) {
            // The arguments carry the source list as JSON under material_sources and the work
            // order id under woid; a missing woid becomes the text "null" through toString.
            materialSources = gson.fromJson(getArguments()!!.getString("material_sources"), materialSourceDataType) as List<MaterialSourceData?>?
            workOrderId = getArguments()!!.getString("woid").toString()
        }
        sourcesLayout = redialog.findViewById(R.id.checkbox_container)
        // Clearing views and state first means a rebuilt dialog starts empty, with no checkbox,
        // selection or flag carried over from an earlier build.
        sourcesLayout?.removeAllViews()
        selectedSources.clear()
        hasWebsite = false
        hasMarketplace = false

        // Add Source Checkboxes
        materialSources?.forEach {

            val checkBox = LayoutInflater.from(context)
                .inflate(R.layout.marterial_source_checkbox, null) as CheckBox
            checkBox.text = it?.sourcename
            checkBox.textSize = 14f
            checkBox.id = View.generateViewId()
            // The tag carries the option id that ends up in selectedSources, while the visible
            // text is the source name.
            checkBox.tag = it?.option_id
            // Each checkbox gets its own listener holding this dialog and the box, the only code
            // here handed access to the shared selection state.
            checkBox.setOnCheckedChangeListener(SourceCheckListener(this, checkBox))
            sourcesLayout!!.addView(checkBox)

            // The match is exact and case-sensitive, so only a source named exactly Website gets
            // an input, placed directly below its checkbox.
            if (it?.sourcename == "Website") {
                websiteInput = EditText(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(10, 5, 10, 5)
                websiteInput!!.layoutParams = params
                websiteInput!!.height = 100
                websiteInput!!.setPadding(8, 8, 8, 8)
                websiteInput!!.hint = "Enter Website url here"
                websiteInput!!.maxLines = 1
                websiteInput!!.inputType = InputType.TYPE_CLASS_TEXT
                websiteInput!!.background =  MERPApplication.getInstance().getDrawable(R.drawable.border_edit_text)
                websiteInput!!.gravity = 6
                websiteInput!!.textSize = 14f
                sourcesLayout!!.addView(websiteInput)
            }
            // Unlike the website box, this one has no maxLines limit and twice the height, and its
            // hint asks for several urls.
            if (it?.sourcename == "Marketplace") {
                marketplaceInput = EditText(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(10, 5, 10, 5)
                marketplaceInput!!.layoutParams = params
                marketplaceInput!!.height = 200
                marketplaceInput!!.setPadding(8, 8, 8, 8)
                marketplaceInput!!.hint = "Enter Marketplace urls here"
                marketplaceInput!!.background = MERPApplication.getInstance().getDrawable(R.drawable.border_edit_text)
                marketplaceInput!!.gravity = 6
                marketplaceInput!!.textSize = 14f
                sourcesLayout!!.addView(marketplaceInput)
            }
        }

        // Find Buttons
        val btnCancel = redialog.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnSubmit = redialog.findViewById<AppCompatButton>(R.id.btnSubmit)

        // Set Listeners
        btnCancel.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)


        // Create Dialog
        builder.setView(redialog)
        builder.setCancelable(false)
        // Both the builder and the fragment are made non-cancelable, so back press and outside
        // touches do not close it; Cancel closes it through dismiss.
        setCancelable(false)
        return builder.create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss() }
            R.id.btnSubmit -> {
                // "200" means every check passed; anything else is the message to show
                val receiveDate: String = run {
                    // Checks run in order and the first failure wins: no selection, then empty
                    // website, then a website containing a space or comma, then empty marketplace.
                    if (selectedSources.isEmpty()) return@run "Select at least 1 source."
                    if (hasWebsite) {
                        val enteredText: String = websiteInput?.text.toString().trim()
                        if (TextUtils.isEmpty(enteredText)) return@run "Enter Website"
                        // For example "a.com b" or "a.com,b.com" is rejected; because the text is
                        // trimmed first, only leading and trailing spaces are tolerated.
                        if (enteredText.contains(" ") || enteredText.contains(",")) return@run "Website text must not contain space( ) and comma(,)"
                    }
                    if (hasMarketplace) {
                        val enteredText: String = marketplaceInput?.text.toString().trim()
                        if (TextUtils.isEmpty(enteredText)) return@run "Enter Other Marketplace"
                    }
                    "200"
                }
                when (receiveDate) {
                    "200" -> {
                        val map: MutableMap<String, String> = HashMap()
                        map.put("empid", empId)
                        map.put("updatedby", empId)
                        map.put("woid", workOrderId)
                        // Type "2" is the update request; the sales list in
                        // ValtaNexFragment uses type "1".
                        map.put("type", "2")
                        map.put("modid", "BRIMEVIA")
                        // For selected ids 3 and 7 this sends "3,7"; the order follows the order
                        // in which ids were added to the list.
                        map.put("optionid", selectedSources.joinToString(","))
                        // The comment fields are sent only for sources whose flag is set, so the
                        // request holds exactly the inputs that were validated above.
                        if (hasWebsite)
                            map.put("website_comments", websiteInput!!.text.toString().trim())
                        if (hasMarketplace)
                            map.put("mktplace_comments", marketplaceInput!!.text.toString().trim())


                        val activityHolder = ActivityHolder(map, 0)
                        val suggestionfetcher = ValtaNexFetcher(activityHolder, true)
                        // The liveData block runs fetch on the IO dispatcher once the observer
                        // below is active, and observing with this fragment as owner stops
                        // delivery after it is destroyed.
                        val fetchResult = liveData(Dispatchers.IO) { with(suggestionfetcher) { fetch() } }
                        val myCallback = CallbackAdapter(ResultDispatcher<Any?>(4, this), 3)
                        fetchResult.observe(this, myCallback)

                    }
                    else -> {
                        // The toast text is the validation message returned by the run block.
                        ToastHelper.show(receiveDate)
                    }
                }
            }
        }
    }
}
