/*
 * Holds one status record read by Gson, mapping six JSON keys onto String fields that the getters
 * and setters read and write unchanged.
 */
package com.brimevia.pojo.meeting.meetingvc;

import com.google.gson.annotations.SerializedName;

public class MeetingVcData {

    /**
     * approv_status and status are separate keys with separate fields; nothing here combines them
     * or limits their values to a set.
     */
    @SerializedName("approv_status")
    private String approvStatus;
    @SerializedName("status")
    private String status;
    /**
     * backPath and frontPath keep the camelCase names of their JSON keys. They are plain Strings
     * with no format check, and they are null when the key is absent.
     */
    @SerializedName("backPath")
    private String backPath;
    @SerializedName("no_vc_status")
    private String noVcStatus;
    @SerializedName("frontPath")
    private String frontPath;
    @SerializedName("visiting_card_id")
    private String visitingCardId;

    public String getApprovStatus() {
        return approvStatus;
    }

    public String getBackPath() {
        return backPath;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public String getNoVcStatus() {
        return noVcStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getVisitingCardId() {
        return visitingCardId;
    }

    public void setApprovStatus(String approvStatus) {
        this.approvStatus = approvStatus;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public void setNoVcStatus(String noVcStatus) {
        this.noVcStatus = noVcStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitingCardId(String visitingCardId) {
        this.visitingCardId = visitingCardId;
    }
}
