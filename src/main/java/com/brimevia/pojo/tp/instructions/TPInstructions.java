/*
 * Describes one instruction table: a name, a header row and a list of body rows, with the rows of
 * type TPTableRow, all bound to JSON keys by SerializedName. The class implements Serializable, so
 * Java serialization of an instance also requires TPTableRow and the stored list to be
 * serializable.
 */
package com.brimevia.pojo.tp.instructions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TPInstructions implements Serializable {
    @SerializedName("tpTableHeader")
    private TPTableRow tpTableHeader;
    @SerializedName("tpTableName")
    private String tpTableName;
    /**
     * tpTableBody stays null when the JSON has no tpTableBody key, so callers must check it before
     * iterating.
     */
    @SerializedName("tpTableBody")
    private List<TPTableRow> tpTableBody = null;

    public List<TPTableRow> getTpTableBody() {
        return tpTableBody;
    }

    public TPTableRow getTpTableHeader() {
        return tpTableHeader;
    }

    public String getTpTableName() {
        return tpTableName;
    }

    public void setTpTableBody(List<TPTableRow> tpTableBody) {
        this.tpTableBody = tpTableBody;
    }

    public void setTpTableHeader(TPTableRow tpTableHeader) {
        this.tpTableHeader = tpTableHeader;
    }

    public void setTpTableName(String tpTableName) {
        this.tpTableName = tpTableName;
    }
}
