/*
 * Payload of a preplus 3 search reply, holding only the competitors list, which stays null when
 * the key is absent.
 */
package com.brimevia.overview_revamp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PrePlus3SearchData {
    @SerializedName("competitors")
    private List<Competitors> competitors;

    public final List<Competitors> getCompetitors() {
        return this.competitors;
    }

    public final void setCompetitors(List<Competitors> competitors) {
        this.competitors = competitors;
    }
}
