package com.brimevia.common.model;

/**
 * GPS coordinate helpers.
 */
public class GPS {

    /** Converts a coordinate to DMS (Degrees Minutes Seconds) rational form,
     * e.g. "12/1,34/1,56789/1000,"
     * @param value latitude or longitude
     * @return DMS
     */
    public static String convert(double value) {
        StringBuilder sb = new StringBuilder();
        double mod = Math.abs(value);
        int degrees = (int) mod;
        // Keeps only the fractional degrees, scaled to minutes. For example, 12.5 becomes 750 -
        // 720 = 30 minutes.
        mod = mod * 60.0 - degrees * 60.0;
        int minutes = (int) mod;
        // Seconds are truncated to thousandths, matching the "/1000" denominator. The sign is
        // dropped above, so the hemisphere comes from latitudeRef or longitudeRef instead.
        int seconds = (int) ((mod * 60.0 - minutes * 60.0) * 1000.0);

        // The builder is new, so this reset has no effect.
        sb.setLength(0);
        sb.append(degrees)
                .append("/1,")
                .append(minutes)
                .append("/1,")
                .append(seconds)
                .append("/1000,");
        return sb.toString();
    }

    /** @return latitude reference */
    public static String latitudeRef(double latitude) {
        return latitude<0.0d?"S":"N";
    }

    /** @return longitude reference
     */
    public static String longitudeRef(double longitude) {
        return longitude<0.0d?"W":"E";
    }
    /**
     * A null or unparsable string counts as 0.0 and yields "N", so bad input cannot be told apart
     * from the equator.
     */
    public static String latitudeRef(String latitude) {
        double lat = 0.0;

        try {
            lat = Double.parseDouble(latitude);
        } catch (NumberFormatException | NullPointerException nfex) {
            /* Nothing to do here. Default to 0.0 */
        }
        return lat<0.0d?"S":"N";
    }
    /**
     * A null or unparsable string counts as 0.0 and yields "E".
     */
    public static String longitudeRef(String longitude) {
        double lon = 0.0d;

        try {
            lon = Double.parseDouble(longitude);
        } catch (NumberFormatException | NullPointerException nfex) {
            /* Nothing to do here. Default to 0.0 */
        }
        return lon<0.0d?"W":"E";
    }
}
