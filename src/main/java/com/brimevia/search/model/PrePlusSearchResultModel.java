/*
 * Holds a text and a value string for a search result, with plain getters and setters and no
 * checks.
 */
package com.brimevia.search.model;

public final class PrePlusSearchResultModel {
    private String prePlusSearchText;
    private String prePlusSearchValue;

    public final String getPrePlusSearchText() {
        return this.prePlusSearchText;
    }

    public final void setPrePlusSearchText(String value) {
        this.prePlusSearchText = value;
    }

    public final String getPrePlusSearchValue() {
        return this.prePlusSearchValue;
    }

    public final void setPrePlusSearchValue(String value) {
        this.prePlusSearchValue = value;
    }
}
