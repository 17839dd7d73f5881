/*
 * Reacts to text edits for several inputs, with kind choosing which TextWatcher callback does the
 * work and target giving the object that callback casts to. Kind 1 acts in onTextChanged and kind
 * 4 acts in beforeTextChanged. Kinds 0, 2 and 3, and any value outside 0 to 4, act in
 * afterTextChanged. The work includes toggling a search clear button, updating a suffix icon,
 * posting a follow-up task, refreshing a text input layout and syncing a toggle or search view
 * with the current text.
 */
package app.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import app.tasks.TaskRunner
import com.google.android.material.textfield.TextInputLayout
import com.brimevia.gst_search.view.SelveLorFragment
import inputs.InputLayoutHelper
import inputs.SuffixHelper
import inputs.ToggleHelper
import databinding.SearchViewBinding

/**
 * Text watcher shared by several inputs; [kind] selects which handler runs.
 */
class TextChangeWatcher(val kind: Int, val target: Any?) : TextWatcher {
    private fun onTextChangeFirst(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeSecond(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeThird(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeFourth(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeFifth(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onSearchTextEdited(editable: Editable?) {

    }

    private fun onInputTextEdited(editable: Editable?) {

    }

    private fun onTextChangeSixth(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeSeventh(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun onTextChangeEighth(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {

                val fragment = target as SelveLorFragment
                // Any exception in this branch is swallowed, so the clear button keeps its current
                // visibility instead of crashing the edit.
                try {
                    val searchViewBinding = fragment.binding
                    if (searchViewBinding != null) {
                        val searchViewUserInput = (searchViewBinding as SearchViewBinding).searchInput
                            .text.toString()
                        var length = searchViewUserInput.length
                        var initFlag = false
                        var startPosition = 0
                        var endPosition = length - 1
                        // Trim whitespace from both ends of the input
                        while (startPosition <= endPosition) {
                            // While initFlag is false, startPosition moves forward past characters
                            // at or below a space. The first other character flips the flag, and
                            // from then on endPosition moves backward the same way.
                            val c = if (!initFlag) searchViewUserInput[startPosition] else searchViewUserInput[endPosition]
                            var b1 = false
                            if (c <= ' ') {
                                b1 = true
                            }
                            if (!initFlag) {
                                if (b1) {
                                    startPosition++
                                    continue
                                }
                                initFlag = true
                                continue
                            }
                            if (!b1) {
                                break
                            }
                            endPosition--
                        }
                        // For input "  ab " the start stops at 2 and the end at 3, giving ab. For
                        // all-blank input, startPosition passes endPosition and the result is
                        // empty, which hides the clear button.
                        val subSequence = searchViewUserInput.subSequence(
                            startPosition,
                            endPosition + 1
                        ).toString()
                        (fragment.binding!! as SearchViewBinding).clearButton.setVisibility(
                            if (TextUtils.isEmpty(subSequence)) View.GONE else View.VISIBLE
                        )
                    }
                } catch (e: Exception) {
                }
                return
            }

            1 -> {}

            2 -> {
                val suffixHelper = target as SuffixHelper
                // Icon visibility is updated only while no suffix text is set, and the icon shows
                // once the text is non-empty.
                if (suffixHelper.textInputLayout.suffixText == null) {
                    suffixHelper.updateIconVisibility(editable!!.length > 0)
                }
                return
            }

            3 -> {

                val inputLayoutHelper = target as InputLayoutHelper
                val editText = InputLayoutHelper.resolveView(inputLayoutHelper, inputLayoutHelper.textInputLayout.editText)
                // Posting defers the task to the view's message queue, so it runs after this
                // callback returns rather than during the edit.
                editText.post(TaskRunner(27, this, editText))
                return
            }

            4 -> {}

            else -> {

                val textInputLayout = target as TextInputLayout
                // editable must be non-null whenever l_2 or s is set, because its length is then
                // read with the !! operator.
                textInputLayout.s(!textInputLayout.L0, false)
                if (textInputLayout.l_2) {
                    textInputLayout.m(editable!!.length)
                }
                if (textInputLayout.s) {
                    textInputLayout.t(editable!!.length)
                }
                return
            }
        }
    }

    override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            4 -> {
                val toggleHelper = target as ToggleHelper
                val checkable = toggleHelper.toggleButton
                // This runs before the edit is applied and sets the toggle to checked exactly when
                // isMasked reports false.
                checkable.setChecked(!ToggleHelper.isMasked(toggleHelper))
            }

            else -> {}
        }
    }

    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {

                val searchView = target as SearchView
                // The latest query text is cached in c0 first, because every check that follows
                // reads it.
                searchView.c0 = searchView.t.getText()
                val b = !TextUtils.isEmpty(searchView.c0)
                searchView.x(b)
                var visibility = View.GONE
                // A is shown and y hidden only when b0 is set, R is clear and the query is empty.
                // Otherwise A is hidden and y is left unchanged.
                if (searchView.b0 && !searchView.R && !b) {
                    searchView.y.setVisibility(View.GONE)
                    visibility = View.VISIBLE
                }
                searchView.A.setVisibility(visibility)
                searchView.t()
                searchView.w()
                // cs must be non-null here, otherwise the !! operator throws.
                cs!!.toString()
                return
            }

            else -> {}
        }
    }
}
