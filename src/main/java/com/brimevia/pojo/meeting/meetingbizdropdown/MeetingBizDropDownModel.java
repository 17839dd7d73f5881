/*
 * Gson-mapped JSON entry with an id, a sort order, a type and a map id, all strings. Its string
 * form and its equality both use only the type text. Code that prints these objects, or searches a
 * list of them with contains or indexOf, therefore works on that text alone.
 */
package com.brimevia.pojo.meeting.meetingbizdropdown;

import com.google.gson.annotations.SerializedName;

public class MeetingBizDropDownModel {
    @SerializedName("GL_PRIMARY_BIZ_ID")
    private String gLPRIMARYBIZID;

    @SerializedName("GL_PRIMARY_BIZ_SORTORD")
    private String gLPRIMARYBIZSORTORD;

    @SerializedName("GL_PRIMARY_BIZ_TYPE")
    private String gLPRIMARYBIZTYPE;

    @SerializedName("GL_PRIMARY_BIZ_MAP_ID")
    private String gLPRIMARYBIZMAPID;

    public String getGLPRIMARYBIZID(){
        return gLPRIMARYBIZID;
    }

    public String getGLPRIMARYBIZSORTORD(){
        return gLPRIMARYBIZSORTORD;
    }

    public String getGLPRIMARYBIZTYPE(){
        return gLPRIMARYBIZTYPE;
    }

    public String getGLPRIMARYBIZMAPID(){
        return gLPRIMARYBIZMAPID;
    }

    public void setGLPRIMARYBIZID(String gLPRIMARYBIZID) {
        this.gLPRIMARYBIZID = gLPRIMARYBIZID;
    }

    public void setGLPRIMARYBIZSORTORD(String gLPRIMARYBIZSORTORD) {
        this.gLPRIMARYBIZSORTORD = gLPRIMARYBIZSORTORD;
    }

    public void setGLPRIMARYBIZTYPE(String gLPRIMARYBIZTYPE) {
        this.gLPRIMARYBIZTYPE = gLPRIMARYBIZTYPE;
    }

    public void setGLPRIMARYBIZMAPID(String gLPRIMARYBIZMAPID) {
        this.gLPRIMARYBIZMAPID = gLPRIMARYBIZMAPID;
    }

    @Override
    public String toString() {
        // Returns only the type text, which is null when the JSON had no such key.
        return gLPRIMARYBIZTYPE;
    }

    @Override
    public boolean equals(Object obj) {
        // Stays false unless the two type texts match.
        boolean flag = false;
        MeetingBizDropDownModel meetingBizDropDownModel = (MeetingBizDropDownModel) obj;
        // Matching ignores case, so "Retailer" equals "RETAILER" even when the ids, sort orders
        // and map ids differ.
        if (this.getGLPRIMARYBIZTYPE().equalsIgnoreCase(meetingBizDropDownModel.getGLPRIMARYBIZTYPE()))
            flag = true;
        return flag;
    }
}
