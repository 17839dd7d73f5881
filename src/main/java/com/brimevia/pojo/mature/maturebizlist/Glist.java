/*
 * Gson fills four String fields from upper-case JSON keys. Equality rests on the ID alone and the
 * string form on the type text, so a list of these can be searched by ID and shown by type.
 */
package com.brimevia.pojo.mature.maturebizlist;

import com.google.gson.annotations.SerializedName;

public class Glist {

    @SerializedName("GL_PRIMARY_BIZ_ID")
    private String gLPRIMARYBIZID;
    @SerializedName("GL_PRIMARY_BIZ_MAP_ID")
    private String gLPRIMARYBIZMAPID;
    @SerializedName("GL_PRIMARY_BIZ_SORTORD")
    private String gLPRIMARYBIZSORTORD;
    @SerializedName("GL_PRIMARY_BIZ_TYPE")
    private String gLPRIMARYBIZTYPE;

    /**
     * Two entries are equal when their GL_PRIMARY_BIZ_ID values match ignoring case, whatever the
     * other three fields hold; for example, "a12" equals "A12". This object's ID must be non-null
     * or the call throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Glist))
            return false;
        return gLPRIMARYBIZID.equalsIgnoreCase(((Glist) obj).gLPRIMARYBIZID);
    }

    public String getGLPRIMARYBIZID() {
        return gLPRIMARYBIZID;
    }

    public String getGLPRIMARYBIZMAPID() {
        return gLPRIMARYBIZMAPID;
    }

    public String getGLPRIMARYBIZSORTORD() {
        return gLPRIMARYBIZSORTORD;
    }

    public String getGLPRIMARYBIZTYPE() {
        return gLPRIMARYBIZTYPE;
    }

    public void setGLPRIMARYBIZID(String gLPRIMARYBIZID) {
        this.gLPRIMARYBIZID = gLPRIMARYBIZID;
    }

    public void setGLPRIMARYBIZMAPID(String gLPRIMARYBIZMAPID) {
        this.gLPRIMARYBIZMAPID = gLPRIMARYBIZMAPID;
    }

    public void setGLPRIMARYBIZSORTORD(String gLPRIMARYBIZSORTORD) {
        this.gLPRIMARYBIZSORTORD = gLPRIMARYBIZSORTORD;
    }

    public void setGLPRIMARYBIZTYPE(String gLPRIMARYBIZTYPE) {
        this.gLPRIMARYBIZTYPE = gLPRIMARYBIZTYPE;
    }

    /**
     * Returns the type text, which is null when that key was absent from the JSON.
     */
    @Override
    public String toString() {
        return getGLPRIMARYBIZTYPE();
    }
}
