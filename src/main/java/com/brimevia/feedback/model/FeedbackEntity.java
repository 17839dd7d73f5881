/*
 * Holds a feedback record's comment text, an image path and an image URL as plain get/set fields,
 * added to whatever BaseEntity provides.
 */
package com.brimevia.feedback.model;

import com.brimevia.database.models.BaseEntity;

public class FeedbackEntity extends BaseEntity {

    private String comments;
    private String imagePath;
    private String imageUrl;

    public String getComments() {
        return comments;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
