/*
 * A Result holding a location's latitude, longitude and accuracy, with value equality and a
 * readable toString.
 */
package com.brimevia.util;

public final class LocationSuccess extends Result {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public LocationSuccess(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public final int hashCode() {
        long a = Double.doubleToLongBits(latitude);
        long b = Double.doubleToLongBits(longitude);
        // The bits of latitude, then longitude, then accuracy are folded together with factor 31.
        return Float.floatToIntBits(accuracy) + ((((int) (a ^ (a >>> 32))) * 31 + (int) (b ^ (b >>> 32))) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationSuccess)) return false;
        LocationSuccess that = (LocationSuccess) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit patterns hashCode uses, so equal objects hash alike.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        return Float.compare(accuracy, that.accuracy) == 0;
    }

    @Override
    public final String toString() {
        return "Success(lat=" + latitude + ", lng=" + longitude + ", accuracy=" + accuracy + ")";
    }
}
