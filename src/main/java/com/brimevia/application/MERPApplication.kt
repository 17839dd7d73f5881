/*
 * Sets up process-wide services when the app process starts. onCreate stores the Application in
 * the companion's instance field, builds the database and Retrofit API proxies, then sets up
 * analytics, the tracker, a periodic upload job, crash reporting, push messaging and remote
 * config, in that order. Each step has its own try block, so a failure in one does not stop the
 * later steps, but it can leave that step's companion field null. Other code reaches these
 * services through the companion's static fields and helpers, which rely on onCreate having run
 * first.
 */
package com.brimevia.application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.app.Activity
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.MoEngage
import com.moengage.core.config.NotificationConfig
import com.moengage.pushbase.MoEPushHelper
import com.brimevia.R
import com.brimevia.communication.APIInterface
import com.brimevia.communication.goApi.GOAPIInterface
import com.brimevia.database.NSDDatabase
import com.brimevia.restrictions.NSDRemoteConfig
import com.brimevia.uploaderservice.UploadSchedulerService
import com.brimevia.util.PrefsManager

import tracking.ExceptionHandler
import app.analytics2.TrackerManager

import app.messaging.MerpPushReceiver
import network.ApiClient

import app.network.AuthHeaderInterceptor
import app.network.RetrofitProvider

import app.filelog.AppLogger


import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MERPApplication : Application() {

    /**
     * Holds the default handler that was in place before ExceptionHandler replaced it, so the
     * previous handler stays reachable. It is null until the crash-reporting step runs, or if that
     * step throws before this assignment.
     */
    @JvmField
    var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Id of the thread that runs Application.onCreate, which is the main thread. It stays 0 until
     * the crash-reporting step sets it.
     */
    @JvmField
    var mainThreadId = 0L
    @JvmField
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else, so getInstance and getColorValue, which dereference it
        // with !!, work for any code that onCreate calls afterwards.
        instance = this
        database = NSDDatabase.buildDatabase(instance!!)
        // Fills the companion's API fields. getApi calls initApis again later if api is still
        // null.
        initApis()

        try {
            // goApi gets its own client with 2-minute connect, write and read timeouts, separate
            // from the shared ApiClient client that initApis uses.
            val httpBuilder = OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
            try {
                // A failure here is only printed, so the client is still built, just without this
                // interceptor.
                httpBuilder.addInterceptor(AuthHeaderInterceptor())
            }catch (e:Exception){
                e.printStackTrace()
            }
            val client = httpBuilder.build()
            val retrofit = Retrofit.Builder()
                    .baseUrl("https://portal.example/api/csd/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
            // If any step above throws, goApi stays null.
            goApi = retrofit.create(GOAPIInterface::class.java)
        } catch (e:Exception){
            e.printStackTrace()
        }

        try {
            // Obtain the FirebaseAnalytics instance.
            analytics = FirebaseAnalytics.getInstance(this)
        }catch (e:Exception){

        }

        try {
            // The tracker may only be created once per process
            synchronized(TrackerManager::class.java) {
                if (TrackerManager.sharedInstance != null) {
                    throw IllegalStateException("Extra call to initialize analytics trackers")
                }
                TrackerManager.sharedInstance = TrackerManager(this)
            }
            TrackerManager.getInstance().initTracker()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // Schedules UploadSchedulerService as a persisted periodic job with JobScheduler id 10.
        // Scheduling with an id that already exists replaces the earlier job, so repeated process
        // starts keep a single job.
        try {
            val id: Int = UploadSchedulerService.jobId
            val cn = ComponentName(this, UploadSchedulerService::class.java)
            var builder : JobInfo.Builder = JobInfo.Builder(10, cn)
            builder.setPersisted(true)
            // 30 * 60 * 1000 = 1,800,000 ms, so the job repeats about every 30 minutes. The
            // product fits in an Int before it is widened to Long.
            builder.setPeriodic((30 * 60 * 1000).toLong())

            (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Collection is enabled first. The previous handler and the main thread id are then
            // saved before ExceptionHandler is installed, so both are set by the time the new
            // handler can run.
            var reflect = FirebaseCrashlytics.getInstance()
            reflect.setCrashlyticsCollectionEnabled(true)
            uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
            mainThreadId = Thread.currentThread().id
            Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
        }catch (e:Exception){

        }


        try {
            // Builds the push configuration with the small and large push icons and initialises
            // the SDK. It then registers MerpPushReceiver as the message listener. Any failure
            // here is swallowed silently.
            val moEngage = MoEngage.Builder(this, "YOUR_APP_ID")
                    .configureNotificationMetaData(NotificationConfig(R.drawable.ic_push_small, R.drawable.ic_push_large, 0, false))
                    .build()
            MoEngage.initialise(moEngage)
            MoEPushHelper.getInstance().registerMessageListener(MerpPushReceiver())
        }catch (e:Exception){

        }
        try {
            // Runs last. A failure is written to AppLogger instead of being printed.
            NSDRemoteConfig.getInstance().setUpRemoteConfig();
        } catch (e:Exception) {
            AppLogger.log("Remote config setup failed");
        }
    }


    /** Sets the employee's analytics user properties, the ones LoginScreen clears. */
    fun mAnalyticsSetUserProfile(empId: String?, vertical: String?, userType: String?) {
        // setAnalyticsUserProperty skips any call whose key or value is null or empty. For
        // example, a null vertical leaves the earlier Vertical property unchanged.
        setAnalyticsUserProperty("EmpID", empId)
        setAnalyticsUserProperty("Vertical", vertical)
        setAnalyticsUserProperty("employee_type", userType)
    }

    /**
     * Process-wide holders. Each field is null until onCreate or initApis assigns it, so callers
     * must handle null.
     */
    companion object {

        @JvmField
        var instance: MERPApplication? = null
        @JvmField
        var database : NSDDatabase? = null
        @JvmField
        var api : APIInterface? = null
        @JvmField
        var apiGo : APIInterface? = null
        @JvmField
        var goApi : GOAPIInterface? = null
        @JvmField
        var uploadApi : APIInterface? = null
        @JvmField
        var remoteApi : APIInterface? = null
        @JvmField
        var goApiAlt : GOAPIInterface? = null

        lateinit var analytics : FirebaseAnalytics

        @JvmStatic
        fun getApi(): APIInterface? {
            if (api == null) initApis()
            return api
        }


        @JvmStatic
        @Synchronized
        fun getInstance(): MERPApplication {
            return instance!!
        }

        @JvmStatic
        fun getColorValue(colorNo: Int): Int {
            // Color is ARGB
            return instance!!.resources.getColor(colorNo)
        }

        @JvmStatic
        fun initApis(){
            try {
                api = Retrofit.Builder()
                        .baseUrl("https://portal.example/index.php/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(ApiClient.okHttpClient())
                        .build()
                        .create(APIInterface::class.java)
            }catch (e: Exception){}
            try {
                apiGo = Retrofit.Builder()
                        .baseUrl("https://portal.example/go/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(ApiClient.okHttpClient())
                        .build()
                        .create(APIInterface::class.java)
            }catch (e: Exception){}
            try {
                uploadApi = Retrofit.Builder()
                        .baseUrl("https://uploads.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(ApiClient.okHttpClient())
                        .build()
                        .create(APIInterface::class.java)
            }catch (e: Exception){}
            try {
                remoteApi = ApiClient.retrofit().create(APIInterface::class.java)
            }catch (e:Exception){

            }
            try {
                var goRemoteRetfofit = RetrofitProvider.retrofit().create(GOAPIInterface::class.java)
                goApiAlt = goRemoteRetfofit
            }catch (e:Exception){
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun setAnalyticsUserProperty(key: String?, value: String?) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                try {
                    analytics.setUserProperty(key!!, value)
                    val crashReportManager = FirebaseCrashlytics.getInstance()
                    var empId =  PrefsManager.getInstance().getStringWithExpiry("emp_id",null)
                    crashReportManager.setUserId(empId)

                }catch (e:Exception){}
            }
        }

        @JvmStatic
        fun clearAnalyticsUserProperty(key : String?){
            if(!TextUtils.isEmpty(key)) {
                try {
                    analytics.setUserProperty(key!!, null)
                    val crashReportManager = FirebaseCrashlytics.getInstance()
                    var empId =  PrefsManager.getInstance().getStringWithExpiry("emp_id",null)
                    crashReportManager.setUserId(empId)
                }catch (e:Exception){}
            }
        }

        @JvmStatic
        fun logAnalyticsEvent(key: String?, eventAction: String?, eventValue: String?) {
            try {
                // Spaces in the key become underscores, so "Call Now" is logged as "Call_Now". A
                // null key throws at !!, the error is only printed, and no event is logged.
                val keyText: String = key!!.replace(" ", "_")
                val bundle = Bundle()
                bundle.putString("eventAction", eventAction)
                bundle.putString("eventValue", eventValue)
                analytics.logEvent(keyText, bundle)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

}
