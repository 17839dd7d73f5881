/*
 * One class plays many unrelated roles: each instance pairs an integer kind with an untyped value,
 * and every role method casts value to the type that role expects. Calling a method on an instance
 * built for a different role therefore fails with a cast error. The secondary constructors fix the
 * kind and value for some roles. build, notifyListener, toString and execute also branch on kind.
 * readByte, readUInt16 and skip all move the same ByteBuffer position, so their call order decides
 * which bytes each one sees.
 */
package app.work

import accessibility.ViewCommand
import account.AccountMeta
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase
import app.dispatch.ApiClient
import app.dispatch.ClientCall
import app.dispatch.ListenerNotifier
import app.dispatch.ListenerRegistration
import app.dispatch.ServiceBundle
import checks.Verify
import clients.ClientInstance
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.webview.WebViewUtils
import components.ComponentModule
import crash.CrashController
import crash.CrashHandlingTask
import crash.TaskWaiter
import delegate.MenuHost
import encoding.EncoderConfig
import encoding.JsonEncoderContext
import factory.Producer
import fetch.ContentFetcher
import fetch.Fetcher
import imaging.ByteReader
import injection.ValueProvider
import loader.Loader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.ResourceBackedLoader
import loader.UriBackedLoader
import loader.UriFetcherFactory
import location.CallbackHolder
import location.LocationClient
import location.LocationFeatures
import location.LocationServiceClient
import location.LocationServiceStub
import location.ParcelWriter
import manager.ManagerFragment
import manager.ManagerNode
import measurement.MeasurementService
import measurement.MeasurementUploader
import measurement.NetworkCallback
import menu.MenuCallback
import menu.MenuModel
import navigation.NavigationHolder
import notice.Messages
import options.Options
import registry.Registry
import sdk.SdkInstance
import services.ConnectionStatus
import services.Preconditions
import settings.SettingsSource
import storage.Session
import tasks.TaskSource
import workdata.Preference
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.TimeoutException

// kind selects which of the implemented roles an instance serves; value holds that role's target.
class TaggedPayload(@JvmField val kind: Int, @JvmField var value: Any?) :
    ConnectionStatus, Producer, LoaderFactory, UriFetcherFactory, ByteReader, ClientCall,
    ListenerNotifier, ManagerNode, NetworkCallback, WebViewUtils.CustomTabFallback,
    MenuCallback,
    InsetsListener,
    ViewCommand,
    ValueProvider
{
     // Kind 28 holds no value, so only members that never read value can work on it.
     constructor() : this(28, null){

    }

     // Kind 16 wraps the measurement service; the null check runs only after the primary
     // constructor has already stored it.
     constructor(service: MeasurementService?) : this(16, service){
        Preconditions.checkNotNull(service);
    }

     // Kind 27 builds a sorted set of name prefixes from the given names plus the app's package
     // name, dropping names already covered by a stored prefix.
     constructor(context: Context?, glids:ArrayList<String>) : this(27, TreeSet<String>()) {
        val glidTree = value as TreeSet<String>
        glidTree.clear();
        // Copying into a HashSet drops duplicate names before the prefix pass, though it also
        // makes the processing order unspecified.
        val glidList = HashSet<String>();
        glidList.addAll(glids);
        if (context != null) {
            glidList.add(context.getApplicationContext().getPackageName());
        }
        // For each name, entries are checked in sorted order only up to the first entry that is
        // not its prefix. Example: with the set holding "a.b", the name "a.b.c" is skipped, while
        // the name "a" removes "a.b" and is added in its place.
        for(glid in glidList) {
            var startsWithGlid = true;
            for(muylGlid in glidTree){
                if (glid.startsWith(muylGlid)) {
                    startsWithGlid = false;
                    continue;
                }
                if (muylGlid.startsWith(glid)) {
                    // The break right after this removal ends iteration before the iterator is
                    // advanced again.
                    glidTree.remove(muylGlid);
                }
                break;
            }
            if (startsWithGlid) {
                glidTree.add(glid);
            }
        }
    }

     // Kind 9 wraps an SdkInstance.
     constructor(sdkInstance: SdkInstance) : this(9, sdkInstance){

    }

     // Kind 8 wraps a ByteBuffer read through readByte, readUInt16 and skip.
     constructor(buffer:ByteBuffer) : this(8, buffer) {
       // Big-endian order only affects multi-byte reads made on the buffer itself; readUInt16
       // assembles its bytes by hand.
       buffer.order(ByteOrder.BIG_ENDIAN);
    }

    companion object {
        @JvmStatic
        fun isMeasurementReceiverEnabled(context: Context): Boolean {
            Preconditions.checkNotNull(context);
            try {
                val packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return false;
                }
                val receiverInfo: ActivityInfo? = packageManager.getReceiverInfo(ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
                if (receiverInfo != null && receiverInfo.enabled) {
                    return true;
                }
            } catch (e: PackageManager.NameNotFoundException) {}
            return false;
        }
    }

    // Dismisses the view only when the behavior allows it, by pushing it one full width sideways
    // and making it transparent.
    override fun perform(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>;
        val canDismiss = behavior.canSwipeDismissView(view);
        var isRtl = 0;
        if (canDismiss) {
            val viewMap = ViewHelper.viewMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            }
            val direction = behavior.swipeDirection;
            ViewHelper.offsetHorizontally(view,
                if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.getWidth() else view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (value as MenuHost).closeActionMenu(menu);
    }

    // Builds a Session from the options and registry carried by a ServiceBundle.
    override fun create(): Any {
        val bundle = value as ServiceBundle;
        return Session(bundle.options as Options, bundle.registry as Registry);
    }

    override fun onResult(tag: String?, status: Int, error: IOException?, body: ByteArray?, headers: MutableMap<Any?, Any?>?) {
        (value as MeasurementUploader).handleResponse(tag, status, error, body, headers);
    }

    // An IOException is swallowed, so the caller receives whatever text reached the writer before
    // the failure, possibly nothing.
    fun toJson(source: Any?): String {
        val writer = StringWriter();
        try {
            val config = value as EncoderConfig;
            val encoderContext = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNulls);
            encoderContext.encode(source);
            // The context is closed before its JSON writer is flushed, so buffered output reaches
            // the StringWriter before it is read.
            encoderContext.close();
            encoderContext.jsonWriter.flush();
        } catch (e: IOException) {}
        return writer.toString();
    }

    // Notifies the window callback, if there is one, that the menu opened, and reports the submenu
    // as handled in every case.
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (value as MenuHost).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    // Hands out a job id from a counter stored in the WorkDatabase preferences. Locking on the
    // class object serializes callers across all instances.
    fun nextJobSchedulerId(maxId: Int): Int {
        var id = 0;
        synchronized(TaggedPayload::class.java) {
            val database = value as WorkDatabase;
            database.beginTransaction();
            var current = 0;
            try {
                // A missing stored value counts as 0.
                val stored = database.preferenceDao().getLongValue("next_job_scheduler_id");
                id = 0;
                if (stored != null) {
                    current = stored.toInt();
                } else {
                    current = 0;
                }
                // The next value wraps to 0 after Int.MAX_VALUE instead of overflowing to a
                // negative number.
                val next = if (current == Int.MAX_VALUE) 0 else current + 1;
                database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", next.toLong()));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // The value read before the increment is returned only when it lies in 0..maxId.
            // Otherwise the counter is reset to 1 and 0 is returned. Example: stored 5 with maxId
            // 10 stores 6 and returns 5; stored 11 stores 12, then 1, and returns 0. The reset
            // write happens outside the transaction.
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                (value as WorkDatabase).preferenceDao().insertPreference(Preference("next_job_scheduler_id", 1L));
            }
        }
        return id;
    }

    // Returns the ClientInstance held by the ComponentModule after passing it through
    // Verify.notNull.
    override fun get(): Any {
        val instance = (value as ComponentModule).instance as ClientInstance;
        Verify.notNull(instance);
        return instance;
    }

    override fun build(factory: MultiLoaderFactory): Loader =
        when (kind) {
            // Kind 5 wraps the factory's Uri-to-InputStream loader with Resources. Every other
            // kind gets a UriBackedLoader given this instance itself.
            5 -> {
                val loader = factory.build(Uri::class.java, InputStream::class.java);
                val resources = value as Resources;
                ResourceBackedLoader(resources, loader);
            }
            else -> UriBackedLoader(this);
        }

    // Handles an uncaught exception under the controller's lock, so concurrent crashes are
    // processed one at a time.
    fun onUncaughtException(settings: SettingsSource, thread: Thread, error: Throwable) {
        val controller = value as CrashController;
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before submission, so it marks when the crash was handled
            // rather than when the task ran.
            val currentTimeMillis = System.currentTimeMillis();
            val task = controller.worker.submit(CrashHandlingTask(controller, currentTimeMillis, error, thread, settings));
            try {
                // Blocks this thread until the crash task finishes. A timeout or any other failure
                // is logged and not rethrown.
                TaskWaiter.await(task);
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Returns false when the ApiClient has no delegate yet, instead of failing.
    override fun isConnected(): Boolean {
        val delegate = (value as ApiClient).delegate;
        return delegate != null && delegate.isConnected();
    }

    override fun createFetcher(uri: Uri): Fetcher {
        return ContentFetcher(1, uri, value as ContentResolver);
    }

    // Keeps the insets only when the app bar fits system windows and stores null otherwise.
    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val appBar = value as AppBarLayout;
        val viewMap = ViewHelper.viewMap;
        val newInsets: WindowInsetsData?;
        if (appBar.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Redraw setup and relayout run only when the stored insets actually change. Drawing stays
        // enabled only when there is a status bar foreground and a positive top inset.
        if (!Objects.equals(appBar.lastInsets, newInsets)) {
            appBar.lastInsets = newInsets;
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
            appBar.requestLayout();
        }
        // The incoming insets are returned unchanged whichever branch was taken.
        return insets;
    }

    // Kind 13 passes the stored orientation to the listener. Every other kind only runs the
    // holder's callback, so the listener cast serves as a type check.
    override fun notifyListener(listener: Any?) {
        when (kind) {
            13 -> (listener as DeviceOrientationListener).onDeviceOrientationChanged(value as DeviceOrientation);
            else -> {
                val locationListener = listener as LocationListener;
                (value as CallbackHolder).callback.run();
            }
        }
    }

    // Puts the link and title into a Bundle and passes it to the navigation listener, if one is
    // set. Any exception shows a short message instead of propagating.
    override fun openUri(activity: Activity, glid: String?, title: String?) {
        try {
            val bundle = Bundle();
            bundle.putString("web_url", glid);
            bundle.putString("title", title);
            val listener = (value as NavigationHolder).listener as ComminacationWithActivityLisiner?;
            if (listener != null) {
                listener.closeDrawer(title, 1106, "", "", "", bundle);
            }
        } catch (e: Exception) {
            Messages.show("Cannot open link.")
        }
    };

    // Big-endian 16-bit value built from the next two bytes.
    override fun readUInt16(): Int {
        // readByte returns a sign-extended byte, so both halves are masked. Example: bytes 0x12,
        // 0x34 give 0x1200 or 0x34, which is 4660.
        return readByte() shl 8 and 65280 or (readByte() and 255);

    };

    // Moves the position forward by at most the remaining bytes and returns how far it moved.
    // Example: 4 remaining with a request of 10 returns 4. Clamping first keeps the Int conversion
    // in range.
    override fun skip(byteCount: Long): Long {
        val byteBuffer = value as ByteBuffer;
        val skipCount = Math.min(byteBuffer.remaining().toLong(), byteCount).toInt();
        (byteBuffer as Buffer).position(byteBuffer.position() + skipCount);
        return skipCount.toLong()

    };

    // Kinds 2 and 15 append their value to the text; every other kind uses the default form.
    override fun toString(): String {
        return when (kind) {
            2 -> "BaseData(accountMeta=" + (value as AccountMeta) + ")";
            15 -> super.toString() + "{fragment=" + (value as ManagerFragment) + "}";
            else -> super.toString();
        }
    }

    // Returns -1 when the buffer is exhausted, otherwise the next byte as a signed value from -128
    // to 127.
    override fun readByte(): Int {
        val byteBuffer = value as ByteBuffer;
        if (byteBuffer.remaining() < 1) {
            return -1;
        }
        return byteBuffer.get().toInt();

    };

    // Runs a location call chosen by kind and completes the task source where the call allows.
    override fun execute(client: Any?, completion: Any?) {
        val currentKind = kind;
        val taskSource = completion as TaskSource;
        when (currentKind) {
            // Kind 10 writes the pending intent into a parcel and sends it with transaction code
            // 6. The task result is set to null right after the send returns.
            10 -> {
                val serviceClient = client as LocationServiceClient;
                val pendingIntent = value as PendingIntent;
                Preconditions.checkNotNull(pendingIntent);
                val stub = serviceClient.getService() as LocationServiceStub;
                val parcel = stub.obtainParcel();
                ParcelWriter.writeParcelable(parcel, pendingIntent);
                stub.transact(6, parcel);
                taskSource.setResult(null);
            }
            11 -> {
                val locationClient = client as LocationClient;
                val feature = LocationFeatures.locationFeature;
                locationClient.getLastLocation(value as LastLocationRequest, taskSource);
            }
            else -> {
                // Updates are removed only for a registration with a key; with a null key this
                // method sets nothing on the task source.
                val locationClient = client as LocationClient;
                val key = (value as ListenerRegistration).key;
                if (key != null) {
                    locationClient.removeUpdates(key, taskSource);
                }
            }
        }
    }
}
