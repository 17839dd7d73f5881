/*
 * Holds one row of points figures, with every value except afterHlMeet kept as a string. Unlike
 * the JSON-bound models, it carries no SerializedName annotations and has setters for filling it.
 * The constructor sets each string to "" and afterHlMeet to 0, so a fresh instance returns empty
 * strings rather than null from every getter.
 */
package com.brimevia.pojo.tp;

public class TreasurePointsDataModel {
    private String fcp, mtgFos, weekDay, totalFreshMtg, seedCompMtg, nonQgfcpMtg, tpMtg, totalTp, appTp, sale;
    /**
     * afterHlMeet is the only numeric field, so it defaults to 0 rather than to an empty string.
     */
    private int afterHlMeet;

    /**
     * Giving every field a default lets display code call the getters without null checks, unless
     * a setter is later passed null.
     */
    public TreasurePointsDataModel() {
        fcp = "";
        mtgFos = "";
        weekDay = "";
        totalFreshMtg = "";
        seedCompMtg = "";
        nonQgfcpMtg = "";
        tpMtg = "";
        totalTp = "";
        appTp = "";
        sale = "";
        afterHlMeet = 0;
    }

    public int getAfterHlMeet() {
        return afterHlMeet;
    }

    public String getAppTp() {
        return appTp;
    }

    public String getNonQgfcpMtg() {
        return nonQgfcpMtg;
    }

    public String getSale() {
        return sale;
    }

    public String getSeedCompMtg() {
        return seedCompMtg;
    }

    public String getTotalFreshMtg() {
        return totalFreshMtg;
    }

    public String getTotalTp() {
        return totalTp;
    }

    public String getTpMtg() {
        return tpMtg;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setAfterHlMeet(int afterHlMeet) { this.afterHlMeet = afterHlMeet; }

    public void setAppTp(String appTp) {
        this.appTp = appTp;
    }

    public void setNonQgfcpMtg(String nonQgfcpMtg) {
        this.nonQgfcpMtg = nonQgfcpMtg;
    }


    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setSeedCompMtg(String seedCompMtg) {
        this.seedCompMtg = seedCompMtg;
    }

    public void setTotalFreshMtg(String totalFreshMtg) {
        this.totalFreshMtg = totalFreshMtg;
    }

    public void setTotalTp(String totalTp) {
        this.totalTp = totalTp;
    }

    public void setTpMtg(String tpMtg) {
        this.tpMtg = tpMtg;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

}
