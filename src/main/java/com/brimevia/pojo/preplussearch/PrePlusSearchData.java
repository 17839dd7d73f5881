/*
 * Wraps the two lists of a JSON search reply, keyed "first" and "second", so Gson can fill both in
 * one pass. Each list stays null when its key is absent, and the getters return the lists as
 * stored.
 */
package com.brimevia.pojo.preplussearch;

import com.brimevia.search.model.FirstPreplusSearch;
import com.brimevia.search.model.SecondPreplusSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrePlusSearchData {
    @SerializedName("first")
    private List<FirstPreplusSearch> first = null;
    @SerializedName("second")
    private List<SecondPreplusSearch> second = null;

    public List<FirstPreplusSearch> getFirst() {

        return first;
    }

    public List<SecondPreplusSearch> getSecond() {
        return second;
    }

    public void setFirst(List<FirstPreplusSearch> first) {
        this.first = first;
    }

    public void setSecond(List<SecondPreplusSearch> second) {
        this.second = second;
    }
}
