package ui.sources

import android.widget.CheckBox
import android.widget.CompoundButton
import com.brimevia.sales_production.view.MaterialSourcesDialog

class SourceCheckListener(
    val parentDialog: MaterialSourcesDialog,
    val sourceCheckbox: CheckBox
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Keeps the dialog's selected IDs and website or marketplace flags in step with this checkbox.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val selectedSourcesList = parentDialog.selectedSources

        if (isChecked) {
            // Add the source ID to the selected list
            selectedSourcesList.add(sourceCheckbox.tag.toString())

            // Flag whether a website or marketplace source is selected
            when (sourceCheckbox.text) {
                "Website" -> parentDialog.hasWebsite = true
                "Marketplace" -> parentDialog.hasMarketplace = true
            }
        } else {
            // Remove the source ID from the selected list
            selectedSourcesList.remove(sourceCheckbox.tag.toString())

            // Clear the flag of the deselected source
            when (sourceCheckbox.text) {
                "Website" -> parentDialog.hasWebsite = false
                "Marketplace" -> parentDialog.hasMarketplace = false
            }
        }
    }
}
