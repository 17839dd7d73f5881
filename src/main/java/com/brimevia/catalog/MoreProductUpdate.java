/*
 * Gson data holder for a response carrying a message, a meeting id and up to twenty product
 * strings. The message and meeting_id fields map to JSON keys of the same names through
 * @SerializedName; the product fields map by their field names, product1 through product20.
 * Product fields have getters but no setters, so only Gson's reflection fills them, and they stay
 * null for any key the JSON lacks.
 */
package com.brimevia.catalog;

import com.google.gson.annotations.SerializedName;

public class MoreProductUpdate {
    @SerializedName("message")
    private String message;

    /**
     * The annotation pins the JSON key to meeting_id even if the field is renamed.
     */
    @SerializedName("meeting_id")
    private String meeting_id;

    /**
     * Each productN field reads the JSON key productN, for example "product3" fills product3; a
     * missing key leaves null.
     */
    private String product1;

    private String product2;

    private String product3;

    private String product4;

    private String product5;

    private String product6;

    private String product7;

    private String product8;

    private String product9;

    private String product10;

    private String product11;

    private String product12;

    private String product13;

    private String product14;

    private String product15;

    private String product16;

    private String product17;

    private String product18;

    private String product19;

    private String product20;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    /**
     * Read-only accessors; callers must check for null, since absent products are not defaulted.
     */
    public String getProduct1() {
        return product1;
    }

    public String getProduct2() {
        return product2;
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

    public String getProduct20() {
        return product20;
    }
}
