/*
 * Holds two public, mutable strings, Search and textViewValue, which the constructor sets
 * together.
 */
package com.brimevia.model;

public class SearchModel {
    public String Search;
    public String textViewValue;

    public SearchModel(String search, String textViewValue) {
        Search = search;
        this.textViewValue = textViewValue;
    }
}
