/*
 * Returns the current value of one measurement setting, chosen by an integer fixed at
 * construction, through ValueProvider.resolve(). Thirty shared instances cover indexes 0 to 29,
 * and resolve() maps each index to one setting, boxing the result as Long, Integer, String or
 * Boolean. Indexes 1 to 26 read from the p2_2 group and the rest from the Q3_2 group, each after
 * touching MeasurementFlags.flagList. The StringLookup side answers nothing.
 */
package app.analytics.config;

import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.p2_2;

import java.util.List;

/**
 * Supplies the current value of one measurement flag, selected by the index given at construction.
 */
public final class Reflect implements StringLookup, ValueProvider {

    /**
     * Shared instances, so callers need not construct one per index; TYPE_0 has no case of its own
     * in resolve() and so shares the default branch with TYPE_29.
     */
    public static final Reflect TYPE_0 = new Reflect(0);
    public static final Reflect TYPE_1 = new Reflect(1);
    public static final Reflect TYPE_2 = new Reflect(2);
    public static final Reflect TYPE_3 = new Reflect(3);
    public static final Reflect TYPE_4 = new Reflect(4);
    public static final Reflect TYPE_5 = new Reflect(5);
    public static final Reflect TYPE_6 = new Reflect(6);
    public static final Reflect TYPE_7 = new Reflect(7);
    public static final Reflect TYPE_8 = new Reflect(8);
    public static final Reflect TYPE_9 = new Reflect(9);
    public static final Reflect TYPE_10 = new Reflect(10);
    public static final Reflect TYPE_11 = new Reflect(11);
    public static final Reflect TYPE_12 = new Reflect(12);
    public static final Reflect TYPE_13 = new Reflect(13);
    public static final Reflect TYPE_14 = new Reflect(14);
    public static final Reflect TYPE_15 = new Reflect(15);
    public static final Reflect TYPE_16 = new Reflect(16);
    public static final Reflect TYPE_17 = new Reflect(17);
    public static final Reflect TYPE_18 = new Reflect(18);
    public static final Reflect TYPE_19 = new Reflect(19);
    public static final Reflect TYPE_20 = new Reflect(20);
    public static final Reflect TYPE_21 = new Reflect(21);
    public static final Reflect TYPE_22 = new Reflect(22);
    public static final Reflect TYPE_23 = new Reflect(23);
    public static final Reflect TYPE_24 = new Reflect(24);
    public static final Reflect TYPE_25 = new Reflect(25);
    public static final Reflect TYPE_26 = new Reflect(26);
    public static final Reflect TYPE_27 = new Reflect(27);
    public static final Reflect TYPE_28 = new Reflect(28);
    public static final Reflect TYPE_29 = new Reflect(29);

    /**
     * Fixed after construction and never checked against the 0 to 29 range, so an out-of-range
     * value such as 42 silently takes the default branch.
     */
    public final int type;

    /**
     * Accepts any int; the index is mapped to a setting only inside resolve(), so the setting is
     * looked up on each call rather than stored in the instance.
     */
    public Reflect(int type) {
        this.type = type;
    }

    /**
     * Returns null for every pair of arguments, whatever the index.
     */
    @Override
    public String lookup(String first, String second) {
        return null;
    }

    /**
     * The result type depends on the index: 16 indexes return Long (1, 2, 9 to 21, 25), 8 return
     * an int boxed as Integer (3 to 6, 8, 22, 24, 26), three return String (7, 23, 27), 28 returns
     * Boolean, and the default returns Integer.
     */
    @Override
    public Object resolve() {
        // Each branch first reads the flag list so the flag definitions are loaded.
        switch (type) {
            // Each of these branches also calls getClass() on the object returned by n2_2.f.zza(),
            // so a null there throws NullPointerException before the setting is read.
            case 1:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // Long branches pass the stored value through unchanged, so a null setting
                    // comes back as null rather than failing, while a value of another type fails
                    // with ClassCastException.
                    return (Long) p2_2.l.b();
                }
            case 2:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.a.b();
                }
            case 3:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // Integer branches unbox and narrow: a null setting throws
                    // NullPointerException, and (int) keeps only the low 32 bits, so 3000000000L
                    // becomes -1294967296.
                    return (int) ((Long) p2_2.z.b()).longValue();
                }
            case 4:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.w.b()).longValue();
                }
            case 5:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.B.b()).longValue();
                }
            case 6:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.v.b()).longValue();
                }
            case 7:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // String branches cast without conversion, so a stored non-String value fails
                    // with ClassCastException.
                    return (String) p2_2.F.b();
                }
            case 8:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.g.b()).longValue();
                }
            case 9:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // The Long branches from 9 to 21 share one shape and differ only in which p2_2
                    // field they read.
                    return (Long) p2_2.G.b();
                }
            case 10:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.q.b();
                }
            case 11:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.m.b();
                }
            case 12:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.s.b();
                }
            case 13:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.e.b();
                }
            case 14:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.b.b();
                }
            case 15:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.j.b();
                }
            case 16:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.k.b();
                }
            case 17:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.n.b();
                }
            case 18:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.p.b();
                }
            case 19:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.E.b();
                }
            case 20:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.r.b();
                }
            case 21:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (Long) p2_2.A.b();
                }
            case 22:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.D.b()).longValue();
                }
            case 23:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // This is the second of the three String results; the branch for 27 yields the
                    // third, from the Q3_2 group.
                    return (String) p2_2.d.b();
                }
            case 24:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.f.b()).longValue();
                }
            case 25:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    // This is the only Long branch after 21; the branches for 22, 24 and 26 around
                    // it narrow to int.
                    return (Long) p2_2.o.b();
                }
            case 26:
                {
                    List flags = MeasurementFlags.flagList;
                    ((p2_2) (m2_2) n2_2.f.zza()).getClass();
                    return (int) ((Long) p2_2.i.b()).longValue();
                }
            // From here on, the Q3_2 group is read instead of p2_2, through O3_2.f.zza().
            case 27:
                {
                    List flags = MeasurementFlags.flagList;
                    ((Q3_2) (R3_2) O3_2.f.zza()).getClass();
                    return (String) Q3_2.e.b();
                }
            case 28:
                {
                    List flags = MeasurementFlags.flagList;
                    ((Q3_2) (R3_2) O3_2.f.zza()).getClass();
                    // This is the only Boolean result; a null setting is returned as null.
                    return (Boolean) Q3_2.a.b();
                }
            // Reached by index 29 and also by index 0 and any value outside 1 to 28, so all of
            // them return the same setting.
            default:
                {
                    List flags = MeasurementFlags.flagList;
                    ((Q3_2) (R3_2) O3_2.f.zza()).getClass();
                    // Narrowed to int like the other Integer branches.
                    return (int) ((Long) Q3_2.c.b()).longValue();
                }
        }
    }
}
