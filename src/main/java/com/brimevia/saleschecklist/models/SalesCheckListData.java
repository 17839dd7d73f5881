/*
 * Gson model of a sales checklist that stores integer check flags with optional detail strings,
 * nested challan data and colour codes, and turns the flags into display text. Flag getters treat
 * exactly 1 as yes and every other value as no, except prime_flag, where -1 means not available.
 * The localised yes, no and not-available words are read from string resources through
 * MERPApplication when each object is constructed, so the application instance must exist before
 * one is decoded or created.
 */
package com.brimevia.saleschecklist.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

public class SalesCheckListData {

    @SerializedName("prime_segment_flag")
    private int prime_flag;

    @SerializedName("prime_segment_glids")
    private String primeSegmentglid;

    /**
     * Resolved once per instance, so a language change after construction is not reflected in text
     * built from these.
     */
    private String yes = MERPApplication.getInstance().getString(R.string.yes);
    private String no = MERPApplication.getInstance().getString(R.string.no);
    private String not_available = MERPApplication.getInstance().getString(R.string.not_available);
    /**
     * The check flag and its detail text come from separate keys; getDuplicate_stsValue uses only
     * the flag, and the detail is returned raw by its own getter.
     */
    @SerializedName("dupsts_ver_check")
    private int duplicate_sts_check;

    @SerializedName("dupsts_ver_data")
    private String duplicate_sts_data;

    @SerializedName("hrs_check")
    private int hrs_marked;

    @SerializedName("buySup_check")
    private int buySupCheck;

    @SerializedName("buySup_check_data")
    private String buySupCheckData;

    @SerializedName("bounce_check")
    private int bounceCheck;

    @SerializedName("bounce_check_data")
    private String bounceCheckData;

    /**
     * Detail strings for the download checks; each is appended after yes only when its flag is 1
     * and the string is non-empty.
     */
    @SerializedName("download_check_3mnth_data")
    private String download3MonthsCheckData;

    @SerializedName("download_check_6mnth_data")
    private String download6MonthsCheckData;

    public String getMaturityMessage() {
        return maturityMessage;
    }

    /**
     * maturity_message is passed through as received; no getter formats it.
     */
    @SerializedName("maturity_message")
    private String maturityMessage;

    @SerializedName("download_3mnth_check")
    private int download3MonthsCheck;

    @SerializedName("download_6mnth_check")
    private int download6MonthsCheck;

    @SerializedName("maturity_check")
    private int maturityCheck;

    @SerializedName("serProd_check")
    private int serProdCheck;
    @SerializedName("serProd_flag")
    private String serProdFlag;

    /**
     * Colour codes are kept as strings from the JSON; nothing here checks or parses them.
     */
    public String getYesColorCode() {
        return yesColorCode;
    }

    @SerializedName("yes_color_code")
    private String yesColorCode;

    public String getNoColorCode() {
        return noColorCode;
    }

    @SerializedName("no_color_code")
    private String noColorCode;

    @SerializedName("serProductColor")
    private String serProdFlagColor;

    @SerializedName("negMcat_check")
    private int negativeMcatCheck;


    @SerializedName("colorHexCode")
    private String colorHexCode;

    public String getColorHexCode() {
        return colorHexCode;
    }

    /**
     * Nested challan_data object, or null when the key is absent.
     */
    @SerializedName("challan_data")
    private ChallanData challanData;

    public ChallanData getChallanData() {
        return challanData;
    }

    /**
     * Example: duplicate_sts_check 1 returns the yes text; 0, -1 or 2 all return no.
     */
    public String getDuplicate_stsValue() {
        String status = no;

        if(duplicate_sts_check == 1){
            status = yes;
        }
        return status;
    }

    public int getDuplicate_sts_check() {
        return duplicate_sts_check;
    }

    public String getDuplicate_sts_data() {
        return duplicate_sts_data;
    }

    public int getHrs_marked() {
        return hrs_marked;
    }

    /**
     * Same rule as the duplicate check, applied to hrs_marked.
     */
    public String getHrs_markedValue() {
        String status = no;

        if(hrs_marked == 1){
            status = yes;
        }
        return status;
    }

    public int getDownload6MonthsCheck() {
        return download6MonthsCheck;
    }

    /**
     * Builds label, space, yes or no, then the detail. With flag 1 and data "D" the result is
     * "<label> <yes> D"; flag 1 with empty data drops the trailing part; any other flag gives
     * "<label> <no>" and ignores the data.
     */
    public String getDownload6MonthsCheckData() {
        String title = MERPApplication.getInstance().getString(R.string.download_in_last_3_6_months);
        if(download6MonthsCheck == 1){
            if(!TextUtils.isEmpty(download6MonthsCheckData)){
                title = title + " "+ yes + " "+ download6MonthsCheckData;
            }else{
                title = title + " " + yes;
            }
        }else{
            title = title + " "+ no;
        }
        return title;
    }

    public int getDownload3MonthsCheck() {
        return download3MonthsCheck;
    }

    /**
     * Same construction as the 6-month version, using the 3-month label and fields.
     */
    public String getDownload3MonthsCheckData() {
        String title = MERPApplication.getInstance().getString(R.string.download_in_last_3_months);
        if(download3MonthsCheck == 1){
            if(!TextUtils.isEmpty(download3MonthsCheckData)){
                title = title + " "+ yes + " "+ download3MonthsCheckData;
            }else{
                title = title + " " + yes;
            }
        }else{
            title = title + " "+ no;
        }
        return title;
    }

    public int getNegativeMcatCheck() {
        return negativeMcatCheck;
    }

    /**
     * 1 gives yes; any other value, including a missing key read as 0, gives no.
     */
    public String getNegativeMcatCheckValue() {
        String status = no;
        if(negativeMcatCheck == 1){
            status = yes;
        }
        return status;
    }

    public int getBuySupCheck() {
        return buySupCheck;
    }

    /**
     * Label plus yes and the detail when buySupCheck is 1, or label plus no otherwise; an empty
     * detail leaves just the yes.
     */
    public String getBuySupCheckData() {
        String title = MERPApplication.getInstance().getString(R.string.minimum_3_bs_conflict_tickets_in_last_12m);
        if(buySupCheck == 1){
            if(!TextUtils.isEmpty(buySupCheckData)){
                title = title + " "+ yes + " "+ buySupCheckData;
            }else{
                title = title + " " + yes;
            }
        }else{
            title = title + " "+ no;
        }
        return title;
    }

    public int getBounceCheck() {
        return bounceCheck;
    }


    /**
     * Same pattern for the bounce check: the detail is appended only with flag 1 and non-empty
     * text.
     */
    public String getBounceCheckData() {
        String title = MERPApplication.getInstance().getString(R.string.more_than_one_bounce_in_last_6_months);
        if(bounceCheck == 1){
            if(!TextUtils.isEmpty(bounceCheckData)){
                title = title + " "+ yes + " "+ bounceCheckData;
            }else{
                title = title + " " + yes;
            }
        }else{
            title = title + " "+ no;
        }
        return title;
    }

    public int getMaturityCheck() {
        return maturityCheck;
    }

    public int getSerProdCheck() {
        return serProdCheck;
    }

    public String getSerProdFlag() {
        return serProdFlag;
    }

    public String getSerProdFlagColor() {
        return serProdFlagColor;
    }

    public int getPrime_flag() {
        return prime_flag;
    }

    public String getPrimeSegmentglid() {
        return primeSegmentglid;
    }

    /**
     * Three outcomes: 1 gives yes, -1 gives the not-available text, and 0 or any other value gives
     * no, because status starts as no.
     */
    public String getPrime_flagValue() {
        String status = no;
        if(prime_flag == 1){
            status = yes;
        } else if(prime_flag == -1){
            status = not_available;
        }

        return status;
    }

    /**
     * Setters cover only some fields; prime_flag, buySupCheck, bounceCheck and their detail
     * strings, and download6MonthsCheckData, have none here and are set by decoding.
     */
    public void setDownload6MonthsCheck(int download6MonthsCheck) {
        this.download6MonthsCheck = download6MonthsCheck;
    }

    public void setMaturityMessage(String maturityMessage) {
        this.maturityMessage = maturityMessage;
    }

    public void setDownload3MonthsCheck(int download3MonthsCheck) {
        this.download3MonthsCheck = download3MonthsCheck;
    }

    public void setDownload3MonthsCheckData(String download3MonthsCheckData) {
        this.download3MonthsCheckData = download3MonthsCheckData;
    }

    public void setMaturityCheck(int maturityCheck) {
        this.maturityCheck = maturityCheck;
    }

    public void setHrs_marked(int hrs_marked) {
        this.hrs_marked = hrs_marked;
    }


    public void setDuplicate_sts_data(String duplicate_sts_data) {
        this.duplicate_sts_data = duplicate_sts_data;
    }

    public void setDuplicate_sts_check(int duplicate_sts_check) {
        this.duplicate_sts_check = duplicate_sts_check;
    }

    public void setChallanData(ChallanData challanData) {
        this.challanData = challanData;
    }

    public void setSerProdFlagColor(String serProdFlagColor) {
        this.serProdFlagColor = serProdFlagColor;
    }

    public void setSerProdCheck(int serProdCheck) {
        this.serProdCheck = serProdCheck;
    }

    public void setSerProdFlag(String serProdFlag) {
        this.serProdFlag = serProdFlag;
    }

    public void setColorHexCode(String colorHexCode) {
        this.colorHexCode = colorHexCode;
    }

    public void setNoColorCode(String noColorCode) {
        this.noColorCode = noColorCode;
    }

    public void setYesColorCode(String yesColorCode) {
        this.yesColorCode = yesColorCode;
    }

    public void setNegativeMcatCheck(int negativeMcatCheck) {
        this.negativeMcatCheck = negativeMcatCheck;
    }
}
