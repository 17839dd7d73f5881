/*
 * Counterpart of AwsPath for dimensions: five strings, one per size variant, which Gson maps from
 * keys such as "Image_500x500_Width_Height"; Data nests it under the "ImageWidthHeight" key. Width
 * and height come together as one string per size and are never split or parsed here, so their
 * format is whatever the JSON holds.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

public class ImageWidthHeight {

    /**
     * MERPImgData declares these same five key names alongside the path keys, so a key renamed
     * here would no longer match the one written there.
     */
    @SerializedName("Image_1000x1000_Width_Height")
    private String image1000x1000WidthHeight;
    @SerializedName("Image_125x125_Width_Height")
    private String image125x125WidthHeight;
    @SerializedName("Image_250x250_Width_Height")
    private String image250x250WidthHeight;
    @SerializedName("Image_500x500_Width_Height")
    private String image500x500WidthHeight;
    /**
     * Unlike the four fixed-size labels, this key has no size in its name; it still follows the
     * same "Image_..._Width_Height" pattern.
     */
    @SerializedName("Image_Original_Width_Height")
    private String imageOriginalWidthHeight;

    public String getImage1000x1000WidthHeight() {
        return image1000x1000WidthHeight;
    }

    public String getImage125x125WidthHeight() {
        return image125x125WidthHeight;
    }

    public String getImage250x250WidthHeight() {
        return image250x250WidthHeight;
    }

    public String getImage500x500WidthHeight() {
        return image500x500WidthHeight;
    }

    public String getImageOriginalWidthHeight() {
        return imageOriginalWidthHeight;
    }

    public void setImage1000x1000WidthHeight(String image1000x1000WidthHeight) {
        this.image1000x1000WidthHeight = image1000x1000WidthHeight;
    }

    public void setImage125x125WidthHeight(String image125x125WidthHeight) {
        this.image125x125WidthHeight = image125x125WidthHeight;
    }

    public void setImage250x250WidthHeight(String image250x250WidthHeight) {
        this.image250x250WidthHeight = image250x250WidthHeight;
    }

    public void setImage500x500WidthHeight(String image500x500WidthHeight) {
        this.image500x500WidthHeight = image500x500WidthHeight;
    }

    public void setImageOriginalWidthHeight(String imageOriginalWidthHeight) {
        this.imageOriginalWidthHeight = imageOriginalWidthHeight;
    }
}
