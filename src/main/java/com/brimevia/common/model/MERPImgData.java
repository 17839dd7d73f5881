/*
 * Flattens one image's five paths and five dimension strings, plus a "pc_item_id", into a single
 * object with the same JSON key names as AwsPath and ImageWidthHeight. It has no getters, so its
 * values leave only through Gson serialization under the annotated keys.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

public class MERPImgData {

    @SerializedName("Image_Original_Path")
    private String imageOriginalPath;
    @SerializedName("Image_Original_Width_Height")
    private String imageOriginalWidthHeight;
    @SerializedName("Image_1000x1000_Path")
    private String image1000x1000Path;
    @SerializedName("Image_125x125_Path")
    private String image125x125Path;
    @SerializedName("Image_250x250_Path")
    private String image250x250Path;

    @SerializedName("Image_500x500_Path")
    private String image500x500Path;

    @SerializedName("Image_125x125_Width_Height")
    private String image125x125WidthHeight;
    @SerializedName("Image_250x250_Width_Height")
    private String image250x250WidthHeight;

    @SerializedName("Image_500x500_Width_Height")
    private String image500x500WidthHeight;
    @SerializedName("Image_1000x1000_Width_Height")
    private String image1000x1000WidthHeight;

    @SerializedName("pc_item_id")
    private String pcItemId;

    /**
     * The parameter order differs from the field order: all five paths come first (1000, 125, 250,
     * 500, original), then five width-heights (125, 250, 500, 1000, original), then the item id.
     * All eleven are String, so swapped arguments still compile and land silently under the wrong
     * keys.
     */
    public MERPImgData(String image1000x1000Path, String image125x125Path, String image250x250Path, String image500x500Path, String imageOriginalPath, String image125x125WidthHeight, String image250x250WidthHeight, String image500x500WidthHeight, String image1000x1000WidthHeight, String imageOriginalWidthHeight, String pcItemId) {
        this.image1000x1000Path = image1000x1000Path;
        this.image125x125Path = image125x125Path;
        this.image250x250Path = image250x250Path;
        this.image500x500Path = image500x500Path;
        this.imageOriginalPath = imageOriginalPath;
        this.image125x125WidthHeight = image125x125WidthHeight;
        this.image250x250WidthHeight = image250x250WidthHeight;
        this.image500x500WidthHeight = image500x500WidthHeight;
        this.image1000x1000WidthHeight = image1000x1000WidthHeight;
        this.imageOriginalWidthHeight = imageOriginalWidthHeight;
        this.pcItemId = pcItemId;
    }

    /**
     * Sets only the original image's path and dimensions and leaves every other field null. With
     * Gson's default of omitting nulls, the JSON then holds just "Image_Original_Path" and
     * "Image_Original_Width_Height".
     */
    public MERPImgData(String imageOriginalPath, String imageOriginalWidthHeight) {
        this.imageOriginalPath = imageOriginalPath;
        this.imageOriginalWidthHeight = imageOriginalWidthHeight;
    }
}
