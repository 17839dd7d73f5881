/*
 * Carries one set of meeting and treasure point figures, filled by Gson from the upper-case JSON
 * keys named on each field. Every value is kept as a String, so callers parse any counts,
 * percentages or dates themselves. The accessors only read and write fields, except getWeakDay,
 * which joins the meeting day and meet date for display.
 */
package com.brimevia.treasurepoints.model;

import com.google.gson.annotations.SerializedName;
import com.brimevia.database.models.BaseEntity;

public class TreasurePointsData extends BaseEntity {


    /**
     * Has no SerializedName, so Gson matches the JSON key week by the field name.
     */
    private String week;
    @SerializedName("TOTAL_MEET")
    private String tOTALMEET;
    @SerializedName("TOTAL_TP_EARNED")
    private String tOTALTPEARNED;
    @SerializedName("MEETING_DAY")
    private String mEETINGDAY;
    /**
     * Filled from the JSON key QGFCPCOUNT and read through getFCPCOUNT.
     */
    @SerializedName("QGFCPCOUNT")
    private String fCPCOUNT;
    @SerializedName("SEED_MEET")
    private String seedMtg;
    @SerializedName("FRESH_MEET_PER")
    private String totalPerFreshMtg;
    @SerializedName("AFTER_HL_MEET")
    private String aFTERHLMEET;
    @SerializedName("APPROVE_TP_PER_MEET")
    private String aPPROVETPPERMEET;
    @SerializedName("TOTAL_FRESH_MEETING")
    private String totalFreshMtg;
    @SerializedName("TOTAL_SALES")
    private String tOTALSALES;
    @SerializedName("Z_FTD")
    private String zFTD;
    @SerializedName("TOTAL_TP_CALC")
    private String tOTALTPCALC;
    @SerializedName("COMPETITION_MEET")
    private String competitionMtg;
    @SerializedName("TOTAL_TP_APPROVED")
    private String tOTALTPAPPROVED;
    @SerializedName("TP_MEET")
    private String tPMEET;
    @SerializedName("TOTAL_MEET_UNIQUE")
    private String tOTALMEETUNIQUE;
    /**
     * MEET_DATE and MEETING_DATE are separate keys held in separate fields; getWeakDay uses only
     * this one.
     */
    @SerializedName("MEET_DATE")
    private String meetDate;
    @SerializedName("NON_QGFCP_COUNT")
    private String nonQgFCPMtg;
    @SerializedName("MEETING_DATE")
    private String mEETINGDATE;
    /**
     * Field name and JSON key are the same here, and the accessors keep that spelling.
     */
    @SerializedName("TOTAL_TP_OPP")
    private String TOTAL_TP_OPP;

    public String getAFTERHLMEET() {
        return aFTERHLMEET;
    }

    public void setAFTERHLMEET(String aFTERHLMEET) {
        this.aFTERHLMEET = aFTERHLMEET;
    }

    public String getAPPROVETPPERMEET() {
        return aPPROVETPPERMEET;
    }

    public void setAPPROVETPPERMEET(String aPPROVETPPERMEET) {
        this.aPPROVETPPERMEET = aPPROVETPPERMEET;
    }

    public String getCompetitionMtg() {
        return competitionMtg;
    }

    public void setCompetitionMtg(String competitionMtg) {
        this.competitionMtg = competitionMtg;
    }

    public String getFCPCOUNT() {
        return fCPCOUNT;
    }

    public void setFCPCOUNT(String fCPCOUNT) {
        this.fCPCOUNT = fCPCOUNT;
    }

    public String getMEETINGDATE() {
        return mEETINGDATE;
    }

    public void setMEETINGDATE(String mEETINGDATE) {
        this.mEETINGDATE = mEETINGDATE;
    }

    public String getMEETINGDAY() {
        return mEETINGDAY;
    }

    public void setMEETINGDAY(String mEETINGDAY) {
        this.mEETINGDAY = mEETINGDAY;
    }

    public String getMeetDate() {
        return meetDate;
    }

    public void setMeetDate(String meetDate) {
        this.meetDate = meetDate;
    }

    public String getNonQgFCPMtg() {
        return nonQgFCPMtg;
    }

    public void setNonQgFCPMtg(String nonQgFCPMtg) {
        this.nonQgFCPMtg = nonQgFCPMtg;
    }

    public String getSeedMtg() {
        return seedMtg;
    }

    public void setSeedMtg(String seedMtg) {
        this.seedMtg = seedMtg;
    }

    public String getTOTALMEET() {
        return tOTALMEET;
    }

    public void setTOTALMEET(String tOTALMEET) {
        this.tOTALMEET = tOTALMEET;
    }

    public String getTOTALMEETUNIQUE() {
        return tOTALMEETUNIQUE;
    }

    public void setTOTALMEETUNIQUE(String tOTALMEETUNIQUE) {
        this.tOTALMEETUNIQUE = tOTALMEETUNIQUE;
    }

    public String getTOTALSALES() {
        return tOTALSALES;
    }

    public void setTOTALSALES(String tOTALSALES) {
        this.tOTALSALES = tOTALSALES;
    }

    public String getTOTALTPAPPROVED() {
        return tOTALTPAPPROVED;
    }

    public void setTOTALTPAPPROVED(String tOTALTPAPPROVED) {
        this.tOTALTPAPPROVED = tOTALTPAPPROVED;
    }

    public String getTOTALTPCALC() {
        return tOTALTPCALC;
    }

    public void setTOTALTPCALC(String tOTALTPCALC) {
        this.tOTALTPCALC = tOTALTPCALC;
    }

    public String getTOTALTPEARNED() {
        return tOTALTPEARNED;
    }

    public void setTOTALTPEARNED(String tOTALTPEARNED) {
        this.tOTALTPEARNED = tOTALTPEARNED;
    }

    /**
     * getTPMEET and gettPMEET, with their setters, share the tPMEET field, so either pair reads
     * and writes the same value.
     */
    public String getTPMEET() {
        return tPMEET;
    }

    public void setTPMEET(String tPMEET) {
        this.tPMEET = tPMEET;
    }

    public String gettPMEET() {
        return tPMEET;
    }

    public void settPMEET(String tPMEET) {
        this.tPMEET = tPMEET;
    }

    public String getTotalFreshMtg() {
        return totalFreshMtg;
    }

    public void setTotalFreshMtg(String totalFreshMtg) {
        this.totalFreshMtg = totalFreshMtg;
    }

    public String getTotalPerFreshMtg() {
        return totalPerFreshMtg;
    }

    public void setTotalPerFreshMtg(String totalPerFreshMtg) {
        this.totalPerFreshMtg = totalPerFreshMtg;
    }

    public String getZFTD() {
        return zFTD;
    }

    public void setZFTD(String zFTD) {
        this.zFTD = zFTD;
    }

    /**
     * Joins the day and date with a comma and space, so day "Mon" and date "D1" give "Mon, D1".
     * Java string concatenation turns null into "null", so missing values give "null, null".
     */
    public String getWeakDay() {
        return mEETINGDAY + ", " + meetDate;
    }

    public String getTOTAL_TP_OPP() {
        return TOTAL_TP_OPP;
    }

    public void setTOTAL_TP_OPP(String TOTAL_TP_OPP) {
        this.TOTAL_TP_OPP = TOTAL_TP_OPP;
    }

    /**
     * Plain accessor for the week value.
     */
    public String getWeek() {

        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
