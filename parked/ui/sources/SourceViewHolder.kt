package ui.sources

import recycler.ViewHolder
import binding.PendingEvent
import app.inbox3.InboxListAdapter
import app.listeners.ClickHandler
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

class SourceViewHolder(listener: InboxListAdapter, binding: PendingEvent) : ViewHolder(
    binding.root as CardView
) {
    val binding = binding
    init {
        // The click handler gets this holder, so it can look up the row being clicked.
        val listener:ClickHandler = ClickHandler(2, listener, this)
        (binding.actionButton as AppCompatButton).setOnClickListener(listener)
    }
}
