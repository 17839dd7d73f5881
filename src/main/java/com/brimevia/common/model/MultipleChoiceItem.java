/*
 * There are no setters, so only reflection, as a JSON parser uses, fills the fields. A missing key
 * leaves name null and checked false.
 */
package com.brimevia.common.model;

/**
 * One item of a multi-choice list (MultiChoiceListDialogFragment reads a JSON list of them): its
 * name and whether it starts checked. Written from its caller.
 */
public class MultipleChoiceItem {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
