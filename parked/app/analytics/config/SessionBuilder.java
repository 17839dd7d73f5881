/*
 * Aggregates event results for one app instance and turns them into a Q_2 message. applyEvent() is
 * called once per event result to update two bit sets, a map of latest timestamps per index and a
 * map of timestamp lists per index. toProto() then reads that state, nests the bits and maps
 * inside an f0_2 message, and wraps it with the index, the firstEvent marker and any stored
 * config. The maps and bit sets are changed in place, and toProto() also sorts the stored lists.
 */
package app.analytics.config;

import com.google.android.gms.internal.measurement.L2_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accumulates per-index flag bits, latest timestamps and timestamp lists, and serializes
 * them into a {@code Q_2} message.
 */
public final class SessionBuilder {
    /**
     * Passed with MeasurementFlags.timestampDedupFlag to settings.isEnabled, so the dedup rule can
     * differ per app instance.
     */
    public final String appInstanceId;
    /**
     * Its core, cast to AppMeasurementCore, supplies the settings read in applyEvent().
     */
    public final SessionProcessor owner;
    /**
     * Stays null after the first constructor; when set, toProto() adds it to the message.
     */
    public com.google.android.gms.internal.measurement.f0_2 config;
    /**
     * True only for builders made by the two-argument constructor; toProto() writes it into every
     * message.
     */
    public final boolean firstEvent;
    public final BitSet setFlags;
    public final BitSet clearFlags;
    /**
     * Maps each index to the largest event.lastTimestamp seen, divided by 1000.
     */
    public final Map eventTimes;
    /**
     * Maps each index to a list of event.timestamp values, each divided by 1000.
     */
    public final o.b_2 eventLists;

    public SessionBuilder(SessionProcessor owner, String appInstanceId) {
        this.owner = owner;
        this.appInstanceId = appInstanceId;
        this.firstEvent = true;
        this.setFlags = new BitSet();
        this.clearFlags = new BitSet();
        this.eventTimes = new o.b_2();
        this.eventLists = new o.b_2();
    }

    /**
     * Resumes from earlier state: the bit sets and the eventTimes map are kept as the same objects
     * the caller passed, so later applyEvent() calls change them too.
     */
    public SessionBuilder(SessionProcessor owner, String appInstanceId, com.google.android.gms.internal.measurement.f0_2 config, BitSet setFlags, BitSet clearFlags, o.b_2 eventTimes, o.b_2 firstTimes) {
        this.owner = owner;
        this.appInstanceId = appInstanceId;
        this.setFlags = setFlags;
        this.clearFlags = clearFlags;
        this.eventTimes = eventTimes;
        this.eventLists = new o.b_2();
        // Each stored value becomes the sole entry of a new list, so {3: 1200} gives eventLists
        // {3: [1200]}; later events append to these lists.
        for (Integer key : (Iterable<Integer>) (o.h_2) firstTimes.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) firstTimes.getOrDefault(key, null));
            this.eventLists.put(key, arrayList);
        }
        this.firstEvent = false;
        this.config = config;
    }

    /**
     * Builds a {@code Q_2} message for the given index from the accumulated bit sets,
     * per-index latest timestamps and per-index timestamp lists.
     */
    public final com.google.android.gms.internal.measurement.Q_2 toProto(int i) {
        ArrayList arrayList;
        List list;
        com.google.android.gms.internal.measurement.c1_2 builder = com.google.android.gms.internal.measurement.Q_2.z();
        if (builder.g) {
            builder.d();
            builder.g = false;
        }
        com.google.android.gms.internal.measurement.Q_2.o((com.google.android.gms.internal.measurement.Q_2) builder.f, i);
        if (builder.g) {
            builder.d();
            builder.g = false;
        }
        com.google.android.gms.internal.measurement.Q_2.q((com.google.android.gms.internal.measurement.Q_2) builder.f, this.firstEvent);
        com.google.android.gms.internal.measurement.f0_2 currentConfig = this.config;
        // The config is attached only when present, so a builder from the first constructor leaves
        // it out.
        if (currentConfig != null) {
            if (builder.g) {
                builder.d();
                builder.g = false;
            }
            com.google.android.gms.internal.measurement.Q_2.t((com.google.android.gms.internal.measurement.Q_2) builder.f, currentConfig);
        }
        com.google.android.gms.internal.measurement.c1_2 resultsBuilder = com.google.android.gms.internal.measurement.f0_2.G();
        // The set and clear bit sets are each converted by ProtoUtil.toLongList and stored in the
        // nested results message.
        ArrayList setList = ProtoUtil.toLongList(this.setFlags);
        if (resultsBuilder.g) {
            resultsBuilder.d();
            resultsBuilder.g = false;
        }
        com.google.android.gms.internal.measurement.f0_2.w((com.google.android.gms.internal.measurement.f0_2) resultsBuilder.f, setList);
        ArrayList clearList = ProtoUtil.toLongList(this.clearFlags);
        if (resultsBuilder.g) {
            resultsBuilder.d();
            resultsBuilder.g = false;
        }
        com.google.android.gms.internal.measurement.f0_2.r((com.google.android.gms.internal.measurement.f0_2) resultsBuilder.f, clearList);
        Map map = this.eventTimes;
        // Only the second constructor can leave this map null, if the caller passes null; in that
        // case a null list is handed on instead of an empty one.
        if (map == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(map.size());
            for (Integer key : (Set<Integer>) this.eventTimes.keySet()) {
                int index = key.intValue();
                com.google.android.gms.internal.measurement.c1_2 timestampBuilder = com.google.android.gms.internal.measurement.T_2.u();
                if (timestampBuilder.g) {
                    timestampBuilder.d();
                    timestampBuilder.g = false;
                }
                com.google.android.gms.internal.measurement.T_2.o((com.google.android.gms.internal.measurement.T_2) timestampBuilder.f, index);
                // For each key, a T_2 is built from the index and its stored timestamp, in the
                // map's key order.
                long timestamp = ((Long) map.get(Integer.valueOf(index))).longValue();
                if (timestampBuilder.g) {
                    timestampBuilder.d();
                    timestampBuilder.g = false;
                }
                com.google.android.gms.internal.measurement.T_2.p((com.google.android.gms.internal.measurement.T_2) timestampBuilder.f, timestamp);
                arrayList.add((com.google.android.gms.internal.measurement.T_2) timestampBuilder.f());
            }
        }
        if (resultsBuilder.g) {
            resultsBuilder.d();
            resultsBuilder.g = false;
        }
        com.google.android.gms.internal.measurement.f0_2.z((com.google.android.gms.internal.measurement.f0_2) resultsBuilder.f, arrayList);
        o.b_2 lists = this.eventLists;
        // Here a null map gives an empty list, unlike the eventTimes case above.
        if (lists == null) {
            list = Collections.emptyList();
        } else {
            ArrayList arrayList2 = new ArrayList(lists.g);
            Iterator it = ((o.h_2) lists.keySet()).iterator();
            while (it.hasNext()) {
                com.google.android.gms.internal.measurement.c1_2 listBuilder = com.google.android.gms.internal.measurement.h0.v();
                int index = ((Integer) it.next()).intValue();
                if (listBuilder.g) {
                    listBuilder.d();
                    listBuilder.g = false;
                }
                com.google.android.gms.internal.measurement.h0.p((com.google.android.gms.internal.measurement.h0) listBuilder.f, index);
                List<Long> timestamps = (List) lists.getOrDefault(Integer.valueOf(index), null);
                // A key whose list is null still yields an h0 entry, built from the index alone.
                if (timestamps != null) {
                    // Sorts the list stored in eventLists in place, so [30, 10, 20] becomes [10,
                    // 20, 30] and stays sorted for later events and calls.
                    Collections.sort(timestamps);
                    if (listBuilder.g) {
                        listBuilder.d();
                        listBuilder.g = false;
                    }
                    com.google.android.gms.internal.measurement.h0.q((com.google.android.gms.internal.measurement.h0) listBuilder.f, timestamps);
                }
                arrayList2.add((com.google.android.gms.internal.measurement.h0) listBuilder.f());
            }
            list = arrayList2;
        }
        if (resultsBuilder.g) {
            resultsBuilder.d();
            resultsBuilder.g = false;
        }
        com.google.android.gms.internal.measurement.f0_2.B((com.google.android.gms.internal.measurement.f0_2) resultsBuilder.f, list);
        if (builder.g) {
            builder.d();
            builder.g = false;
        }
        // The nested results are built and attached last, after the index, firstEvent and config
        // fields.
        com.google.android.gms.internal.measurement.Q_2.p((com.google.android.gms.internal.measurement.Q_2) builder.f, (com.google.android.gms.internal.measurement.f0_2) resultsBuilder.f());
        return (com.google.android.gms.internal.measurement.Q_2) builder.f();
    }

    /**
     * Merges one event result into the running aggregation: sets the clear/set bits,
     * keeps the largest timestamp per index, and appends the timestamp to the index's
     * list (clearing the list first when the result asks for it; with the dedup flag
     * enabled, a timestamp already in the list is not added again).
     */
    public final void applyEvent(EventResult event) {
        int a = event.getIndex();
        Boolean clearValue = event.clearBit;
        // A null Boolean leaves the bit untouched; false clears a bit set earlier, and true sets
        // it.
        if (clearValue != null) {
            this.clearFlags.set(a, clearValue.booleanValue());
        }
        Boolean setValue = event.setBit;
        if (setValue != null) {
            this.setFlags.set(a, setValue.booleanValue());
        }
        if (event.lastTimestamp != null) {
            Integer key = Integer.valueOf(a);
            Long previous = (Long) this.eventTimes.get(key);
            // Integer division truncates before the compare: with 5000 stored as 5, a later 5999
            // also gives 5 and does not replace it, while 6000 does.
            long current = event.lastTimestamp / 1000;
            if (previous == null || current > previous.longValue()) {
                this.eventTimes.put(key, Long.valueOf(current));
            }
        }
        if (event.timestamp != null) {
            o.k_2 lists = this.eventLists;
            Integer key = Integer.valueOf(a);
            List list = (List) lists.getOrDefault(key, null);
            if (list == null) {
                list = new ArrayList();
                lists.put(key, list);
            }
            // The reset happens before the new timestamp is added, so the list ends up holding
            // only this event's value.
            if (event.resetsTimestamps()) {
                list.clear();
            }
            L2_2.a();
            // This second reset path applies only while the dedup setting is enabled for this app
            // instance.
            if (((AppMeasurementCore) this.owner.core).settings.isEnabled(this.appInstanceId, MeasurementFlags.timestampDedupFlag) && event.resetsTimestampsWhenDeduplicating()) {
                list.clear();
            }
            L2_2.a();
            // Without dedup, repeats are kept: events at 4200 and 4900 both add 4.
            if (!((AppMeasurementCore) this.owner.core).settings.isEnabled(this.appInstanceId, MeasurementFlags.timestampDedupFlag)) {
                list.add(Long.valueOf(event.timestamp.longValue() / 1000));
                return;
            }
            long timestamp = event.timestamp.longValue() / 1000;
            // With dedup, the same two events leave a single 4 in the list.
            if (!list.contains(Long.valueOf(timestamp))) {
                list.add(Long.valueOf(timestamp));
            }
        }
    }
}
