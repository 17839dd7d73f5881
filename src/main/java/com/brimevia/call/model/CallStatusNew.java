/*
 * Pairs a parent Callstatus with its child list from "parent" and "child"; toString shows the
 * parent's name and throws NullPointerException when "parent" was absent.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallStatusNew implements Serializable {
    @SerializedName("parent")
    Callstatus parentCallStatus;
    @SerializedName("child")
    List<Callstatus> childCallStatus;

    public List<Callstatus> getChildCallStatus() {
        return childCallStatus;
    }

    public Callstatus getParentCallStatus() {
        return parentCallStatus;
    }

    @Override
    public String toString() {
        return parentCallStatus.getCallStatusName();
    }
}
