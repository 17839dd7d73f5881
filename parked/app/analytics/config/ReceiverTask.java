/*
 * Runs one of four jobs chosen by kind, reading its inputs from untyped slots. Kinds 0 and 1 check
 * the measurement service's thread and readiness, then enqueue a lookup task on it. Kind 2 turns
 * an activity's referrer string and intent Uri into campaign Bundles, logs them as _cmp events and
 * sets the _lgclid or _ldl property according to settings flags. Kind 3 and any unlisted kind
 * compute a broadcast result code for an Intent and always finish the pending broadcast. The
 * generic constructor lets the caller choose the kind; the other two constructors fix kind 2 and
 * kind 3.
 */
package app.analytics.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import storage.BaseDao2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several measurement or receiver tasks; {@link #kind} selects which one.
 */
public final class ReceiverTask implements Runnable {

    /**
     * target, subject, primary and secondary are cast in run to whatever that kind expects, so a
     * slot filled with the wrong type fails with ClassCastException only when run is called.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object subject;
    public final Object primary;
    public final Object secondary;

    /**
     * Builds the kind 3 broadcast task; target is the PendingResult that run finishes.
     */
    public ReceiverTask(FirebaseInstanceIdReceiver subject, Intent primary, Context secondary, boolean flag,
            BroadcastReceiver.PendingResult target) {
        kind = 3;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // target is the holder of the measurement core, subject is the AtomicReference that
            // receives the result, and primary and secondary are strings; the lookup itself runs
            // later from the service's queue.
            case 0: {
                AppMeasurementService qk = ((AppMeasurementCore) ((AppMeasurementService2) target).core).service();
                qk.checkThread();
                qk.checkReady();
                ResultWrapper ix = qk.wrapResult(false);
                String e2 = (String) secondary;
                boolean h1 = flag;
                FlaggedLookupTask ref = new FlaggedLookupTask(qk, (AtomicReference) subject, (String) primary, e2, h1, ix);
                qk.enqueue(ref);
                break;
            }
            // Like kind 0, but the service comes from a dynamite service, and subject is the
            // receiver that the lookup answers.
            case 1: {
                AppMeasurementDynamiteService hsw3 = (AppMeasurementDynamiteService) target;
                AppMeasurementService qk2 = hsw3.a.service();
                qk2.checkThread();
                qk2.checkReady();
                ResultWrapper f34 = qk2.wrapResult(false);
                boolean h1 = flag;
                z4_2 gfc = (z4_2) subject;
                ReceiverLookupTask l = new ReceiverLookupTask(qk2, (String) primary, (String) secondary, h1, f34, gfc);
                qk2.enqueue(l);
                break;
            }
            case 2: {
                Uri dt = (Uri) subject;
                LifecycleCallbacks ix2 = (LifecycleCallbacks) target;
                AppMeasurementService2 kp = (AppMeasurementService2) ix2.owner;
                kp.checkThread();
                AppMeasurementCore kk = (AppMeasurementCore) kp.core;
                try {
                    SettingsStore lo = kk.settings;
                    Bundle lx = null;
                    boolean e3 = lo.isEnabled(null, MeasurementFlags.gclidCopyFlag);
                    String r2 = (String) secondary;
                    // The referrer is parsed only when at least one of the three flags is on.
                    // Otherwise lx stays null, and every later use checks lx for null.
                    if (e3 || lo.isEnabled(null, MeasurementFlags.lastGclidFlag)
                            || lo.isEnabled(null, MeasurementFlags.referrerCampaignFlag)) {
                        MeasurementUtils bj = kp.utils();
                        if (!TextUtils.isEmpty(r2)) {
                            if (r2.contains("gclid")
                                    || r2.contains("utm_campaign")
                                    || r2.contains("utm_source")
                                    || r2.contains("utm_medium")) {
                                Uri dg = Uri.parse(
                                        r2.length() != 0 ? "https://google.com/search?".concat(r2) : new String("https://google.com/search?")
                                );
                                lx = bj.parseUri(dg);
                                if (lx != null) {
                                    lx.putString(
                                            "_cis",
                                            "referrer"
                                    );
                                }
                            } else {
                                bj.log().verbose.log("Activity created with data 'referrer' without required params");
                            }
                        }
                    }
                    boolean c2p = flag;
                    String ook = (String) primary;
                    BaseDao2 k11 = kp.dao;
                    Bundle czm;
                    // Intent data is parsed only when flag is set, and is tagged _cis=intent so it
                    // can be told apart from the referrer bundle.
                    if (c2p) {
                        MeasurementUtils kAe = kp.utils();
                        czm = kAe.parseUri(dt);
                        if (czm != null) {
                            czm.putString("_cis", "intent");
                            // When the intent has no gclid but the referrer does, the referrer's
                            // value is copied in as _cer; for example, a referrer gclid of abc
                            // gives _cer=gclid=abc.
                            if (lo.isEnabled(null, MeasurementFlags.gclidCopyFlag) && !czm.containsKey("gclid")
                                    && lx != null && lx.containsKey("gclid")) {
                                czm.putString(
                                        "_cer",
                                        "gclid=".concat( String.valueOf( lx.getString("gclid")))
                                );
                            }
                            kp.logEvent(ook, "_cmp", czm);
                            if (lo.isEnabled(null, MeasurementFlags.campaignForwardFlag)) {
                                k11.recordCampaign(ook, czm);
                            }
                        }
                    } else {
                        czm = null;
                    }
                    // _lgclid is set from the referrer gclid only in last-gclid mode without
                    // referrer-campaign mode, and only when the intent did not already supply a
                    // gclid.
                    if (lo.isEnabled(null, MeasurementFlags.lastGclidFlag)
                            && !lo.isEnabled(null, MeasurementFlags.referrerCampaignFlag)
                            && lx != null && lx.containsKey("gclid")
                            && (czm == null || !czm.containsKey("gclid"))) {
                        String rf = lx.getString("gclid");
                        kp.setProperty(rf, "_lgclid");
                    }
                    // With no referrer the job ends here; break leaves the switch from inside the
                    // try.
                    if (TextUtils.isEmpty(r2)) {
                        break;
                    }
                    kp.log().verbose.logWith(r2, "Activity created with referrer");
                    // In referrer-campaign mode the parsed referrer is logged as its own _cmp
                    // event. _ldl is then set to null whether or not parsing succeeded.
                    if (lo.isEnabled(null, MeasurementFlags.referrerCampaignFlag)) {
                        if (lx != null) {
                            kp.logEvent(ook, "_cmp", lx);
                            if (lo.isEnabled(null, MeasurementFlags.campaignForwardFlag)) {
                                k11.recordCampaign(ook, lx);
                            }
                        } else {
                            kp.log().verbose.logWith(r2, "Referrer does not contain valid parameters");
                        }
                        kp.setProperty(null, "_ldl");
                        break;
                    }
                    // Otherwise the raw referrer is stored in _ldl only if it has a gclid plus at
                    // least one utm parameter; gclid=a&utm_term=b qualifies, while utm_source=x
                    // alone is only logged.
                    if (r2.contains("gclid") && (r2.contains("utm_campaign") || r2.contains("utm_source")
                            || r2.contains("utm_medium") || r2.contains("utm_term") || r2.contains("utm_content"))) {
                        if (!TextUtils.isEmpty(r2)) {
                            kp.setProperty(r2, "_ldl");
                        }
                        break;
                    }
                    kp.log().verbose.log("Activity created with data 'referrer' without required params");
                } catch (Exception iok) {
                    kp.log().error.logWith(iok, "Throwable caught in handleReferrerForOnActivityCreated");
                }
                break;
            }
            // Kind 3 shares its branch with every kind not listed above.
            case 3:
            default: {
                Intent lv = (Intent) primary;
                BroadcastReceiver.PendingResult mm = (BroadcastReceiver.PendingResult) target;
                FirebaseInstanceIdReceiver fireseInstanceId = (FirebaseInstanceIdReceiver) subject;
                fireseInstanceId.getClass();
                Intent cfrt = null;
                Context context = (Context) secondary;
                try {
                    // When the extra holds a wrapped Intent, the code comes from b on that Intent;
                    // otherwise it comes from a on the outer Intent and the context.
                    Parcelable ak = lv.getParcelableExtra("wrapped_intent");
                    if (ak instanceof Intent) {
                        cfrt = (Intent) ak;
                    }
                    int jw = cfrt != null ? FirebaseInstanceIdReceiver.b(cfrt) : FirebaseInstanceIdReceiver.a(context, lv);
                    // The computed code is set as the broadcast result only when flag is true.
                    if (flag) {
                        mm.setResultCode(jw);
                    }
                } catch (Throwable iii) {
                    // finish runs on the failure path before the throwable is rethrown, and on the
                    // normal path below it, so the pending broadcast is finished either way.
                    mm.finish();
                    throw iii;
                }
                mm.finish();
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where primary and secondary are strings and subject is the result
     * holder.
     */
    public ReceiverTask(Object target, Object subject, String primary, String secondary, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    /**
     * Builds the kind 2 referrer task; primary is the app id passed to logEvent and secondary is
     * the referrer string.
     */
    public ReceiverTask(LifecycleCallbacks target, boolean flag, Uri subject, String primary, String secondary) {
        kind = 2;
        this.target = target;
        this.flag = flag;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
    }
}
