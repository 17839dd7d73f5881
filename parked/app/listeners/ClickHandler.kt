/*
 * Handles taps for several screens, with kind picking the branch and payload and host supplying
 * the objects that branch casts to. The branches open a company location in a maps viewer, leave a
 * notification pop-up for the dashboard, show a material-sources dialog for an inbox row, and
 * forward a drawer item's id to the adapter's listener. Casts are unchecked, so the kind must
 * match the payload and host types passed in.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.executor.ToastHelper
import app.inbox3.InboxListAdapter
import com.brimevia.activity.DashBoardActivity
import com.brimevia.gst_search.view.SelveLorFragment
import com.brimevia.gstcompanies.model.GSTCompany
import com.brimevia.pushnotifications.view.NotificationPopUpActivity
import com.brimevia.sales_production.model.ValtaNexData
import com.brimevia.sales_production.view.MaterialSourcesDialog
import com.brimevia.util.PageRegistry
import java.util.Locale
import drawer.DrawerAdapter
import drawer.DrawerItemHolder
import logging.AppLogger
import ui.sources.SourceViewHolder

/**
 * Click listener shared by several screens; [kind] selects which handler runs.
 */
class ClickHandler(val kind: Int, val payload: Any?, val host: Any?) :
    View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {

                val fragment = host as SelveLorFragment
                val gstCompany = payload as GSTCompany?
                try {
                    val latitude = gstCompany?.gstCompanyLatitude
                    var longitude = gstCompany?.gstCompanyLongitude
                    // Both coordinates must be non-empty, otherwise the tap does nothing. With
                    // latitude 28.6 and longitude 77.2, the query part becomes 28.6,77.2 followed
                    // by a zoom of 10.
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        try {
                            val url =
                                "http://maps.google.co.in/maps?q=" + String.format(
                                    Locale.ENGLISH,
                                    "%s,%s",
                                    latitude,
                                    longitude
                                ) + "&zoom=10"
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            val context = fragment.activityListener.getDashBoardActivityContex()
                            context.startActivity(intent)
                        } catch (ex: Exception) {
                            ToastHelper.show("Something went wrong,please try again.")
                            AppLogger.log("No activity found to handle such intent")
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    AppLogger.dateFormat
                }
                return
            }

            1 -> {

                val intent = payload as Intent
                val activity = host as NotificationPopUpActivity
                try {
                    val action = intent.getStringExtra("action")
                    // Only this action opens the dashboard. Any other action just closes the
                    // pop-up.
                    if (action == "meeting_fixed_shl") {
                        val glId = intent.getStringExtra("glid")
                        val companyName = intent.getStringExtra("company_name")
                        val intent_meeting = Intent(activity, DashBoardActivity::class.java)
                        intent_meeting.putExtra("gid", glId)
                        intent_meeting.putExtra("company_name", companyName)
                        intent_meeting.putExtra("isCalling", false)
                        // PageRegistry.pageType is shared static state, and it is set here before
                        // the dashboard is started.
                        PageRegistry.pageType = 1
                        activity.startActivity(intent_meeting)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The pop-up finishes on every path, including after an exception or an unmatched
                // action.
                activity.finish()
                return
            }

            2 -> {

                val adapter = payload as InboxListAdapter
                val holder = host as SourceViewHolder
                val sources = adapter.tag!! as List<*>
                // An empty source list shows a toast and opens no dialog.
                if (sources.isEmpty()) {
                    ToastHelper.show("No Material Source Present")
                    return
                }
                val sourcesDialog = MaterialSourcesDialog()
                val data = adapter.data!!
                // The row is looked up by the holder's current position so the work-order id
                // belongs to the tapped item. A null entry at that position throws.
                val valtaNexData = data[holder.currentPosition()]!! as ValtaNexData
                val woId = valtaNexData.wo_id
                val bundle = Bundle()
                // The sources reach the dialog as a JSON string in its arguments, stored beside
                // the work-order id under the woid key.
                val sourcesJson = sourcesDialog.gson.toJson(sources)
                bundle.putString("woid", woId)
                bundle.putString("material_sources", sourcesJson)
                val sourcesDialogIn = MaterialSourcesDialog()
                sourcesDialogIn.setArguments(bundle)
                val context = adapter.context
                // The adapter's context must be a DashBoardActivity, because its fragment manager
                // hosts the dialog.
                val manager = (context as DashBoardActivity).supportFragmentManager
                sourcesDialogIn.show(manager, "Material Sources")
                return
            }

            else -> {
                val holder1 = payload as DrawerItemHolder
                val adapter1 = host as DrawerAdapter
                val position = holder1.currentPosition()
                // Negative positions such as -1 are skipped, so a holder with no position does not
                // trigger a drawer action.
                if (position > -1) {
                    val data1 = adapter1.items
                    val drawerItem = data1?.get(position)!!
                    val onClickListener = adapter1.listener
                    // With no listener set, the tap is ignored without any message.
                    if (onClickListener != null) {
                        val itemId = drawerItem.id
                        onClickListener.drawerOnClickLisner(itemId)
                    }
                }
                return
            }
        }
    }
}
