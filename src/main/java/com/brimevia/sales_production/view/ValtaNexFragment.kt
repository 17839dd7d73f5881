/*
 * Requests data with type 1 for the stored employee id once the views are set up. It repeats that
 * request when a sticky EventBus message with code 3 arrives. The fragment listens only between
 * onResume and onStop, and onAttach must set mPDListener before initViews reads it.
 */
package com.brimevia.sales_production.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.liveData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import app.valtanex.SalesListAdapter
import databinding.SalesProductionBinding
import app.listeners.CallbackAdapter
import app.listeners.ResultDispatcher
import holders.ActivityHolder
import app.valtanex.ValtaNexFetcher
import state.FragmentState

import com.brimevia.base.BaseFragmentRevamped
import com.brimevia.listener.PdListener
import com.brimevia.model.EventBusMessager
import com.brimevia.util.PrefsManager

import java.util.HashMap

import org.greenrobot.eventbus.ThreadMode

class ValtaNexFragment : BaseFragmentRevamped<SalesProductionBinding>() {

    lateinit var mPDListener: PdListener

    override fun createBinding(inflater: LayoutInflater, parentBiding: ViewGroup?): SalesProductionBinding {
        return SalesProductionBinding.inflate(inflater, parentBiding, false)
    }

    override fun initViews(view: View) {
        lateinit var mProgressDialog: ProgressDialog
        // Relies on onAttach having set mPDListener; otherwise the lateinit access throws.
        mProgressDialog = this.mPDListener.getProgessDailog()
        mProgressDialog.setMessage("Please Wait...")
        // onCreate normally sets this already, so a new FragmentState is made here only if it is
        // still null.
        if (disposables == null) {
            disposables = FragmentState()
        }
        loadSalesData()
    }

    fun loadSalesData() {
            // Unlike the dialog's request, this one has no woid and uses type 1; the employee id
            // comes from stored preferences.
            val data: MutableMap<String, String> = HashMap()
            data.put(
                "empid",
                PrefsManager.getInstance().getStringWithExpiry("emp_id", "")
            )
            data.put("type", "1")
            data.put("modid", "BRIMEVIA")
            val activityHolder = ActivityHolder(data, 0)
            // Only IllegalStateException is caught and logged; the fragment then stays without
            // loaded data.
            try {
                val suggestionfetcher = ValtaNexFetcher(activityHolder, false)
                val fetchResult = liveData(Dispatchers.IO) { with(suggestionfetcher) { fetch() } }
                val myCallback = CallbackAdapter(ResultDispatcher<Any?>(5, this), 4)
                fetchResult.observe(this, myCallback)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
    }

    /**
     * Sticky means a message posted before registration is still delivered on register. MAIN
     * delivery keeps loadSalesData and its observe call on the main thread. Messages other than 3
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusMessager) {
        if (event.message == 3) {
            try {
                loadSalesData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var adapter: SalesListAdapter
    var disposables: FragmentState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mPDListener = context as PdListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = FragmentState()
    }

    override fun onResume() {
        super.onResume()
        val postSink = EventBus.getDefault()
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        val registered = synchronized(postSink) {
            postSink.isRegistered(this)
        }
        if (!registered) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register in onResume; while stopped no messages are received, but a
        // sticky one is delivered on the next register.
        EventBus.getDefault().unregister(this)
    }

}
