/*
 * Holds one product line as Gson fills it from the JSON keys named in the annotations, with plain
 * getters and setters over the same fields. Every value, price and quantity included, stays a
 * String, and nothing here parses, checks or converts it, so setters can overwrite anything Gson
 * filled in with any text or null.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

public class ProductItem
{
    /**
     * No initializer, so if the JSON has no "image" key this stays null, as do itemName, price and
     * unit, unlike the fields that start as an empty string.
     */
    @SerializedName("image")
    private String image;

    /**
     * Defaults to an empty string; with only the implicit no-argument constructor, Gson keeps this
     * default when the key is missing, so getCurrency returns "" rather than null in that case.
     */
    @SerializedName("currency")
    private String currency = "";

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("price")
    private String price;

    /**
     * Kept as text like price and defaults to an empty string when absent; no numeric check is
     * made on either value.
     */
    @SerializedName("quantity")
    private String quantity = "";

    @SerializedName("unit")
    private String unit;

    /**
     * Eight image fields follow, each defaulting to an empty string; each key with the _wh suffix
     * sits beside the same key without it, and each field has its own getter and setter.
     */
    @SerializedName("item_img_small")
    private String itemImgSmall = "";

    @SerializedName("item_img_small_125x125")
    private String itemImgSmall125x125 = "";

    @SerializedName("item_img_original")
    private String itemImgOriginal = "";

    @SerializedName("item_img_large")
    private String itemImgLarge = "";

    @SerializedName("item_img_small_wh")
    private String itemImgSmallWh = "";

    @SerializedName("item_img_small_125x125_wh")
    private String itemImgSmall125x125Wh = "";

    @SerializedName("item_img_original_wh")
    private String itemImgOriginalWh = "";

    @SerializedName("item_img_large_wh")
    private String itemImgLargeWh = "";

    /**
     * Returns whatever Gson or setImage last stored, and null if neither supplied a value.
     */
    public String getImage ()
    {
        return image;
    }

    public String getCurrency ()
    {
        return currency;
    }

    public void setCurrency (String currency) {
        this.currency = currency;
    }

    public void setImage (String image) {
        this.image = image;
    }

    public String getItemName ()
    {
        return itemName;
    }

    public void setItemName (String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the price text exactly as received or set, not as a number.
     */
    public String getPrice ()
    {
        return price;
    }

    public void setPrice (String price) {
        this.price = price;
    }

    public String getQuantity ()
    {
        return quantity;
    }

    public void setQuantity (String quantity) {
        this.quantity = quantity;
    }

    public String getUnit ()
    {
        return unit;
    }

    public void setUnit (String unit) {
        this.unit = unit;
    }

    public String getItemImgSmall() {
        return itemImgSmall;
    }

    public void setItemImgSmall(String itemImgSmall) {
        this.itemImgSmall = itemImgSmall;
    }

    public String getItemImgSmall125x125() {
        return itemImgSmall125x125;
    }

    public void setItemImgSmall125x125(String itemImgSmall125x125) {
        this.itemImgSmall125x125 = itemImgSmall125x125;
    }

    public String getItemImgOriginal() {
        return itemImgOriginal;
    }

    public void setItemImgOriginal(String itemImgOriginal) {
        this.itemImgOriginal = itemImgOriginal;
    }

    public String getItemImgLarge() {
        return itemImgLarge;
    }

    public void setItemImgLarge(String itemImgLarge) {
        this.itemImgLarge = itemImgLarge;
    }

    public String getItemImgSmallWh() {
        return itemImgSmallWh;
    }

    public void setItemImgSmallWh(String itemImgSmallWh) {
        this.itemImgSmallWh = itemImgSmallWh;
    }

    public String getItemImgSmall125x125Wh() {
        return itemImgSmall125x125Wh;
    }

    public void setItemImgSmall125x125Wh(String itemImgSmall125x125Wh) {
        this.itemImgSmall125x125Wh = itemImgSmall125x125Wh;
    }

    public String getItemImgOriginalWh() {
        return itemImgOriginalWh;
    }

    public void setItemImgOriginalWh(String itemImgOriginalWh) {
        this.itemImgOriginalWh = itemImgOriginalWh;
    }

    public String getItemImgLargeWh() {
        return itemImgLargeWh;
    }

    /**
     * Like every setter here, accepts null and replaces the empty-string default without any
     * check.
     */
    public void setItemImgLargeWh(String itemImgLargeWh) {
        this.itemImgLargeWh = itemImgLargeWh;
    }

}
