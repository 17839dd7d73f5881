/*
 * Drives a RecyclerView in one of two modes, fixed by which constructor runs and checked by kind
 * in every override. In mode 0, holder creation and binding go to the AppHelper kept in binding,
 * items are InboxMessage objects swapped in through setInboxList, and a click marks its message as
 * clicked. In mode 1 the adapter inflates its own card layout and checks that every required child
 * view is there. It then fills each row from a ValtaNexData entry, colouring the turnaround and
 * stage fields and enabling the dispatch button by stage. context and messages are dereferenced
 * with !!, so they must be set before RecyclerView calls in.
 */
package app.inbox3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PendingEvent
import app.inbox2.InboxMessage
import app.logging.SdkLogger
import app.settings.LogSettings
import app.support.AppHelper
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.internal.measurement.B1_2
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.sales_production.model.ValtaNexData
import inbox.ui.InboxMessageViewHolder
import ui.sources.SourceViewHolder
import java.util.ArrayList

/**
 * One adapter for two lists chosen by constructor: kind 0 shows inbox messages through an
 * AppHelper, kind 1 shows ValtaNexData rows.
 */
class InboxListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In mode 0 the id is the position itself, so an item's id changes when the list is reordered
     * or replaced.
     */
    override fun getItemId(position: Int): Long {
        when (kind) {
            0 -> {
                (binding as AppHelper).javaClass;
                return position.toLong()
            }
            else -> return super.getItemId(position)
        }
    }

    /**
     * Mode 0 reports the fixed view type 1001 for every row. Fetching the message first makes a
     * non-InboxMessage entry fail here with a cast error.
     */
    override fun getItemViewType(position: Int): Int {
        when (kind) {
            0 -> {
                val message = messages!![position] as InboxMessage
                (binding as AppHelper).javaClass;
                return 1001
            }
            else -> {
                when (position) {
                    else -> return super.getItemViewType(position)
                }
            }
        }
    }

    /**
     * Mode 0 hands binding to AppHelper together with this adapter. Mode 1 reads messages as
     * ValtaNexData and needs context to be non-null for the drawable and colour lookups.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        when (kind) {
            0 -> {
                val inboxHolder = holder as InboxMessageViewHolder
                val message = messages!![index] as InboxMessage
                (binding as AppHelper).bindViewHolder(index, message, this, inboxHolder)
            }
            else ->
            {
                val sourceViewHolder = holder as SourceViewHolder
                // Row numbers are 1-based: index 0 shows "1.".
                val s_no = ((index + 1).toString() + ".")
                val list = messages as List<ValtaNexData?>?
                val athority = B1_2.f(StringBuilder("("), list?.get(index)?.seller_name, ')')
                val glid = B1_2.f(StringBuilder(" - ("), list?.get(index)?.glid, ')')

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
                // tat must be integer text, because it is read back from the view below and parsed
                // with Integer.parseInt, which throws on empty or non-numeric text.
                sourceViewHolder.binding.tvTatUnit.text = list?.get(index)?.tat
                sourceViewHolder.binding.tvStage.text = list?.get(index)?.sales_stage

                /*set background and text color on tv_tat_unit*/
                val tatUnit: Int = Integer.parseInt(sourceViewHolder.binding.tvTatUnit.text.toString())


                // The bands are 0 to 1 green, 2 to 3 yellow and 4 or more orange; for example, "3"
                // gets yellow with white text. A negative value matches no band and leaves the
                // background unchanged.
                if (tatUnit >= 0 && tatUnit < 2) {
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

                // The stage text picks the button state. Material Pending and Material Rejected
                // enable the dispatch button with the secondary background, and only Rejected
                // relabels it for re-dispatch. Every other stage disables it and resets the label.
                if (state.equals("Material Pending")) {
                    sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getAppColor(R.color.merp_brand_orange))
                    sourceViewHolder.binding.apmDispatched.isEnabled = true
                    sourceViewHolder.binding.apmDispatched.background =
                        AppCompatResources.getDrawable(context!!, R.drawable.bg_secondary_button)

                }else if(sourceViewHolder.binding.tvStage.text.equals("Material Rejected")){
                    sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getAppColor(R.color.merp_brand_orange))
                    sourceViewHolder.binding.apmDispatched.isEnabled = true
                    sourceViewHolder.binding.apmDispatched.background =
                        AppCompatResources.getDrawable(context!!, R.drawable.bg_secondary_button)
                    sourceViewHolder.binding.apmDispatched.text =MERPApplication.getInstance().getString(R.string.mark_re_dispatch)

                } else if(sourceViewHolder.binding.tvStage.text.equals("Catalogue Designing") || sourceViewHolder.binding.tvStage.text.equals("QC Pending")){
                    sourceViewHolder.binding.apmDispatched.setEnabled(false)
                    sourceViewHolder.binding.apmDispatched.background =
                        AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
                    sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getAppColor(R.color.fourth_text_color))
                    sourceViewHolder.binding.apmDispatched.setText(MERPApplication.getInstance().getString(R.string.mark_dispatched))

                }else if (sourceViewHolder.binding.tvStage.text.equals("Cancelled")) {
                    sourceViewHolder.binding.apmDispatched.setEnabled(false)
                    sourceViewHolder.binding.apmDispatched.background =
                        AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
                    sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getAppColor(R.color.tertiary_text_color))
                    sourceViewHolder.binding.apmDispatched.text = MERPApplication.getInstance().getString(R.string.mark_dispatched)
                } else {
                    sourceViewHolder.binding.apmDispatched.setEnabled(false)
                    sourceViewHolder.binding.apmDispatched.background =
                        AppCompatResources.getDrawable(context!!, R.drawable.bg_tertiary_button)
                    sourceViewHolder.binding.tvStage.setTextColor(MERPApplication.getAppColor(R.color.second_text_color))
                    sourceViewHolder.binding.apmDispatched.text = MERPApplication.getInstance().getString(R.string.mark_dispatched)
                }

            }
        }

    }

    /**
     * Mode 0 gets its holder from AppHelper. Mode 1 builds a PendingEvent view binding by hand.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                return (binding as AppHelper).createViewHolder(parent)
            }
            else -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val view =
                    LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_pending_materials, parent, false)
                // id of the first required child that could not be found
                var missingViewId = 2131361918
                // Required children are looked up one after another, and missingViewId is set just
                // before each lookup. If a lookup returns null, the nesting is left with
                // missingViewId still holding that child's ID, so the exception names the first
                // child that is missing. Some children are only checked for presence and are not
                // passed to PendingEvent.
                val tv_authority_name = LogSettings.findChildViewById(view, 2131361918) as TextView?
                if (tv_authority_name != null) {
                    missingViewId = 2131361923
                    if ((LogSettings.findChildViewById(view, 2131361923) as FlexboxLayout?) != null) {
                        missingViewId = 2131361924
                        val tv_glid = LogSettings.findChildViewById(view, 2131361924) as TextView?
                        if (tv_glid != null) {
                            missingViewId = 2131361925
                            val tv_company_name = LogSettings.findChildViewById(view, 2131361925) as TextView?
                            if (tv_company_name != null) {
                                missingViewId = 2131361926
                                val tv_sno = LogSettings.findChildViewById(view, 2131361926) as TextView?
                                if (tv_sno != null) {
                                    missingViewId = 2131362053
                                    if ((LogSettings.findChildViewById(view, 2131362053) as TextView?) != null) {
                                        missingViewId = 2131362054
                                        val tv_sales_login_date = LogSettings.findChildViewById(view, 2131362054) as TextView?
                                        if (tv_sales_login_date != null) {
                                            missingViewId = 2131362201
                                            if ((LogSettings.findChildViewById(view, 2131362201) as TextView?) != null) {
                                                missingViewId = 2131362202
                                                val tv_stage = LogSettings.findChildViewById(view, 2131362202) as TextView?
                                                if (tv_stage != null) {
                                                    missingViewId = 2131362212
                                                    val apmDispatched = LogSettings.findChildViewById(view, 2131362212) as AppCompatButton?
                                                    if (apmDispatched != null) {
                                                        missingViewId = 2131362229
                                                        if ((LogSettings.findChildViewById(view, 2131362229) as TextView?) != null) {
                                                            missingViewId = 2131362230
                                                            val tv_tat_unit = LogSettings.findChildViewById(view, 2131362230) as TextView?
                                                            if (tv_tat_unit != null) {
                                                                // The root view must be a CardView or the cast
                                                                // throws. binding is overwritten on each creation,
                                                                // so in mode 1 it holds only the most recently
                                                                // created row's PendingEvent.
                                                                binding = PendingEvent(view as CardView, tv_authority_name, tv_glid, tv_company_name, tv_sno, tv_sales_login_date, tv_stage, apmDispatched, tv_tat_unit)
                                                                return SourceViewHolder(this, binding as PendingEvent)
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
                // getResourceName turns the integer ID into its readable resource name for the
                // exception text.
                val missingId = "Missing required view with ID: ".plus(view.getResources().getResourceName(missingViewId))
                throw NullPointerException(missingId)
            }
        }

    }

    override fun getItemCount(): Int {
        when (kind) {
            // Both modes report the list size, and a null list throws here.
            0 -> return messages!!.size
            else -> return messages!!.size
        }
    }

    /**
     * Mode 1 sets only kind, so the caller must assign messages and context before the
     * RecyclerView lays out or binds rows.
     */
    constructor() : super() {
        this.kind = 1
    }

    /**
     * Mode 0 starts with an empty list, so the count is 0 until setInboxList runs.
     */
    constructor(context: Context, boundObject: AppHelper) : super() {
        this.kind = 0
        this.context = context
        this.binding = boundObject
        this.tag = "InboxUi_1.0.01_InboxListAdapter"
        messages = ArrayList<Any?>()
    }

    /**
     * Needed for resource lookups and click handling; mode 1 leaves it null until the caller sets
     * it.
     */
    var context: Context? = null
    private var kind: Int = 0
    /**
     * Prefix for the verbose log lines; only the mode 0 constructor sets it.
     */
    var tag: String? = null
    /**
     * Holds InboxMessage items in mode 0 and ValtaNexData items in mode 1; each override casts
     * entries to the type its mode expects.
     */
    var messages: List<Any?>? = null
    /**
     * Holds the AppHelper in mode 0 and the latest PendingEvent in mode 1.
     */
    var binding: Any? = null

    /**
     * Hands the message to LogSettings.handleMessageClick, then marks the entry at position as
     * clicked in place. The position must be a valid index, and the list must hold InboxMessage
     * items.
     */
    fun onItemClicked(position: Int, inboxMessage: InboxMessage) {
        SdkLogger.verbose(this.tag + " onItemClicked(): " + inboxMessage)
        LogSettings.handleMessageClick(context, inboxMessage)
        (messages!![position] as InboxMessage).isClicked = true
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up on
     * the next bind. The full refresh redraws every row.
     */
    fun setInboxList(inboxList: ArrayList<InboxMessage>) {
        SdkLogger.verbose(this.tag + " setInboxList() : " + inboxList.size)
        messages = inboxList
        notifyDataSetChanged()
    }
}
