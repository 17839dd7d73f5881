/*
 * Shows an update screen whose button is handled by a ViewClickHandler built with this fragment
 * and code 4. executeUpdate is a static entry point that starts an ApkDownloadTask with a progress
 * dialog, the host activity and a response string. It catches and prints any exception thrown
 * while starting the task.
 */
package com.brimevia.forceUpdate

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.login.ViewClickHandler
import app.update.ApkDownloadTask
import com.brimevia.databinding.ForceUpdateBinding

class ForceUpdateFragment : Fragment() {

    var progressDialog: ProgressDialog? = null

    lateinit var binding: ForceUpdateBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing false as the last argument leaves attaching the root view to the fragment
        // framework.
        binding = ForceUpdateBinding.inflate(inflater, container, false)
        // Does nothing when the fragment has no activity or the activity has no action bar.
        activity?.actionBar?.hide()

        binding.updateButton.setOnClickListener(
            ViewClickHandler(this, 4)
        )

        return binding.root
    }

    companion object {
        fun executeUpdate(progressDialog: ProgressDialog, context: FragmentActivity, response: String) {
            try {
                ApkDownloadTask(progressDialog,context,response).execute()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
