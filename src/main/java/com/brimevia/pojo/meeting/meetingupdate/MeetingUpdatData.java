/*
 * Holds the reply to a meeting update as read by Gson: meeting_id and message come from named JSON
 * keys, and twenty product slots are read by their field names. Only meeting_id and message have
 * setters, so callers cannot change the product values through this class.
 */
package com.brimevia.pojo.meeting.meetingupdate;

import com.google.gson.annotations.SerializedName;

public class MeetingUpdatData {

    @SerializedName("meeting_id")
    private String meeting_id;
    @SerializedName("message")
    private String message;
    private  String product1;
    private  String product2;
    private  String product3;
    private  String product4;
    private  String product5;
    private  String product6;
    private  String product7;
    private  String product8;
    private  String product9;
    private  String product10;
    private  String product11;
    private  String product12;
    private  String product13;
    private  String product14;
    private  String product15;
    private  String product16;
    private  String product17;
    private  String product18;
    private  String product19;
    private  String product20;

    public String getMeeting_id() {
        return meeting_id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Each getter returns the stored String unchanged. They are ordered by name as text, so
     * product10 to product19 sit between product1 and product2.
     */
    public String getProduct1() {
        return product1;
    }

    public String getProduct10() {
        return product10;
    }

    public String getProduct11() {
        return product11;
    }

    public String getProduct12() {
        return product12;
    }

    public String getProduct13() {
        return product13;
    }

    public String getProduct14() {
        return product14;
    }

    public String getProduct15() {
        return product15;
    }

    public String getProduct16() {
        return product16;
    }

    public String getProduct17() {
        return product17;
    }

    public String getProduct18() {
        return product18;
    }

    public String getProduct19() {
        return product19;
    }

    public String getProduct2() {
        return product2;
    }

    public String getProduct20() {
        return product20;
    }

    public String getProduct3() {
        return product3;
    }

    public String getProduct4() {
        return product4;
    }

    public String getProduct5() {
        return product5;
    }

    public String getProduct6() {
        return product6;
    }

    public String getProduct7() {
        return product7;
    }

    public String getProduct8() {
        return product8;
    }

    public String getProduct9() {
        return product9;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
