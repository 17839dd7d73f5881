/*
 * Gson-mapped company record holding glid, name, coordinates, distance and sales assignee; the
 * name and assignee getters turn null into empty strings.
 */
package com.brimevia.gst_search.model;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

public final class ExistingCompany {
    @SerializedName(value = "glid")
    private String glid;
    @SerializedName(value = "gstCompanyName")
    private String companyName;
    @SerializedName(value = "gstCompanyLatitude")
    private String gstCompanyLatitude;
    @SerializedName(value = "gstCompanyLongitude")
    private String gstCompanyLongitude;
    /**
     * A primitive, so it reads as 0.0 when the JSON has no distance.
     */
    @SerializedName(value = "distanceFromMyLocation")
    private double distanceFromMyLocation;
    @SerializedName(value = "salesAssignedTo")
    private String salesAssignedTo;

    public final String getGlid() {
        return this.glid;
    }

    public final String getCompanyName() {
        return this.companyName != null?this.companyName:"";
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final String getGstCompanyLatitude() {
        return this.gstCompanyLatitude;
    }

    public final String getGstCompanyLongitude() {
        return this.gstCompanyLongitude;
    }

    public final double getDistanceFromMyLocation() {
        return this.distanceFromMyLocation;
    }

    public final void setDistanceFromMyLocation(double distanceFromMyLocation) {
        this.distanceFromMyLocation = distanceFromMyLocation;
    }

    public final String getSalesAssignedTo() {
        return this.salesAssignedTo != null?this.salesAssignedTo:"";
    }

    public final void setSalesAssignedTo(String salesAssignedTo) {
        this.salesAssignedTo = salesAssignedTo;
    }

    /**
     * Appends the glid in parentheses only when it is non-empty. Name "Steel Works" with glid
     * "123" gives "Steel Works(123)", and with no glid just "Steel Works". A null name with glid
     * "123" gives "(123)".
     */
    public final String getFormattedCompanyName() {
        return this.getCompanyName() + "" + (!TextUtils.isEmpty(this.glid)?"(" + this.glid + ')':"");
    }
}
