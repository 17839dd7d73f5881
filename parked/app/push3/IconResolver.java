/*
 * Helpers for push notifications: fetching, caching and downsampling icon bitmaps, calling a
 * status-bar notification content provider, turning config items into id/value pairs stored in
 * SharedPreferences, posting or cancelling group summaries, choosing a browser package and
 * refreshing pinned "top" notifications. An icon request goes through loadIcon, which tries the
 * disk cache under cacheDir/mipush_icon (file named by the URL's MD5 hex), then downloadBitmap,
 * decodes with a sample size from calcSampleSize, and hands the raw bytes to saveIconFile, which
 * also prunes the cache. Static fields are shared by every caller: the notify-key counter and
 * prefix, the running cache-size estimate and the last browser package that resolved.
 */
package app.push3;

import app.util.AppUtils;
import app.util.ConfigItem;
import app.util.ExecutorRegistry;
import app.util.FileSizeUtils;
import app.util.GroupConfig;
import app.util.OcConfigCommand;
import app.util.OcVersion;
import app.util.ReflectUtils;
import app.util.SettingsCommand;
import app.analytics.AnalyticsAdapter;
import app.tasks.EnumConverters;
import app.log.Log2;
import app.net.DownloadResult;
import app.channel.ChannelHelper;
import app.icon.IconUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IconResolver {	
	/**
	 * Appended after idPrefix by nextNotifyKey and post-incremented on each call.
	 */
	public static long idCounter = 0;
	/**
	 * Empty until the first nextNotifyKey call fills it with four random characters; it is then
	 * kept for the life of the process.
	 */
	public static String idPrefix = "";

	/**
	 * Byte estimate of the icon cache directory; 0 means unknown and makes saveIconFile recount
	 * it.
	 */
	public static long iconCacheSize = 0;
	
	/**
	 * Tried in this order by resolveBrowser, after defaultBrowserPkg.
	 */
	public static final String[] browserPackages = {
        "com.mi.globalbrowser",
        "com.android.browser"
		};
	/**
	 * The package resolveBrowser last found able to handle an intent; it is tried first next time,
	 * and null means no match.
	 */
	public static String defaultBrowserPkg = null;

	/**
	 * Each descriptor takes three method-name strings; floatSetting is the only one whose third
	 * string differs from its second.
	 */
	public static final SettingDescriptor soundSetting = new SettingDescriptor(
		"setSound",
		"canSound",
		"canSound");
		
	public static final SettingDescriptor vibrateSetting = new SettingDescriptor(
		"setVibrate",
		"canVibrate",
		"canVibrate");
		
	public static final SettingDescriptor lightsSetting = new SettingDescriptor(
		"setLights",
		"canLights",
		"canLights");
		
	public static final SettingDescriptor keyguardSetting = new SettingDescriptor(
		"setShowOnKeyguard",
		"canShowOnKeyguard",
		"canShowOnKeyguard");

	public static final SettingDescriptor floatSetting = new SettingDescriptor(
		"setFloat",
		"canFloat",
		"canShowFloat");
		
	/**
	 * Decodes only the bounds, so it reads from the stream and the caller must decode pixels from
	 * fresh data. The target edge is 48dp in pixels, and the result is how many times both image
	 * edges exceed it, with a floor of 1.
	 */
	public static int calcSampleSize(Context context, InputStream input) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, opts);

		// BitmapFactory leaves -1 when the header cannot be read; 1 then means decode at full
		// size.
		if (opts.outWidth == -1 || opts.outHeight == -1) {
			Log2.warn("decode dimension failed for bitmap.");
			return 1;
		}

		// Example: densityDpi 480 gives 48 * 3 = 144 px, so a 600x400 image yields min(4, 2) = 2.
		int dim = Math.round(48 * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
		
		// Both edges must exceed the target; a 600x100 image stays at 1. Integer division floors
		// the ratio.
		if (opts.outWidth > dim && opts.outHeight > dim) {
			int inSampleSize = Math.min(opts.outWidth / dim, opts.outHeight / dim);
			return inSampleSize;
		}
		return 1;
	}
	
	/**
	 * Returns null on timeout, I/O error, a non-200 response or, when limited, a declared length
	 * over 100 KiB. Returns a result with null data and length 102400 when the read budget runs
	 * out, and otherwise the whole body with its length.
	 */
	public static DownloadResult downloadBitmap(String bitmapUrl, boolean limited) {
		InputStream input = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(bitmapUrl);
			// The connection is wrapped by Firebase Performance instrumentation; connect waits up
			// to 8 s and each read up to 20 s.
			connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
			connection.setConnectTimeout(8000);
			connection.setReadTimeout(20000);
			connection.setRequestProperty("User-agent", "Mozilla/5.0 (Linux; U;) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/71.0.3578.141 Mobile Safari/537.36 XiaoMi/MiuiBrowser");
			connection.connect();
			
			int contentLen = connection.getContentLength();
			int maxLen = 100 * 1024;
			// getContentLength is -1 when the server sends no length, which passes this check; the
			// read loop below still caps the body.
			if (limited && contentLen > maxLen) {
				Log2.warn("Bitmap size is too big, max size is " + maxLen + "  contentLen size is " + contentLen + " from url "+bitmapUrl);
				return null;
			} else {
				int rsp = connection.getResponseCode();
				if (rsp != HttpURLConnection.HTTP_OK) {
					Log2.warn("Invalid Http Response Code " + rsp + " received");
					return null;
				}
				
				input = connection.getInputStream();
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				// Budget of 100 KiB when limited, otherwise 2048000 bytes.
				int length = limited ? (100 * 1024) : 2048000;
				
				byte[] tmp = new byte[1024];
				int count;
				// The budget is checked before each read. A body that uses it up exactly is
				// treated the same as a larger one.
				while (length > 0 && (count = input.read(tmp, 0, tmp.length)) != -1) {
					length -= count;
					buffer.write(tmp, 0, count);
				}
				// loadIcon then skips decoding, and saveIconFile logs and returns on the null
				// data.
				if (length <= 0) {
					Log2.warn("length 102400 exhausted.");
					return new DownloadResult(null, 102400);
				}
				byte[] data = buffer.toByteArray();

				DownloadResult result = new DownloadResult(data, data.length);
				return result;
			}
		} catch (SocketTimeoutException se) {
			Log2.debug("Connect timeout to " + bitmapUrl);
			return null;
		} catch (IOException e) {
			Log2.error(e);
			return null;
		} finally {
			// Runs on every path, early returns included, so the stream is closed and the
			// connection released.
			AppUtils.closeQuietly(input);
			if(connection != null) {
				connection.disconnect();
			}
		}
	}
	
	/**
	 * Returns a holder whose target is the bitmap, or null if neither the cache nor the download
	 * produced one. assembleMin both caps the download and turns on downsampling.
	 */
	public static AnalyticsAdapter loadIcon(Context context, String bitmapUrl, boolean assembleMin) {
		InputStream input = null;
		AnalyticsAdapter resultHolder = new AnalyticsAdapter(24, false);
		resultHolder.target = null;
		
		// Must be the same directory and file naming that saveIconFile writes, or cached icons are
		// never found.
		File cacheDir = new File(context.getCacheDir().getPath() + File.separator + "mipush_icon");
		File iconFile = new File(cacheDir, AppUtils.md5Hex(bitmapUrl));
		Bitmap bitmap = null;
		
		if (iconFile.exists()) {
			try {
				input = new FileInputStream(iconFile);
				bitmap = BitmapFactory.decodeStream(input);
				
				// Refreshing the timestamp keeps icons in use from being pruned by saveIconFile's
				// 14-day age rule.
				iconFile.setLastModified(System.currentTimeMillis());
			} catch (Exception e) {
				Log2.error(e);
			} finally {
				AppUtils.closeQuietly(input);
			}
		}
		// A cached file that fails to decode falls through to a new download, which then
		// overwrites it.
		if (bitmap != null) {
			resultHolder.target = bitmap;
			return resultHolder;
		}
		
		DownloadResult result = null;
		ByteArrayInputStream decoder = null;
		try {
			result = downloadBitmap(bitmapUrl, assembleMin);
			

			// A failed download leaves target null, and nothing is cached.
			if (result == null) {
				return resultHolder;
			}
			
			int size = result.length;
			byte[] data = result.data;
			
			if (data != null) {
				if (assembleMin) {
					// This stream is used only for the bounds pass; the pixels are decoded again
					// from the byte array.
					decoder = new ByteArrayInputStream(data);
					int inSampleSize = IconResolver.calcSampleSize(context, decoder);
					
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inSampleSize = inSampleSize;
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
					resultHolder.target = bitmap;
				} else {
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					resultHolder.target = bitmap;
				}
			}
			// The raw bytes are cached even if decoding gave null.
			saveIconFile(context, result.data, bitmapUrl);
		} catch (Exception e) {
			Log2.error(e);
		} finally {
			AppUtils.closeQuietly(decoder);
		}
		
		return resultHolder;
	}
	
	/**
	 * Opens the URI twice because the bounds pass in calcSampleSize uses up the first stream.
	 * Returns null if either open throws an IOException.
	 */
	public static Bitmap loadUriBitmap(Context context, String smallIcon) {
		Uri uri = Uri.parse(smallIcon);
		Bitmap bitmap = null;
		InputStream input1 = null;
		InputStream input2 = null;
		try {
			input1 = context.getContentResolver().openInputStream(uri);
			int inSampleSize = IconResolver.calcSampleSize(context, input1);
			input2 = context.getContentResolver().openInputStream(uri);
			
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = inSampleSize;
            bitmap = BitmapFactory.decodeStream(input2, null, opts);
		} catch (IOException e) {
			Log2.error(e);
		} finally {
			AppUtils.closeQuietly(input2);
			AppUtils.closeQuietly(input1);
		}
		return bitmap;
	}
	
	/**
	 * Throws IllegalArgumentException for a null context or an empty method or package. The
	 * caller's bundle is merged last, so its keys override "package" and "channel_id".
	 */
	public static Bundle callProvider(Context context, String method, String pkg, String channelId, Bundle v) {
		if (context == null || TextUtils.isEmpty(method) || TextUtils.isEmpty(pkg)) {
			throw new IllegalArgumentException("call notification provider failed!");
		}
		
		Bundle extras = new Bundle();
		extras.putString("package", pkg);
		if(!TextUtils.isEmpty(channelId)) {
			extras.putString("channel_id", channelId);
		}
		if(v != null) {
			extras.putAll(v);
		}
		
		return context.getContentResolver().call(Uri.parse("content://statusbar.notification"), method, null, extras);
	}
	
	/**
	 * Returns defaultV when the key is absent, maps to null or the lookup throws. The instanceof
	 * test fails only for a null map, which is logged.
	 */
	@SuppressWarnings("rawtypes")
	public static Object getMapValue(HashMap valuemap, String key, String defaultV) {
		Object result = null;
		try {
			if (valuemap instanceof Map) {
				result = valuemap.get(key);
			} else {
				Log2.warn("not support get value from classType:" + valuemap);
			}
		} catch (Exception e) {
			Log2.warn("get value error " + e);
		}
		
		return result != null ? result : defaultV;
	}
	
	/**
	 * Keys look like the prefix followed by 0, 1, 2 and so on, since the counter is read before it
	 * is incremented.
	 */
	public static String nextNotifyKey() {
        if (TextUtils.isEmpty(idPrefix)) {
            idPrefix = AppUtils.randomString(4);
        }
        return idPrefix + idCounter++;
    }	
	
	/**
	 * Returns null for an empty input list; otherwise a list of (id, value) Pairs. Items with a
	 * type outside 1 to 4 are dropped.
	 */
	public static ArrayList toSettingPairs(ArrayList settings, boolean updateDefault) {
		if (AppUtils.isListEmpty(settings)) {
			return null;
		}
		ArrayList data = new ArrayList();
		for (ConfigItem item : (ArrayList<ConfigItem>)settings) {
			int id = item.id;
			
			// t stays 0 for unsupported types, which the next check skips.
			int t = 0;
			switch (item.type) {
				case 1:
					t = 1;
					break;
				case 2:
					t = 2;
					break;
				case 3:
					t = 3;
					break;
				case 4:
					t = 4;
					break;
				default:
					break;
			}
			if (t == 0) {
				continue;
			}
			
			// A (id, null) pair tells syncSettings to remove that key, so the reader falls back to
			// its default.
			if (updateDefault && item.checked) {
				data.add(new Pair(id, null));
				continue;
			}
			
			Pair pair = null;
			// value type is looked up through the generated switch table
			switch (SettingTypeMap.cases[EnumConverters.ordinal(t)]) {
				case 1: {
					pair = new Pair(id, item.boolValue);
					break;
				}
				case 2: {
					pair = new Pair(id, item.intValue);
					break;
				}
				case 3: {
					pair = new Pair(id, item.longValue);
					break;
				}
				case 4: {
					pair = new Pair(id, item.stringValue);
					break;
				}
			}
			data.add(pair);
		}
		return data;
	}
	
	/**
	 * The values passed match the platform's Notification.GROUP_ALERT_CHILDREN (2) and
	 * GROUP_ALERT_SUMMARY (1); below API 26 the call only logs.
	 */
	public static void setGroupAlertBehavior(Notification.Builder builder, boolean value) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Reflect.setGroupAlert(builder, value ? 2 : 1);
		} else {
			Log2.info("not support setGroupAlertBehavior");
		}
	}
	/**
	 * Stores the package both in the extras and through the reflected notification object, the two
	 * places getTargetPkg reads. Any exception is caught and ignored.
	 */
	public static void setTargetPkg(Notification n, String targetPkg) {
		try {
			if (n.extras != null) {
				n.extras.putString("target_package", targetPkg);
			}
			Object obj = ReflectUtils.getNotificationObject(n);
			if (obj != null) {
				ReflectUtils.invokeMethod(obj, "setTargetPkg", targetPkg);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Sets the flag in the extras and through a reflected setter; exceptions are caught and
	 * ignored.
	 */
	public static void setEnableFloat(Notification n, boolean b) {
		try {
			if (n.extras != null) {
				n.extras.putBoolean("miui.enableFloat", b);
			}
			Object obj = ReflectUtils.getNotificationObject(n);
			if (obj != null) {
				ReflectUtils.invokeMethod(obj, "setEnableFloat", b);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Groups the package's active notifications by group name, using the original name for masked
	 * push groups, then handles each named group. A summary with no children is cancelled. A group
	 * with no summary and at least two children gets a new summary, whose id is the hash of
	 * "GroupSummary" + package + group.
	 */
	public static void autoGroupSummary(Context context, int id, Notification sourceNotification) {
		String pkg = getTargetPkg(sourceNotification);
		// getTargetPkg returns null for a null source, so a missing notification also ends here.
		if (TextUtils.isEmpty(pkg)) {
			Log2.warn("group auto not extract pkg from notification:" + id);

			return ;
		}

		// An empty list is handled the same as null.
		List<StatusBarNotification> sbns = NotifyManager.getInstance(context, pkg).getAllNotifications();
		if (sbns == null || sbns.size() == 0) {
		    sbns = null;
        }

		if (sbns == null) {
			Log2.warn("group auto not get notifications");

			return ;
		}
		
		// A masked push group is identified by its original name from the extras rather than its
		// masked group string.
		String pushGroupName = null;
		if (sourceNotification != null) {
			pushGroupName = sourceNotification.getGroup();
			
			if (isPushGroup(sourceNotification)) {
				pushGroupName = sourceNotification.extras != null ? sourceNotification.extras.getString("push_src_group_name") : null;
			}
		}
		
		Map<String, GroupEntry> groupEntries = new HashMap<String, GroupEntry>();
		for (StatusBarNotification sbn : sbns) {
			// The source's id is skipped so that its earlier version is not counted; the source is
			// added back below.
			if (sbn.getNotification() == null || sbn.getId() == id) {
				continue;
			}
			
			String group = null;
			Notification n = sbn.getNotification();
			if (n != null) {
				group = n.getGroup();
				if (isPushGroup(n)) {
					group = n.extras != null ? n.extras.getString("push_src_group_name") : null;
				}
			}

			// A null group is a valid HashMap key; that bucket is skipped later by the empty-name
			// check.
			GroupEntry en = groupEntries.get(group);
			if (en == null) {
				en = new GroupEntry();
				en.notifications = new ArrayList<NotifyItem>();
				en.summaries = new ArrayList<NotifyItem>();
				
				groupEntries.put(group, en);
			}

			NotifyItem item = new NotifyItem(sbn.getId(), sbn.getNotification());
			if (isGroupSummary(sbn.getNotification())) {
				en.summaries.add(item);
			} else {
				en.notifications.add(item);
			}
		}
		
		for (Map.Entry<String, GroupEntry> ent1 : groupEntries.entrySet()) {
			final String group = ent1.getKey();
			if (TextUtils.isEmpty(group)) {
				continue;
			}
			final GroupEntry en = ent1.getValue();

			// The source is counted only in a group that already has other notifications and only
			// when it is not a masked push group. Example: one other child plus the source makes
			// two, so a summary is posted.
			if (group.equals(pushGroupName) && !isPushGroup(sourceNotification)) {
				NotifyItem item = new NotifyItem(id, sourceNotification);
				if (isGroupSummary(sourceNotification)) {
					en.summaries.add(item);
				} else {
					en.notifications.add(item);
				}
			}

			int size = en.notifications.size();
			// A group that already has a summary never gets a second one; the summary is only
			// cancelled once no children remain.
			if (en.summaries.size() > 0) {
				if (size <= 0) {
					Log2.info("group cancel summary:" + group);
					// Same id formula as when posting, so this cancels the summary posted earlier.
					int summaryID = ("GroupSummary" + pkg + group).hashCode();
					NotifyManager.getInstance(context, pkg).cancel(summaryID);
				}

				continue;
			}

			// A single child needs no summary.
			if (size < 2) {
				continue;
			}

			// On API 26+ the summary reuses the first child's channel.
			Notification old = en.notifications.get(0).notification;
			try {
				if (TextUtils.isEmpty(group)) {
					Log2.warn("group show summary group is null");

					continue;
				}

				// A summary needs a small icon; a result of 0 means none was found for the
				// package.
				int iconRes = AppUtils.getAppIcon(context, pkg);
				if (iconRes == 0) {
					Log2.warn("group show summary not get icon from " + pkg);

					continue;
				}
				
				Notification.Builder builder = null;
				NotifyManager notifyManager = NotifyManager.getInstance(context, pkg);

				if (Build.VERSION.SDK_INT >= 26) {
					String cid = null;
					cid = old.getChannelId();
					// When channels are turned off, every summary goes to a shared "groupSummary"
					// channel, created on first use.
					if (!NotifyManager.isChannelEnabled()) {
						cid = "groupSummary";
					}

					final NotificationChannel nc = notifyManager.getChannel(cid);
					// Only the shared channel is created here; a child's own channel is used as it
					// is.
					if ("groupSummary".equals(cid) && nc == null) {
						ChannelHelper.initChannels();

						final NotificationChannel nChannel = Reflect.newChannel(cid);

						notifyManager.createChannel(nChannel);
					}
					builder = new Notification.Builder(context, cid);
				} else {
					builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_DEFAULT).setDefaults(Notification.DEFAULT_ALL);
				}
				
				// Passes true, which becomes 2 in setGroupAlertBehavior.
				setGroupAlertBehavior(builder, true);
				
				Notification n = builder.setContentTitle("GroupSummary")
						.setContentText("GroupSummary")
						.setSmallIcon(IconUtils.getSmallIcon(iconRes, pkg))
						.setAutoCancel(true)
						.setGroup(group)
						.setGroupSummary(true)
						.build();
				
				// The target package is tagged only when the AppUtils property check passes and
				// this app runs under the package name compared here.
				if(!AppUtils.isMiuiPropertyMissing() && "com.xiaomi.xmsf".equals(context.getPackageName())) {
					setTargetPkg(n, pkg);
				}
				
				int summaryID = ("GroupSummary" + pkg + group).hashCode();
				notifyManager.notify(summaryID, n);
				Log2.info("group show summary notify:" + summaryID);
			} catch(Exception e) {
				Log2.warn("group show summary error " + e);
			}
		}
	}
	
	/**
	 * Index -1 tries the cached default before the fixed list. The first package with a default
	 * activity for the intent is kept on the intent and cached. If none matches, both the intent's
	 * package and the cache become null, leaving the intent open to any handler.
	 */
	public static void resolveBrowser(Context context, Intent intent) {
		String browserPkg = null;
		
		for (int i = -1; i < IconResolver.browserPackages.length; i ++) {
			browserPkg =  i < 0 ? IconResolver.defaultBrowserPkg : IconResolver.browserPackages[i];
			if (TextUtils.isEmpty(browserPkg)) {
				continue ;
			}
			
			intent.setPackage(browserPkg);
			
			try {
				if(context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
					break;
				}
			} catch (Exception e) {
				Log2.warn("not found xm browser:" + e);
			}
			
			// Resetting here means a loop that ends without a break leaves null.
			browserPkg = null;
		}
		
		intent.setPackage(browserPkg);
		IconResolver.defaultBrowserPkg = browserPkg;
	}
	
	/**
	 * Returns without writing if the bytes are null. Writes or overwrites the icon named by the
	 * URL's MD5 hex. Before that, if the estimated cache size is over 15728640 bytes, it deletes
	 * plain files last modified more than 14 days ago.
	 */
	public static void saveIconFile(Context context, byte[] bitmapBytes, String bitmapUrl) {
		
		if (bitmapBytes == null) {
			Log2.warn("cannot save small icon cause bitmap is null");
			
			return;
		}
		
		File cacheDir = new File(context.getCacheDir().getPath() + File.separator + "mipush_icon");
		if (cacheDir.exists()) {
			// The size is counted lazily, on the first save that finds the directory.
			if (iconCacheSize == 0) {
				iconCacheSize = FileSizeUtils.getFileSize(cacheDir);
			}

			if (iconCacheSize > 15728640L) {
				try {
					File[] files = cacheDir.listFiles();

					for (int i = 0; i < files.length; i ++) {
						if (!files[i].isDirectory()
								&& Math.abs(System.currentTimeMillis() - files[i].lastModified()) > 14 * 24 * 3600L * 1000L) {
							files[i].delete();
						}
					}
				} catch (Exception e) {
					Log2.error(e);
				}
				// Reset so the estimate is recounted after the write below.
				iconCacheSize = 0;
			}
		}
		
		// Creates the directory on the first save.
		cacheDir = new File(context.getCacheDir().getPath() + File.separator + "mipush_icon");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File iconFile = new File(cacheDir, AppUtils.md5Hex(bitmapUrl));
		OutputStream output = null;
        BufferedOutputStream bufferedOutput = null;
		try {
			if (!iconFile.exists()) {
				iconFile.createNewFile();
			}
			// FileOutputStream truncates an existing file, so a new download replaces the cached
			// bytes.
			output = new FileOutputStream(iconFile);
			bufferedOutput = new BufferedOutputStream(output);

			bufferedOutput.write(bitmapBytes);
			bufferedOutput.flush();
		} catch (Exception e) {
			Log2.error(e);
		} finally {
            // Closing the buffered stream flushes it and closes the file; the second close on the
            // same FileOutputStream does nothing.
            AppUtils.closeQuietly(bufferedOutput);
            AppUtils.closeQuietly(output);
		}

		// The estimate is recounted only while it is 0; otherwise it is left as it is.
		if (iconCacheSize == 0) {
			iconCacheSize = FileSizeUtils.getFileSize(new File(context.getCacheDir().getPath() + File.separator + "mipush_icon")) 
                + iconFile.length();
		}
	}
	
	/**
	 * Uses updateDefault = true, so checked items remove their key and other items store their
	 * typed value under PrefsStore.keyOf(id). Writes go into one apply. notifyChanged is called
	 * even when nothing was written.
	 */
	public static void syncSettings(PrefsStore store, SettingsCommand command) {
		ArrayList data = toSettingPairs(command.items, true);
		if (!AppUtils.isListEmpty(data)) {
			SharedPreferences.Editor editor = ((SharedPreferences) store.settingsPrefs).edit();
			for (Pair pair : (ArrayList<Pair>) data) {
				if (pair.first == null) {
					continue;
				}
				String key = PrefsStore.keyOf((Integer) pair.first);
				if (pair.second == null) {
					editor.remove(key);
					continue;
				}
				PrefsStore.putValue(editor, pair, key);
			}
			editor.apply();
		}
		store.notifyChanged();
	}
	
	/**
	 * Collects (ocVersion, configVersion) pairs and the config pairs from every group, then
	 * replaces the whole ocPrefs content with them.
	 */
	public static void syncOcConfig(PrefsStore store, OcConfigCommand command) {
		ArrayList versions = new ArrayList();
		ArrayList configs = new ArrayList();
		
		for (GroupConfig group : (ArrayList<GroupConfig>)command.groups) {
			versions.add(new Pair(group.ocVersion, group.configVersion));
			
			ArrayList data = toSettingPairs(group.configs, false);
			if (!AppUtils.isListEmpty(data)) {
				configs.addAll(data);
			}
		}
		
		// Both lists must be non-empty; otherwise the stored values are left untouched.
		if (!AppUtils.isListEmpty(versions) && !AppUtils.isListEmpty(configs)) {
			SharedPreferences.Editor editor = ((SharedPreferences) store.ocPrefs).edit();
			// SharedPreferences.Editor applies clear before any puts in the same editor, so the
			// new values survive the commit.
			editor.clear();
			for (Pair pair : (ArrayList<Pair>) versions) {
				if (pair.first != null && pair.second != null) {
					// The key is "oc_version_" followed by the version's value.
					editor.putInt("oc_version_" + ((OcVersion) pair.first).value, (Integer) pair.second);
				}
			}
			for (Pair pair : (ArrayList<Pair>) configs) {
				if (pair.first != null && pair.second != null) {
					PrefsStore.putValue(editor, pair, PrefsStore.keyOf((Integer) pair.first));
				}
			}
			editor.apply();
		} else {
			Log2.warn("not update oc, because versions or configs are empty");
		}
		store.notifyChanged();
	}	
	
	/**
	 * An empty or missing value removes the key from the bundle instead of storing an empty
	 * string.
	 */
	@SuppressWarnings("rawtypes")
	public static void copyMapToBundle(Map map, Bundle target, String key) {
		if (map == null || target == null || TextUtils.isEmpty(key)) {
			Log2.warn("cp map to b fail:" + key);
			return ;
		}
		
		String value = (String)map.get(key);
		if (TextUtils.isEmpty(value)) {
			target.remove(key);
		} else {
			target.putString(key, (String)map.get(key));
		}
	}
	
	/**
	 * Uses reflection on the notification; a null notification or any non-Boolean result gives
	 * false.
	 */
	public static boolean isGroupSummary(Notification n) {
		Object result = null;
		if (n != null) {
			result = ReflectUtils.invokeMethod(n, "isGroupSummary", null);
		}
		
		return result instanceof Boolean ? ((Boolean) result).booleanValue() : false;
	}
	
	/**
	 * A masked push group's name is "pushmask_" + time + "_" + original name, both taken from the
	 * extras. Example: time 42 and name news give "pushmask_42_news".
	 */
	public static boolean isPushGroup(Notification n) {
		if (n == null) {
			return false;
		}
		
		if (n.getGroup() == null) {
			return false;
		}
		
		if (n.extras == null) {
			return false;
		}

		long groupTime = n.extras.getLong("push_src_group_time");
		String groupName = n.extras != null ? n.extras.getString("push_src_group_name") : null;
		if (n.getGroup().equals("pushmask_" + groupTime + "_" + groupName)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Checks the extras first, then the reflected getter. Returns null when both are empty, and
	 * also when n is null, because the NullPointerException is caught.
	 */
	public static String getTargetPkg(Notification n) {
		String result = null;
		try {
			if (n.extras != null) {
				result = n.extras.getString("target_package");
			}
			
			if (TextUtils.isEmpty(result)) {
				Object obj = ReflectUtils.getNotificationObject(n);
				if (obj != null) {
					result = (String)ReflectUtils.invokeMethod(obj, "getTargetPkg");
				}
			}
		} catch (Exception e) {
		}
		
		return result;
	}
	
	/**
	 * Needs API 26+. Finds the notification, either preNotification with a matching message_id or
	 * the active one with the same id and message_id. It then either re-posts it with a fresh time
	 * while its pin period lasts, or turns it into a plain notification once the period ends. It
	 * schedules another update while time is left.
	 */
	public static void updateTopNotification(Context context, String targetPackage, int id, String messageId, Notification preNotification) {
		if (context == null || TextUtils.isEmpty(targetPackage) || TextUtils.isEmpty(messageId) 
			|| Build.VERSION.SDK_INT < 26) {
			return ;
		}

		NotifyManager manager = NotifyManager.getInstance(context, targetPackage);
		Notification notification = null;
		// A given preNotification marks a manual call. That call only reschedules and does not
		// re-post.
		if (preNotification != null) {
			String msgId = preNotification.extras.getString("message_id");
			if (messageId.equals(msgId)) {
				notification = preNotification;
			}
		} else {
			List<StatusBarNotification> sbns = manager.getAllNotifications();
			if (sbns != null) {
				// notification is reset on each miss, so it ends null when nothing matches.
				for (StatusBarNotification sbn : sbns) {
					notification = sbn.getNotification();
					String msgId = notification.extras.getString("message_id");
					if (id == sbn.getId() && messageId.equals(msgId)) {
						break ;
					}
					notification = null;
				}
			}
		}

		if (notification != null) {
			boolean manual = false;
			if (preNotification != null) {
				manual = true;
			}
		
			// Forces the value 1 (the platform's GROUP_ALERT_SUMMARY) on the notification object
			// before any re-post below.
			if (notification.getGroupAlertBehavior() != 1) {
				// write the hidden field through reflection, walking up the class hierarchy
				Integer behavior = 1;
				Field field = null;
				try {
					Class<?> cls = notification.getClass();
					// Climbs superclasses until the field is found. Reaching null throws
					// NoSuchFieldException, which is caught and logged below.
					while (field == null) {
						try {
							field = cls.getDeclaredField("mGroupAlertBehavior");
						} catch (NoSuchFieldException e) {
							cls = cls.getSuperclass();
						}
						if (cls == null) {
							throw new NoSuchFieldException();
						}
					}
					field.setAccessible(true);
					field.set(notification, behavior);
				} catch (Exception e) {
					Log.w("JavaCalls",
							"Meet exception when call setField 'mGroupAlertBehavior' in " + notification + ", " + e);
				}
			}
			
			long curr = System.currentTimeMillis();
			long when = notification.extras.getLong("mipush_org_when", 0L);
			int freq = notification.extras.getInt("mipush_n_top_fre", 0);
			int prd = notification.extras.getInt("mipush_n_top_prd", 0);

			// A missing period, or one shorter than the refresh frequency, leaves the notification
			// alone.
			if (prd <= 0 || prd < freq) {
				return;
			}

			// Example: when = 1,000,000 ms and prd = 60 give expired = 1,060,000. At curr =
			// 1,030,000 with freq 10, 30 s remain, so prd = min(30, 10) = 10.
			long expired = when + prd * 1000;
			// An original time in the future also ends the pin. With freq 0, prd keeps its full
			// value.
			if (when >= curr || curr >= expired) {
                prd = 0;
			} else if (freq > 0) {
				prd = (int)Math.min((expired - curr)/1000, freq);
			}

			if (!manual) {
				if (prd > 0) {
					// Setting when to now moves the notification to the top when it is posted
					// again.
					notification.when = curr;
					Log2.warn("update top notification: " + messageId);
					manager.notify(id, notification);
				} else {
				    // Rebuilds the notification with default priority and removes the four top
				    // keys, so later calls no longer treat it as pinned.
				    Notification.Builder builder = Notification.Builder.recoverBuilder(context, notification);
                    builder.setPriority(Notification.PRIORITY_DEFAULT);
                    builder.setWhen(curr);
                    Bundle extras = builder.getExtras();
                    if(extras != null) {
                        extras.remove("mipush_n_top_flag");
                        extras.remove("mipush_org_when");
                        extras.remove("mipush_n_top_fre");
                        extras.remove("mipush_n_top_prd");
                        builder.setExtras(extras);
                    }
				    Log2.warn("update top notification to common: " + messageId);
                    manager.notify(id, builder.build());
				}
			}

			if (prd > 0) {
				Log2.warn("schedule top notification next update delay: " + prd);
				// An earlier task registered under this key is cancelled before the new one is
				// scheduled with delay prd.
				String key =  "n_top_update_" + id + "_" + messageId;
				ExecutorRegistry.getInstance(context).cancel(key);
				ExecutorRegistry.getInstance(context).schedule(new UpdateTask(id, messageId, context, targetPackage), prd);
			}
		}
	}
	
}
