/*
 * Parcelable record of one captured image: its file path plus flags for whether it has been
 * compressed and saved. The Parcel constructor and writeToParcel must stay in step, handling the
 * path first and then the two flags as single bytes; CREATOR, built by ProductListCreator, is what
 * Android uses to rebuild instances.
 */
package com.brimevia.camera.model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ProductListCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model For Camera
 */
public final class ProductList implements Parcelable {

    private String imagePath;
    private boolean isCompressed;
    private boolean isSaved;

    public ProductList() {
    }

    public ProductList(String imagePath, boolean isCompressed, boolean isSaved) {
        this.imagePath = imagePath;
        this.isCompressed = isCompressed;
        this.isSaved = isSaved;
    }

    public ProductList(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.imagePath = String.valueOf(parcel.readString());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isCompressed = parcel.readByte() != (byte) 0;
        this.isSaved = parcel.readByte() != (byte) 0;

    }

    public String toString() {
        // Throws instead of returning null when no path has been set, as after the no-argument
        // constructor.
        Intrinsics.checkNotNull(imagePath);
        return imagePath;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        p0.writeString(imagePath);
        p0.writeByte((byte) (isCompressed ? 1 : 0));
        p0.writeByte((byte) (isSaved ? 1 : 0));
    }

    public static final ProductListCreator CREATOR = new ProductListCreator();

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean compressed) {
        isCompressed = compressed;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
