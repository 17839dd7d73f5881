package com.brimevia.common.model;

import E3.JsonKey;

/**
 * One uploaded image: its id, its path per size, and its dimensions per size.
 */
public class Data {

    @JsonKey("AwsPath")
    private AwsPath awsPath;
    @JsonKey("ImageId")
    private String imageId;
    @JsonKey("ImageWidthHeight")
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
