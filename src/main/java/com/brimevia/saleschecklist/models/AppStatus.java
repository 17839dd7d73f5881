/*
 * Read-only response model whose four String fields Gson fills from snake_case JSON keys; it has
 * no setters and parses nothing, so the verification date stays raw text.
 */
package com.brimevia.saleschecklist.models;

import com.google.gson.annotations.SerializedName;

public class AppStatus {

    @SerializedName("app_verification_date")
    private String mAppVerificationDate;

    @SerializedName("app_status")
    private String mApplicationStatus;

    @SerializedName("glid")
    private String mGlid;

    @SerializedName("value")
    private String mValue;

    public String getAppVerificationDate() {
        return mAppVerificationDate;
    }


    public String getApplicationStatus() {
        return mApplicationStatus;
    }

    public String getGlid() {
        return mGlid;
    }

    public String getValue() {
        return mValue;
    }

}
