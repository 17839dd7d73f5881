/*
 * Opens a payment page in a WebView for the id passed in the launching intent. onCreate reads the
 * "g_id" extra and the stored "emp_id" preference. It builds a query string carrying both, a fixed
 * module id and a SHA-512 hex hash from sha512Hex, then appends it to baseUrl and loads the
 * result. Any exception during setup is caught and printed, so the screen stays open.
 */
package com.brimevia.payLink

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.widget.TextView
import app.executor.ToastHelper
import webviewclient.ScreenWebViewClient
import com.brimevia.R
import com.brimevia.util.PrefsManager
import app.update2.UpdateCheckActivity
import java.security.MessageDigest

class PayLinkActivity : UpdateCheckActivity() {

    lateinit var payLinkWv: WebView
    var messageView: TextView? = null
    /**
     * Set only when the intent carries a non-null "g_id" extra; otherwise it stays uninitialized
     * and reading it throws.
     */
    lateinit var glid: String
    var pageLoaded = false
    val baseUrl =
        "https://payments.example/r/nsdCustomEnach?"

companion object{
    @JvmStatic
    fun sha512Hex(inputStr: String): String {
        val bytes = inputStr.toByteArray(Charsets.UTF_8)
        val md = MessageDigest.getInstance("SHA-512")
        val digest = md.digest(bytes)
        // Each of the 64 digest bytes becomes two lowercase hex digits, negative bytes included,
        // so the result is always 128 characters long.
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }


}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paylink)
        payLinkWv = findViewById<WebView>(R.id.payLinkWv)
        messageView = findViewById<TextView>(R.id.message)

        try {
            payLinkWv.settings.javaScriptEnabled = true
            if(intent != null && intent?.getStringExtra("g_id") != null){
                glid = intent?.getStringExtra("g_id")!!
            }
            // The empty-string default means a missing preference still yields an empty empID
            // field rather than null.
            val imeiNo = PrefsManager.getInstance().getValueOfSharedPreferences("emp_id", "")

            var userGlid = ""
            // If glid was never set, building hashInput throws here; the empty catch leaves
            // userGlid empty and only baseUrl is loaded.
            try {
                // hashVal is the SHA-512 of glid|empID|modid|key
                val hashInput = (glid + '|' + imeiNo + "|NSDMERPAPP|YOUR_SECRET_KEY")
                userGlid = "glid=" + glid + "&empID=" + imeiNo + "&modid=NSDMERPAPP" + "&hashVal=" + sha512Hex(hashInput)
            }
            catch (e: Exception) {
            }
            if (TextUtils.isEmpty(userGlid)) {
                userGlid = ""
            }
            var url: String? = null
            try {
                url = baseUrl + userGlid
                Log.d("URL is : ", baseUrl)
            } catch (e: Exception) {
            }

            payLinkWv.webViewClient = ScreenWebViewClient(5,this@PayLinkActivity)
            if (url != null) {
                payLinkWv.loadUrl(url)
            }
            else {
                ToastHelper.showToast("Not able to load")
            }

            // Initial scale 1 together with overview mode and a wide viewport lets the page fit
            // the screen width.
            payLinkWv.setInitialScale(1)
            payLinkWv.getSettings().setLoadWithOverviewMode(true);
            payLinkWv.getSettings().setUseWideViewPort(true);


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
