/*
 * Carries a name and a count across a Parcel. writeToParcel writes the name and then the count's
 * current value, and the Parcel constructor reads them back in that same order, so the two must
 * change together. A count built from a name alone starts at zero.
 */
package app.work.delegate;

import parcel.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedCounter implements Parcelable {
    public static final Parcelable.Creator<NamedCounter> CREATOR = new ParcelableFactory(17);
    public final String name;

    public final AtomicLong count;

    public NamedCounter(String name) {
        this.name = name;
        this.count = new AtomicLong(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public NamedCounter(Parcel parcel) {
        this.name = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }
}
