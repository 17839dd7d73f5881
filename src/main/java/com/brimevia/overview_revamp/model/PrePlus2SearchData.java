/*
 * Payload of a preplus 2 search reply as Gson reads it, with the competitors list and the
 * mcat_data list; a key missing from the JSON leaves its list null rather than empty.
 */
package com.brimevia.overview_revamp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PrePlus2SearchData {
    @SerializedName("competitors")
    private List<Competitors> competitors;
    @SerializedName("mcat_data")
    private List<FirstPreplusMCATs> mcat_data;

    /**
     * Returns the held list itself, so changes made through it show in this object.
     */
    public final List<Competitors> getCompetitors() {
        return this.competitors;
    }

    public final List<FirstPreplusMCATs> getMcat_data() {
        return this.mcat_data;
    }

    public final void setCompetitors(List<Competitors> competitors) {
        this.competitors = competitors;
    }

    public final void setMcat_data(List<FirstPreplusMCATs> mcat_data) {
        this.mcat_data = mcat_data;
    }
}
