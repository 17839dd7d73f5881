/*
 * Holds one captured image as a DocsItem: a file path, latitude and longitude as text, an optional
 * Bitmap, and a Base64 string and display name that are set later. The constructor fills the path,
 * the coordinates and the bitmap, while docsName and locationImageBase64 stay null until their
 * setters run. The overridden methods answer from these fields, with the path as the file path and
 * an empty URL.
 */
package com.brimevia.model;

import android.graphics.Bitmap;

public class MeetingLocationImage implements DocsItem {

    public Bitmap bitmap = null;
    /**
     * These fields are public, so callers can read or change them directly as well as through the
     * accessors. The coordinates are stored as given and never parsed.
     */
    public String locationImagePath,latitude,longitude,locationImageBase64,docsName;

    public MeetingLocationImage(String path, String latitude, String longitude, Bitmap bitmap){
        this.locationImagePath = path;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bitmap = bitmap;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String getDocsName() {
        return docsName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocationImageBase64() {
        return locationImageBase64;
    }

    public String getLocationImagePath() {
        return locationImagePath;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocationImageBase64(String locationImageBase64) {
        this.locationImageBase64 = locationImageBase64;
    }

    public void setLocationImagePath(String locationImagePath) {
        this.locationImagePath = locationImagePath;
    }

    @Override
    public String getDocsFilePath() {
        return locationImagePath;
    }

    public String getImageData() {
        return locationImagePath;
    }

    @Override
    public String getUrl() {
        // Always returns an empty string, never null.
        return "";
    }
}
