/*
 * Foreground service that starts UploadWorker. onCreate registers UploadCompletedReceiver for the
 * three upload actions and enters the foreground with notification 1001. Each start command
 * launches a worker unless the intent is flagged isFeedback. onDestroy leaves the foreground and
 * unregisters the receiver; stopServiceCompat does the same foreground removal from outside and
 * then stops the service. onBind returns null, so the service cannot be bound.
 */
package com.brimevia.uploaderservice;

import app.listeners.UploadCompletedReceiver;

import apicompat.ApiHelper;

import servicecompat.ServiceHelper;

import uploads.ChannelHelper;
import uploads.UploadWorker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.login_module.view.LoginScreen;

public class MERPUploadService extends Service implements ServiceConstants {

	/**
	 * Created in onCreate with this service; onDestroy unregisters it only when it is set.
	 */
	public UploadCompletedReceiver uploadReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_FILE_UPLOAD_START);
		filter.addAction(ACTION_FILE_UPLOAD_END);
		filter.addAction(ACTION_UPLOAD_COMPLETED);
		uploadReceiver = new UploadCompletedReceiver(this);
		if (Build.VERSION.SDK_INT >= 33) {
			ApiHelper.registerReceiverCompat(this, uploadReceiver, filter);
		} else {
			registerReceiver(uploadReceiver, filter);
		}


		Notification notification;

		// If building the full notification throws, a simpler one without a large icon or channel
		// setup is used, so startForeground still gets a notification.
		try {
			notification = buildNotification();
		} catch (Exception e) {
			e.printStackTrace();
			String title = getString(R.string.upload_notification_title);
			Notification.Builder builder = new Notification.Builder(this)
					.setContentTitle(title)
					.setContentText("NSD MERP")
					.setSmallIcon(R.drawable.ic_upload_notification)
					.setColor(MERPApplication.getColorValue(R.color.upload_notification_color))
					.setContentIntent(null);
			notification = builder.build();
		}
		// A failure to enter the foreground is only printed, and the service keeps running in the
		// background.
		try {
			startForeground(1001, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	public void onDestroy() {

		try {
			if (Build.VERSION.SDK_INT >= 24) {
				ServiceHelper.removeForeground(this);
			} else {
				stopForeground(true);
			}

			if (uploadReceiver != null) {
				unregisterReceiver(uploadReceiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs outside the try, so the superclass is still called even when leaving the foreground
		// or unregistering fails.
		super.onDestroy();
	}

	public final Notification buildNotification() {
		Notification notification;
		String title = getString(R.string.upload_notification_title);
		PendingIntent.getActivity(this, 0, new Intent(this, LoginScreen.class), PendingIntent.FLAG_IMMUTABLE);
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_upload_notification);


		Notification.Builder builder = new Notification.Builder(this)
				.setContentTitle(title)
				.setContentText("NSD MERP")
				.setSmallIcon(R.drawable.ic_upload_notification)
				.setColor(MERPApplication.getColorValue(R.color.upload_notification_color))
				.setLargeIcon(bm)
				.setContentIntent(null);
		// From API 26 a notification needs a channel. The upload channel is created here, which
		// has no effect if it already exists, and is then attached to the builder.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel mChannel = ApiHelper.newUploadChannel();
			ApiHelper.configureChannel(mChannel);
			notificationManager.createNotificationChannel(mChannel);
			ChannelHelper.applyChannel(builder);
		}
		notification = builder.build();
		return notification;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// A null intent throws here and lands in the outer catch, so no upload starts for it.
			boolean isFeedback = intent.getBooleanExtra("isFeedback", false);
			if (!isFeedback) {
				try {
					String[] strArray = {"null"};
					UploadWorker uploadWorker = new UploadWorker(0);
					uploadWorker.start(strArray);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the process is killed, the system restarts the service and delivers the last intent
		// again.
		return START_REDELIVER_INTENT;
	}

	/**
	 * Leaves the foreground and stops the given service. removeForeground is used from API 24 and
	 * stopForeground(true) on older versions; any error is only printed.
	 */
	public static void stopServiceCompat(MERPUploadService mERPUploadService) {
		try {
			if (Build.VERSION.SDK_INT >= 24) {
				ServiceHelper.removeForeground(mERPUploadService);
			} else {
				mERPUploadService.stopForeground(true);
			}
			mERPUploadService.stopSelf();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
