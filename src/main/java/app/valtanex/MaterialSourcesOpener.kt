package app.valtanex

import android.os.Bundle
import android.view.View
import app.executor.ToastHelper
import com.brimevia.activity.DashBoardActivity
import com.brimevia.sales_production.model.ValtaNexData
import com.brimevia.sales_production.view.MaterialSourcesDialog
import ui.sources.SourceViewHolder

/**
 * A sales row's button: opens MaterialSourcesDialog for the row's work order with the material
 * sources. The app's job of the parked click multiplexer app/listeners/ClickHandler (its kind 2).
 */
class MaterialSourcesOpener(val adapter: SalesListAdapter, val holder: SourceViewHolder) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // An empty source list stops here with a toast, and no dialog or argument bundle
        // is built.
        val sources = adapter.tag!! as List<*>
        if (sources.isEmpty()) {
            ToastHelper.show("No Material Source Present")
            return
        }
        val sourcesDialog = MaterialSourcesDialog()
        val data = adapter.data!!
        // The row is looked up by the holder's current position, so a click after the list
        // has shifted reads the row now in that place.
        val valtaNexData = data[holder.adapterPosition]!! as ValtaNexData
        val woId = valtaNexData.wo_id
        val bundle = Bundle()
        val sourcesJson = sourcesDialog.gson.toJson(sources)
        bundle.putString("woid", woId)
        bundle.putString("material_sources", sourcesJson)
        // The dialog above is used only for its gson to serialise the sources. A fresh
        // instance receives the arguments and is shown.
        val sourcesDialogIn = MaterialSourcesDialog()
        sourcesDialogIn.setArguments(bundle)
        val context = adapter.context
        val manager = (context as DashBoardActivity).supportFragmentManager
        sourcesDialogIn.show(manager, "Material Sources")
    }
}
