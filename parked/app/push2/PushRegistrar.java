/*
 * Records the outcome of push registration and unregistration. A successful registration for a
 * package already in appInfos fills that config with the new ids, device id and version name. The
 * config is then cached in the loader and saved as JSON in shared preferences. Every result,
 * success or failure, is then reported as a command message.
 */
package app.push2;

import command.CommandMessages;
import log.Log2;
import app.util.AppUtils;
import util.RegistrationResult;
import util.UnregistrationResult;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class PushRegistrar {

    /**
     * Configs keyed by package name; register only updates entries that are already present here.
     */
    public static final HashMap appInfos = new HashMap<>();

    static {
        new HashMap<>();
    }

    public static void register(final Context context, final RegistrationResult info) {
        final String pkgName = info.packageName;

        // An error code of zero means success; any other code skips the update, but the result is
        // still reported below.
        if (0 == info.errorCode) {
            final PushConfig reg = (PushConfig) appInfos.get(pkgName);
            if (null != reg) {
                reg.regId = info.regId;
                reg.regSecret = info.regSecret;
                reg.deviceId = AppUtils.getDeviceId(reg.context);
                reg.versionName = AppUtils.getVersionName(reg.context, reg.context.getPackageName());
                reg.valid = true;

                // The same config object goes into the loader's in-memory map, so later reads from
                // that map see the new ids without reloading.
                final PushConfigLoader loader = PushConfigLoader.getInstance(context);
                ((HashMap) loader.configs).put(pkgName, reg);

                // Persist the updated app info as JSON
                String json;
                try {
                    final JSONObject object = new JSONObject();
                    object.put("appId", reg.appId);
                    object.put("appToken", reg.appToken);
                    object.put("regId", reg.regId);
                    object.put("regSec", reg.regSecret);
                    object.put("devId", reg.deviceId);
                    object.put("vName", reg.versionName);
                    object.put("valid", reg.valid);
                    object.put("paused", reg.paused);
                    object.put("envType", reg.envType);
                    object.put("regResource", reg.regResource);
                    json = object.toString();
                } catch (final Throwable e) {
                    Log2.d(e);
                    // If building the JSON throws, null is written under the key instead.
                    json = null;
                }
                final String key = B1_2.o("hybrid_app_info_", pkgName);
                // commit writes synchronously, so the data is stored before the register message
                // is created.
                PushConfigLoader.getPreferences((Context) loader.context).edit().putString(key, json).commit();
            }
        }

        // The registration id, if any, is the only command argument
        final List aliases = !TextUtils.isEmpty(info.regId) ? new ArrayList() : null;
        if (aliases != null) {
            aliases.add(info.regId);
        }
        CommandMessages.create("register", aliases, info.errorCode, info.reason, null);
    }

    public static void unregister(final UnregistrationResult info) {
        CommandMessages.create("unregister", null, info.errorCode, info.reason, null);
    }
}
