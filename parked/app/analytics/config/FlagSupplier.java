/*
 * Each instance reads one flag value from a static holder class, and the switch in get picks the
 * holder by kind. Each branch calls zza on that holder's static f, reads a field's b() value,
 * null-checks it with getClass and returns it. Kind 3 returns a Long and every other kind returns
 * a Boolean. The nine shared constants cover kinds 0 through 8.
 */
package app.analytics.config;

import android.os.Looper;

import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;

/**
 * Supplies the current value of one measurement flag, chosen by {@link #kind}.
 */
public final class FlagSupplier implements ValueSupplier {
    /**
     * Shared instances, one per branch of get; FLAG_8 reaches get's default branch.
     */
    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);


    /**
     * Fixed at construction and read only by the switch in get.
     */
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * True only when the calling thread's Looper is the main Looper; a thread with no Looper gets
     * null from myLooper and so gets false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    @Override
    public Object get() {
        // Cases 0 and 2 read two fields of the same holder, as do cases 3 and 4 and cases 7 and
        // the default; each pair differs only in which static field supplies b().
        switch (this.kind) {
            case 0: {
                List list = MeasurementFlags.allFlags;
                ((s3_2) (t3_2) q3_2.f.zza()).getClass();
                // getClass throws NullPointerException on a null value, so get never returns null;
                // the same check guards every branch.
                Boolean i2 = (Boolean) s3_2.c.b();
                i2.getClass();
                return i2;
            }
            case 1: {
                List u = MeasurementFlags.allFlags;
                ((h4_2) (e4_2) f4_2.f.zza()).getClass();
                Boolean p = (Boolean) h4_2.a.b();
                p.getClass();
                return p;
            }
            case 2: {
                List fc = MeasurementFlags.allFlags;
                ((s3_2) (t3_2) q3_2.f.zza()).getClass();
                Boolean rh = (Boolean) s3_2.b.b();
                rh.getClass();
                return rh;
            }
            case 3: {
                List ivm = MeasurementFlags.allFlags;
                ((k2_2) (l2_2) i2_2.f.zza()).getClass();
                // The only branch that yields a Long, so callers of FLAG_3 must cast the result to
                // Long rather than Boolean.
                Long o = (Long) k2_2.b.b();
                o.getClass();
                return o;
            }
            case 4: {
                List quit = MeasurementFlags.allFlags;
                ((k2_2) (l2_2) i2_2.f.zza()).getClass();
                Boolean n = (Boolean) k2_2.a.b();
                n.getClass();
                return n;
            }
            case 5: {
                List de = MeasurementFlags.allFlags;
                ((c4_2) (d4_2) a4_2.f.zza()).getClass();
                Boolean m = (Boolean) c4_2.a.b();
                m.getClass();
                return m;
            }
            case 6: {
                List vl = MeasurementFlags.allFlags;
                ((Z2_2) (W2_2) X2_2.f.zza()).getClass();
                Boolean l3 = (Boolean) Z2_2.a.b();
                l3.getClass();
                return l3;
            }
            case 7: {
                List t = MeasurementFlags.allFlags;
                ((v2_2) (s2_2) t2_2.f.zza()).getClass();
                Boolean r = (Boolean) v2_2.b.b();
                r.getClass();
                return r;
            }
            // Reached by kind 8 and also by any negative kind or kind above 8.
            default: {
                List l2 = MeasurementFlags.allFlags;
                ((v2_2) (s2_2) t2_2.f.zza()).getClass();
                Boolean l8 = (Boolean) v2_2.a.b();
                l8.getClass();
                return l8;
            }
        }
    }

}
