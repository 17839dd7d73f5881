/*
 * Groups one image's "ImageId" with two nested objects: its per-size paths (AwsPath) and its
 * per-size dimension strings (ImageWidthHeight). Gson fills each from its own JSON key, and a
 * missing nested object makes the matching getter return null.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("AwsPath")
    private AwsPath awsPath;
    @SerializedName("ImageId")
    private String imageId;
    @SerializedName("ImageWidthHeight")
    private ImageWidthHeight imageWidthHeight;

    public AwsPath getAwsPath() {
        return awsPath;
    }

    public String getImageId() {
        return imageId;
    }

    public ImageWidthHeight getImageWidthHeight() {
        return imageWidthHeight;
    }

    public void setAwsPath(AwsPath awsPath) {
        this.awsPath = awsPath;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageWidthHeight(ImageWidthHeight imageWidthHeight) {
        this.imageWidthHeight = imageWidthHeight;
    }
}
