/*
 * Carries a message and a proposal id, filled from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.brimevia.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProposalData implements Parcelable {
    @SerializedName("message")
    public String message;

    /**
     * The JSON key is matched exactly as spelled here, so a payload that uses any other spelling
     * leaves proposalId null.
     */
    @SerializedName("propsalID")
    public String proposalId;

    /**
     * Reads proposalId first and then message, the order writeToParcel writes them in; swapping
     * either side would put each value in the other field.
     */
    public ProposalData(Parcel in) {
        proposalId = in.readString();
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getProposalId() {
        return proposalId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proposalId);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ProposalData> CREATOR = new Parcelable.Creator<ProposalData>() {
        @Override
        public ProposalData createFromParcel(Parcel in) {
            return new ProposalData(in);
        }

        @Override
        public ProposalData[] newArray(int size) {
            return new ProposalData[size];
        }
    };
}
