/*
 * Wraps one card for a RecyclerView and, when constructed, sets a MaterialSourcesOpener that holds
 * the adapter and this holder as the click listener of the apmDispatched button.
 */
package ui.sources

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import binding.AdapterPendingMaterialsBinding
import app.valtanex.SalesListAdapter
import app.valtanex.MaterialSourcesOpener
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

class SourceViewHolder(listener: SalesListAdapter, binding: AdapterPendingMaterialsBinding) : ViewHolder(
    binding.root as CardView
) {
    val binding = binding
    init {
        val listener = MaterialSourcesOpener(listener, this)
        (binding.apmDispatched as AppCompatButton).setOnClickListener(listener)
    }
}
