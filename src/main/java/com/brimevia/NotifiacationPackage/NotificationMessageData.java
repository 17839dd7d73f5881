/*
 * Gson fills these fields from a notification JSON object, matching each @SerializedName key to
 * the field with the same spelling. The getters and setters pass values through unchanged, and
 * Serializable lets instances go through Java serialization. Every field is a String, so ids,
 * dates, status and type values arrive as raw text, and nothing here parses or checks them. A key
 * absent from the JSON leaves its field null. The fields are package-private, so code in the same
 * package can read or write them without the accessors.
 */
package com.brimevia.NotifiacationPackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationMessageData implements Serializable {

    @SerializedName("fk_notification_type_name")
    String fk_notification_type_name;

    @SerializedName("action_details")
    String action_details;

    /**
     * Kept as the raw JSON text with no format enforced, so anything that sorts or compares dates
     * must parse this string itself.
     */
    @SerializedName("notification_date")
    String notification_date;

    @SerializedName("firebase_message_id")
    String firebase_message_id;

    @SerializedName("modid")
    String modid;
    /**
     * url and image_url are plain strings; nothing here checks that they are well-formed or
     * non-empty.
     */
    @SerializedName("url")
    String url;

    @SerializedName("notification_rcv_type")
    String notification_rcv_type;

    @SerializedName("notification_rcv_id")
    String notification_rcv_id;

    @SerializedName("action")
    String action;

    @SerializedName("message")
    String message;

    @SerializedName("image_url")
    String image_url;

    @SerializedName("title")
    String title;

    @SerializedName("notification_user_reference_id")
    String notification_user_reference_id;

    @SerializedName("fk_notification_type_id")
    String fk_notification_type_id;

    @SerializedName("notification_status_update_date")
    String notification_status_update_date;

    /**
     * notification_id is text, so ids compare as strings: "10" sorts before "9" unless a caller
     * converts them.
     */
    @SerializedName("notification_id")
    String notification_id;

    @SerializedName("topic")
    String topic;

    /**
     * The status and its update date are independent strings; setting one never touches the other.
     */
    @SerializedName("notification_status")
    String notification_status;

    /**
     * Each getter returns the stored reference, which is null whenever the matching key was
     * missing from the JSON.
     */
    public String getAction() {
        return action;
    }

    public String getAction_details() {
        return action_details;
    }

    public String getFirebase_message_id() {
        return firebase_message_id;
    }

    public String getFk_notification_type_id() {
        return fk_notification_type_id;
    }

    public String getFk_notification_type_name() {
        return fk_notification_type_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMessage() {
        return message;
    }

    public String getModid() {
        return modid;
    }

    public String getNotification_date() {
        return notification_date;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getNotification_rcv_id() {
        return notification_rcv_id;
    }

    public String getNotification_rcv_type() {
        return notification_rcv_type;
    }

    public String getNotification_status() {
        return notification_status;
    }

    public String getNotification_status_update_date() {
        return notification_status_update_date;
    }

    public String getNotification_user_reference_id() {
        return notification_user_reference_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store any value, null included, without validation; Gson does not call them, because
     * it writes fields directly by reflection.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_details(String action_details) {
        this.action_details = action_details;
    }

    public void setFirebase_message_id(String firebase_message_id) {
        this.firebase_message_id = firebase_message_id;
    }

    public void setFk_notification_type_id(String fk_notification_type_id) {
        this.fk_notification_type_id = fk_notification_type_id;
    }

    public void setFk_notification_type_name(String fk_notification_type_name) {
        this.fk_notification_type_name = fk_notification_type_name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModid(String modid) {
        this.modid = modid;
    }

    public void setNotification_date(String notification_date) {
        this.notification_date = notification_date;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setNotification_rcv_id(String notification_rcv_id) {
        this.notification_rcv_id = notification_rcv_id;
    }

    public void setNotification_rcv_type(String notification_rcv_type) {
        this.notification_rcv_type = notification_rcv_type;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    public void setNotification_status_update_date(String notification_status_update_date) {
        this.notification_status_update_date = notification_status_update_date;
    }

    public void setNotification_user_reference_id(String notification_user_reference_id) {
        this.notification_user_reference_id = notification_user_reference_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
