package app.valtanex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.AdapterPendingMaterialsBinding
import com.google.android.flexbox.FlexboxLayout
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.sales_production.model.ValtaNexData
import ui.sources.SourceViewHolder

/**
 * The sales rows of ValtaNexFragment (layout adapter_pending_materials): the app's list of the
 * parked two-in-one app/inbox3/InboxListAdapter (its kind 1, made with the no-argument
 * constructor; kind 0 is the push SDK's inbox list and stays parked with it). data holds the
 * ValtaNexData rows and tag the material sources that a row's button offers.
 */
class SalesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var data: List<Any?>? = null
    var tag: Any? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val sourceViewHolder = holder as SourceViewHolder
        // Serial number is one-based, e.g. index 0 shows "1.".
        val s_no = ((index + 1).toString() + ".")
        val list = data as List<ValtaNexData?>?
        val athority = "(" + list?.get(index)?.seller_name + ')'
        val glid = " - (" + list?.get(index)?.glid + ')'

        sourceViewHolder.binding.tvSno.setText(s_no)
        sourceViewHolder.binding.tvCompanyName.setText(
            list?.get(
                index
            )?.company_name
        )
        sourceViewHolder.binding.tvAuthorityName.setText(athority)
        sourceViewHolder.binding.tvGlid.text = glid
        sourceViewHolder.binding.tvSalesLoginDate.text =
            list?.get(index)?.sales_login_date
        sourceViewHolder.binding.tvTatUnit.text = list?.get(index)?.tat
        sourceViewHolder.binding.tvStage.text = list?.get(index)?.sales_stage

        /*set background and text color on tv_tat_unit*/
        val tatUnit: Int = Integer.parseInt(sourceViewHolder.binding.tvTatUnit.text.toString())


        // Ranges: 0 to 1 green, 2 to 3 yellow, 4 and above orange. Negative values keep
        // whatever background the recycled view had.
        if (tatUnit >= 0 && tatUnit < 2) {
            // Green leaves the text colour as is, so a recycled row may keep white text
            // from an earlier yellow or orange bind.
            sourceViewHolder.binding.tvTatUnit.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tv_green)
        }
        if (tatUnit >= 2 && tatUnit < 4) {
            sourceViewHolder.binding.tvTatUnit.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tv_yellow)
            sourceViewHolder.binding.tvTatUnit.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }
        if (tatUnit >= 4) {
            sourceViewHolder.binding.tvTatUnit.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tv_orange)
            sourceViewHolder.binding.tvTatUnit.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }

        //set color on tv_stage
        val state = sourceViewHolder.binding.tvStage.text

        // Only Material Pending and Material Rejected enable the dispatch button; every
        // other stage disables it.
        if (state.equals("Material Pending")) {
            sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getColorValue(R.color.merp_brand_orange))
            sourceViewHolder.binding.apmDispatched.isEnabled = true
            // Pending rows offer mark dispatched.
            sourceViewHolder.binding.apmDispatched.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_secondary_button)
            sourceViewHolder.binding.apmDispatched.text = MERPApplication.getInstance().getString(R.string.mark_dispatched)

        }else if(sourceViewHolder.binding.tvStage.text.equals("Material Rejected")){
            sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getColorValue(R.color.merp_brand_orange))
            sourceViewHolder.binding.apmDispatched.isEnabled = true
            sourceViewHolder.binding.apmDispatched.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_secondary_button)
            // Rejected rows offer re-dispatch; the other branches reset the text to mark
            // dispatched.
            sourceViewHolder.binding.apmDispatched.text =MERPApplication.getInstance().getString(R.string.mark_re_dispatch)

        } else if(sourceViewHolder.binding.tvStage.text.equals("Catalogue Designing") || sourceViewHolder.binding.tvStage.text.equals("QC Pending")){
            sourceViewHolder.binding.apmDispatched.setEnabled(false)
            sourceViewHolder.binding.apmDispatched.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
            sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getColorValue(R.color.fourth_text_color))
            sourceViewHolder.binding.apmDispatched.setText(MERPApplication.getInstance().getString(R.string.mark_dispatched))

        }else if (sourceViewHolder.binding.tvStage.text.equals("Cancelled")) {
            sourceViewHolder.binding.apmDispatched.setEnabled(false)
            sourceViewHolder.binding.apmDispatched.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
            sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getColorValue(R.color.tertiary_text_color))
            sourceViewHolder.binding.apmDispatched.text = MERPApplication.getInstance().getString(R.string.mark_dispatched)
        } else {
            sourceViewHolder.binding.apmDispatched.setEnabled(false)
            sourceViewHolder.binding.apmDispatched.background =
                AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
            sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getColorValue(R.color.second_text_color))
            sourceViewHolder.binding.apmDispatched.text = MERPApplication.getInstance().getString(R.string.mark_dispatched)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pending_materials, parent, false)
        // id of the first required child that could not be found
        var missingViewId = R.id.tv_authority_name
        val tv_authority_name = ViewBindings.findChildViewById(view, R.id.tv_authority_name) as TextView?
        if (tv_authority_name != null) {
            missingViewId = R.id.fl_company
            if ((ViewBindings.findChildViewById(view, R.id.fl_company) as FlexboxLayout?) != null) {
                missingViewId = R.id.tv_glid
                val tv_glid = ViewBindings.findChildViewById(view, R.id.tv_glid) as TextView?
                if (tv_glid != null) {
                    missingViewId = R.id.tv_company_name
                    val tv_company_name = ViewBindings.findChildViewById(view, R.id.tv_company_name) as TextView?
                    if (tv_company_name != null) {
                        missingViewId = R.id.tv_sno
                        val tv_sno = ViewBindings.findChildViewById(view, R.id.tv_sno) as TextView?
                        if (tv_sno != null) {
                            missingViewId = R.id.tv_sales_login_label
                            if ((ViewBindings.findChildViewById(view, R.id.tv_sales_login_label) as TextView?) != null) {
                                missingViewId = R.id.tv_sales_login_date
                                val tv_sales_login_date = ViewBindings.findChildViewById(view, R.id.tv_sales_login_date) as TextView?
                                if (tv_sales_login_date != null) {
                                    missingViewId = R.id.tv_stage_label
                                    if ((ViewBindings.findChildViewById(view, R.id.tv_stage_label) as TextView?) != null) {
                                        missingViewId = R.id.tv_stage
                                        val tv_stage = ViewBindings.findChildViewById(view, R.id.tv_stage) as TextView?
                                        if (tv_stage != null) {
                                            missingViewId = R.id.apm_dispatched
                                            val apmDispatched = ViewBindings.findChildViewById(view, R.id.apm_dispatched) as AppCompatButton?
                                            if (apmDispatched != null) {
                                                missingViewId = R.id.tv_tat_label
                                                if ((ViewBindings.findChildViewById(view, R.id.tv_tat_label) as TextView?) != null) {
                                                    missingViewId = R.id.tv_tat_unit
                                                    val tv_tat_unit = ViewBindings.findChildViewById(view, R.id.tv_tat_unit) as TextView?
                                                    if (tv_tat_unit != null) {
                                                        val binding = AdapterPendingMaterialsBinding(view as CardView, tv_authority_name, tv_glid, tv_company_name, tv_sno, tv_sales_login_date, tv_stage, apmDispatched, tv_tat_unit)
                                                        return SourceViewHolder(this, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = "Missing required view with ID: ".plus(view.getResources().getResourceName(missingViewId))
        // A layout without any required child fails at creation rather than at bind time.
        throw NullPointerException(missingId)
    }

    // data must be set before the list is shown; this throws until it is assigned.
    override fun getItemCount(): Int {
        return data!!.size
    }
}
