/*
 * Holds five image path strings, one per size variant, which Gson maps from keys such as
 * "Image_125x125_Path"; Data nests it under the "AwsPath" key. Each getter and setter only reads
 * or writes its own field and does no checks, so a size missing from the JSON leaves that field
 * null.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

public class AwsPath {

    /**
     * Gson matches on the SerializedName values rather than the field names, so a field can be
     * renamed freely, but editing a quoted key changes which JSON key is read and written.
     */
    @SerializedName("Image_1000x1000_Path")
    private String image1000x1000Path;
    @SerializedName("Image_125x125_Path")
    private String image125x125Path;
    @SerializedName("Image_250x250_Path")
    private String image250x250Path;
    @SerializedName("Image_500x500_Path")
    private String image500x500Path;
    @SerializedName("Image_Original_Path")
    private String imageOriginalPath;

    public String getImage1000x1000Path() {
        return image1000x1000Path;
    }

    public String getImage125x125Path() {
        return image125x125Path;
    }

    public String getImage250x250Path() {
        return image250x250Path;
    }

    public String getImage500x500Path() {
        return image500x500Path;
    }

    public String getImageOriginalPath() {
        return imageOriginalPath;
    }

    public void setImage1000x1000Path(String image1000x1000Path) {
        this.image1000x1000Path = image1000x1000Path;
    }

    public void setImage125x125Path(String image125x125Path) {
        this.image125x125Path = image125x125Path;
    }

    public void setImage250x250Path(String image250x250Path) {
        this.image250x250Path = image250x250Path;
    }

    public void setImage500x500Path(String image500x500Path) {
        this.image500x500Path = image500x500Path;
    }

    public void setImageOriginalPath(String imageOriginalPath) {
        this.imageOriginalPath = imageOriginalPath;
    }
}
