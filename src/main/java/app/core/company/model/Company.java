/*
 * Gson data holder: the annotated names map each company's JSON keys onto public fields. distance
 * is filled in locally by CompanyUtils.updateDistance, yet it is serialized like the others.
 */
package app.core.company.model;

import com.google.gson.annotations.SerializedName;

/** One company of API 1016 (companies with their location and area) and its distance from the user. */
public class Company {
    @SerializedName("glid")
    public String glid;

    @SerializedName("empid")
    public String empId;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("area")
    public String area;

    /** Kilometres from the last stored location of the user (CompanyUtils.updateDistance). */
    @SerializedName("distance")
    public double distance;
}
