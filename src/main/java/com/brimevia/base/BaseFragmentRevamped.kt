/*
 * Base for view-binding fragments. onCreateView gets the binding from the subclass through
 * createBinding, registers error configurations with ErrorLogger, then passes the root view to
 * initViews. The class also keeps a single progress Dialog, which showProgressDialog replaces and
 * dismissProgressDialog closes. onAttach picks up optional host callbacks. onCreateView is final,
 * so subclasses supply only createBinding and initViews and cannot change this order.
 */
package com.brimevia.base

import tasks.TaskHandler

import json.CallNowV2Companion

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brimevia.R
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.notification.NotificationDashBoardListener

import androidx.viewbinding.ViewBinding

import errors.ErrorConfig
import errors.ErrorLogger

abstract class BaseFragmentRevamped<VB : ViewBinding> : Fragment() {

    /**
     * Created only by showProgressDialog, so every access first checks isInitialized.
     */
    lateinit var baseFragmentProgressDialog: Dialog
    /**
     * Left uninitialized when the host is not a ComminacationWithActivityLisiner, and reading it
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var closeDrawerListener: ComminacationWithActivityLisiner
    var notificationListener: NotificationDashBoardListener? = null
    var bundle: Bundle? = null
    /**
     * Null until onCreateView assigns the result of createBinding.
     */
    var binding : VB? = null

    init {
        CallNowV2Companion()
    }

    fun dismissProgressDialog(){
        try {
            if (this::baseFragmentProgressDialog.isInitialized && baseFragmentProgressDialog.isShowing){
                baseFragmentProgressDialog.dismiss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses any dialog still showing before replacing it, so at most one dialog from this
     * fragment is visible. Does nothing when the fragment has no context. OutOfMemoryError is
     * caught as well as Exception.
     */
    fun showProgressDialog(){
        try {
            context?.let {
                if (this::baseFragmentProgressDialog.isInitialized && baseFragmentProgressDialog.isShowing){
                    baseFragmentProgressDialog.dismiss()
                }
                baseFragmentProgressDialog = Dialog(it)
                baseFragmentProgressDialog.setContentView(R.layout.row_progress)
                baseFragmentProgressDialog.show()
                baseFragmentProgressDialog.setCanceledOnTouchOutside(false)
            }
        } catch (e : OutOfMemoryError){
            dismissProgressDialog()
            e.printStackTrace()
        } catch (e : Exception){
            dismissProgressDialog()
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Each listener is set only when the host implements its interface. A host that
            // implements neither leaves closeDrawerListener uninitialized and notificationListener
            // null.
            if (context is ComminacationWithActivityLisiner) {
                closeDrawerListener = context
            }
            if (context is NotificationDashBoardListener) {
                notificationListener = context
            }
        } catch (e: ClassCastException) {
            // The context does not implement the interface, throw an exception
            throw ClassCastException("$context must implement ComminacationWithActivityLisiner")
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout using the subclass-provided binding
        binding = createBinding(inflater, container)
        val args = arguments
        bundle = args
        if (args != null) {
            args.getString("g_id")
            bundle?.getString("Company_name")
        }
        // Both registrations run on every view creation, before initViews.
        ErrorLogger.register(ErrorConfig.DEFAULT)
        ErrorLogger.register(TaskHandler.INSTANCE)
        // binding cannot be null here because createBinding just returned it. initViews receives
        // the same root view that is returned.
        initViews(binding!!.root)
        return binding!!.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initViews(view: View)

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the progress dialog together with the view, so it does not outlive the fragment's
        // view.
        dismissProgressDialog()
    }
}
